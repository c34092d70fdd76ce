/*
 * Manual run rather than a real check: it starts MainActivity, optionally points localhost1 at the
 * URL given as a system property, and then lets real and looper time pass. It then prints the text
 * of every visible TextView in depth-first order and renders the window to target/launch.png.
 * Native graphics mode is what makes the rendered bitmap contain real pixels.
 */
package de.mirimex.pro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import app.vpnconfig.AppSettings;
import de.mirimex.pro.activity.MainActivity;

/** The start: mvn -q test -Dtest=Launch [-Dlocalhost1=http://127.0.0.1:8000/doc]. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // The stored address changes only when the property is given; otherwise the app's own
        // setting stays.
        if (System.getProperty("localhost1") != null) {
            AppSettings.prefs.setString("localhost1", System.getProperty("localhost1"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 40 rounds of 100 ms real sleep plus 100 ms of looper time, about four seconds, let both
        // background loads and posted UI updates finish.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        // The root must already be laid out, because a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist for the
        // file to open.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A hidden view stops the walk, so its children are not printed even when they are
        // themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the output lists only visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
