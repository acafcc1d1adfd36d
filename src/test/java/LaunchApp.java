/*
 * Robolectric test that renders the launch screen with native graphics. After setup, it walks the
 * decor view tree depth-first and prints each view's resource name. It then draws the tree into a
 * bitmap of the decor view's size and writes it out as a PNG.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.shell.wifi.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: LaunchActivity as the host runs it; prints its views' ids, saves target/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // setup() idles the main looper, so the LaunchRunnable that onCreate posts runs.
        View screen = Robolectric.buildActivity(LaunchActivity.class).setup().get().getWindow().getDecorView();
        print(screen);
        // Width and height come from the layout pass run during setup; if either is zero,
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void print(View view) {
        // Views without a positive id, such as View.NO_ID, which is -1, print "no id" instead of a
        // resource name.
        System.out.println(view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "no id");
        // The instanceof check in the loop condition stops the recursion at leaf views, which have
        // no children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
