/*
 * Click listener bound to one CleanVideoManageActivity. Each click goes to native code, which can
 * reach the activity through the final field.
 */
package app.guard.natives;

import android.view.View;

import com.nmmedit.protect.NativeUtil;
import com.xiaoniu.cleanking.ui.main.activity.CleanVideoManageActivity;

public final class VideoManageClickListener implements View.OnClickListener {
    public final CleanVideoManageActivity activity;

    static {
        // Runs once when the class is first loaded, before any instance exists.
        NativeUtil.classes4Init0(365);
    }

    public VideoManageClickListener(CleanVideoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
