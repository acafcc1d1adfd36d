/*
 * Runnable that keeps one LaunchActivity and runs native code for it when run is called, after
 * native setup at class load.
 */
package app.guard.natives;

import com.nmmedit.protect.NativeUtil;

import app.launcher.shell.wifi.launch.LaunchActivity;

public final class LaunchRunnable implements Runnable {
    public final LaunchActivity activity;

    static {
        NativeUtil.classes7Init0(485);
    }

    public LaunchRunnable(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
