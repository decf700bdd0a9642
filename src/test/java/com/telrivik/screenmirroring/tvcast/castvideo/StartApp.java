package com.telrivik.screenmirroring.tvcast.castvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tvstandin.DlnaTv;

/**
 * The start command (see README), not a test: surefire runs it only when named with -Dtest=StartApp.
 * It starts the TV stand-in and points the TV search at it, brings the app up as Android does (the
 * App from the manifest, then the launcher activity), runs the main looper on, follows each activity
 * that is started, and prints each screen reached and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Caps the run, so activities that keep starting each other still end.
     */
    private static final int MAX_SCREENS = 8;
    /**
     * Rounds of one second of looper time spent waiting for the next activity before the run ends.
     */
    private static final int SECONDS_PER_SCREEN = 20;
    private static DlnaTv tv;

    @BeforeClass
    public static void startTv() throws Exception {
        tv = new DlnaTv("Living Room TV", "Renderer");
        tv.start();
        System.setProperty("connectsdk.search.address", tv.getSearchAddress());
    }

    @AfterClass
    public static void stopTv() {
        tv.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest; null means the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The output folder can be changed with -Dstart.out.
        File out = new File(System.getProperty("start.out", "target/screens"));
        out.mkdirs();
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // asSubclass throws if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity;
            try {
                // setup() takes the activity through create, start and resume; any failure ends
                // the run with a printed line instead of a failed test.
                activity = Robolectric.buildActivity(type, intent).setup().get();
            } catch (RuntimeException e) {
                System.out.println("Screen " + screen + ": " + type.getSimpleName() + " could not open: " + e);
                return;
            }
            // A second of looper time lets posted work settle before the screen is read and drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(screen, activity, out);
            // Cleared so the wait below looks only for an intent started by this screen.
            intent = null;
            for (int s = 0; s < SECONDS_PER_SCREEN && intent == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
                // Some screens start the next one through the application context, so both
                // recorders are checked.
                if (intent == null) intent = shadowOf(app).getNextStartedActivity();
                // An intent without a component targets the system, such as a settings action; it
                // cannot be built here, so it is printed and the wait goes on.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("  (asks the system: " + intent.getAction() + ")");
                    intent = null;
                }
            }
        }
    }

    private static void show(int screen, Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen " + screen + ": " + name + " " + texts);
        // A view that was never laid out has no size; its texts are still printed, but no PNG is
        // written.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // With NATIVE graphics mode, draw produces real pixels in the bitmap.
        root.draw(new Canvas(bitmap));
        // Screen 2 showing SplashScreenActivity is saved as 2-SplashScreenActivity.png.
        try (FileOutputStream png = new FileOutputStream(new File(out, screen + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out of the printed list.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth-first, so texts come out in layout order.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
