/*
 * NativeListener whose single event callback is handled in native code, after native setup at
 * class load.
 */
package app.guard.natives;

import com.nmmedit.protect.NativeUtil;

public class NativeCallbackHandler implements NativeListener {
    static {
        NativeUtil.classes4Init0(33);
    }

    @Override
    public native void onEvent(NativeEvent event);
}
