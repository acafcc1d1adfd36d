/*
 * Singleton LogSink whose log method is native.
 */
package app.guard.natives;

import com.nmmedit.protect.NativeUtil;

public final class NativeLogger implements LogSink {
    public static final NativeLogger INSTANCE;

    static {
        NativeUtil.classes4Init0(803);
        // Created only after the native setup call, and only once per class load.
        INSTANCE = new NativeLogger();
    }

    @Override
    public final native void log(int priority, String tag, String msg);
}
