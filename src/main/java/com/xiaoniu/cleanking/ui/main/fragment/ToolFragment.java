package com.xiaoniu.cleanking.ui.main.fragment;

import android.app.Fragment;

public class ToolFragment extends Fragment {
}
