/*
 * Click listener holding one Dialog. The native click handler reaches that dialog through the
 * final field set at construction.
 */
package app.guard.natives;

import android.app.Dialog;
import android.view.View;

import com.nmmedit.protect.NativeUtil;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    static {
        NativeUtil.classes4Init0(362);
    }

    public DialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(View v);
}
