/*
 * Listener for a CircleProgressView animation that holds one ToolFragment. Each progress value
 * passed to valueUpdate is handled in native code, which can reach the fragment through the final
 * field.
 */
package app.guard.natives;

import com.nmmedit.protect.NativeUtil;
import com.xiaoniu.cleanking.ui.main.fragment.ToolFragment;
import com.xiaoniu.cleanking.widget.CircleProgressView;

public final class ToolProgressListener implements CircleProgressView.OnAnimProgressListener {
    public final ToolFragment fragment;

    static {
        NativeUtil.classes5Init0(2472);
    }

    public ToolProgressListener(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void valueUpdate(int value);
}
