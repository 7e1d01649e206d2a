/*
 * Drives the whole app under Robolectric from its launcher entry to whatever screen it settles on,
 * then leaves a picture and a text dump behind for inspection. The single test method owns the
 * server on port 8765 for its whole run and stops it in finally, even when launching, drawing or
 * writing the file throws. printTexts walks the final window's view tree depth first, so the
 * printed order follows each layout's child order.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.LicenseServerStandIn;

/**
 * The start: runs the app in its host, Robolectric. Starts the licence-server stand-in, launches the
 * manifest's launcher activity as Android does, follows the activity it hands on to, lets background
 * work finish, lays the window out at phone size, writes target/screen.png and prints the texts.
 * Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        LicenseServerStandIn server = LicenseServerStandIn.start(8765);
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.tianzuozhihe.app", "com.fenrivan.sample.MainActivity");
            // setup carries the activity through create, start, post-create, resume and visible,
            // so it has done its launch work before the loop asks what it started.
            Activity activity = Robolectric.buildActivity(
                    Class.forName("com.fenrivan.sample.MainActivity").asSubclass(Activity.class), launch)
                    .setup().get();
            Intent next;
            // getNextStartedActivity hands each started intent out once, so every hop is built
            // once and the loop stops at the first activity that starts nothing further.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
            // Fifty rounds of 100 ms give worker threads about five seconds, and each idle runs
            // whatever they posted to the main looper in the meantime.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; the class qualifiers of 411 by 891
            // dp at xxhdpi (three pixels per dp) make it 1233 by 2673 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " -> " + png.getAbsolutePath());
            printTexts(root);
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Non-empty text wins; the hint is printed in parentheses only when the text is empty,
            // and a view with neither prints nothing.
            if (text != null && text.length() > 0) System.out.println("  " + text);
            else if (hint != null && hint.length() > 0) System.out.println("  (" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
