/*
 * Walks the app's launch chain one screen at a time. Each screen is built from the intent the
 * previous one started, and the main looper is advanced in 100 ms steps until that screen starts
 * another. A single 60-second wall-clock deadline covers the whole chain. Success is the dashboard
 * with a shown, non-empty wallpaper list; running out of screens or time ends in an
 * AssertionError. Screens are laid out at 360 by 640 dp and drawn natively, so the screenshots
 * hold real pixels.
 */
package com.telvinia.wallpapers.hd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.telvinia.wallpapers.hd.views.AgreementActivity;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the host's part of a launch. It starts the API stand-in, launches the app
 * through the manifest's launcher intent, follows each screen the app opens (tapping "done" on the
 * agreement as a new user would), prints it, and saves a screenshot of each under target/screens/,
 * until the dashboard shows the first tab's wallpapers. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + StubServer.start());
        // The system creates the manifest's providers at launch: Firebase's initialises it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.telvinia.wallpapers.hd.firebaseinitprovider");
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity; a null intent skips
        // the loop and fails at the final assertion.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // One deadline serves all screens, so time spent on an early screen shortens the wait for
        // later ones.
        long end = System.currentTimeMillis() + 60_000;
        for (int n = 1; intent != null; n++) {
            // The class named by the intent's component is loaded and built with that same intent,
            // and setup drives it through create, start and resume to a visible state.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen " + n + ": " + activity.getClass().getSimpleName());
            // Cleared so that the inner loop runs until this screen starts another.
            intent = null;
            boolean tapped = false;
            while (intent == null && System.currentTimeMillis() < end) {
                // idleFor moves the paused main looper's clock forward 100 ms and runs whatever
                // falls due, so delayed posts fire; the real sleep gives background threads, such
                // as network calls, time to finish.
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                if (activity instanceof DashBoardActivity && wallpapersShown(activity.getWindow().getDecorView())) {
                    // Two more simulated seconds let queued main-thread work run before the
                    // screenshot is taken.
                    shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
                    screenshot(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
                    System.out.println("The dashboard shows the first tab's wallpapers.");
                    return;
                }
                // tapped makes the agreement's screenshot and click happen once, before its next
                // screen is started.
                if (activity instanceof AgreementActivity && !tapped) {
                    screenshot(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
                    System.out.println("Tapping \"done\" on the agreement.");
                    activity.findViewById(R.id.done).performClick();
                    tapped = true;
                }
                // Takes the next started intent off the shadow's queue, or null while the screen
                // has started nothing.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // The agreement was already captured before the tap, so only other screens are
            // captured here, after they start their successor or when time runs out on them.
            if (!tapped) screenshot(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
        }
        // Reached when a screen starts nothing before the deadline, or when there is no launch
        // intent at all.
        throw new AssertionError("The start did not reach the dashboard's wallpapers.");
    }

    /**
     * findViewById gives null when the id is absent, and instanceof fails on null, so a screen
     * without the list counts as not shown; isShown also requires every ancestor to be visible.
     */
    private static boolean wallpapersShown(View root) {
        View list = root.findViewById(R.id.wallpaperRecyclerView);
        return list instanceof RecyclerView && list.isShown() && ((RecyclerView) list).getAdapter() != null
                && ((RecyclerView) list).getAdapter().getItemCount() > 0;
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }
}
