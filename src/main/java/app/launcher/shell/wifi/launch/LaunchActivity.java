package app.launcher.shell.wifi.launch;

import android.app.Activity;

public class LaunchActivity extends Activity {
}
