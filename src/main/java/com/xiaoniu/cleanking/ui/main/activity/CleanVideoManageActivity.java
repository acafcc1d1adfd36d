/*
 * Activity with an empty body; the tests use it as the host for views and dialogs.
 */
package com.xiaoniu.cleanking.ui.main.activity;

import android.app.Activity;

public class CleanVideoManageActivity extends Activity {
}
