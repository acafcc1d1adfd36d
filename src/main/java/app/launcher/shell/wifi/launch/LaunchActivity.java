/*
 * Entry activity that defers its real startup until after onCreate returns.
 */
package app.launcher.shell.wifi.launch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.guard.natives.LaunchRunnable;

public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The runnable runs only when the main looper next processes its queue, not during
        // onCreate.
        new Handler(Looper.getMainLooper()).post(new LaunchRunnable(this));
    }
}
