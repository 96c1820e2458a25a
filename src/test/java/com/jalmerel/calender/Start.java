/*
 * Walks the app's screens from its launcher entry without any input and records each one. The loop
 * builds an activity with Robolectric, runs the main looper until that screen starts another
 * activity or finishes, hands the screen to report, then follows the started intent. report draws
 * the window to a PNG and prints the texts that collect gathers.
 */
package com.jalmerel.calender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (`mvn -B test -Pstart`): launches the manifest's LAUNCHER activity as Android would,
 * lets the main looper and clock run so the app routes itself, and for every screen it reaches
 * prints the activity and its visible texts and writes a PNG to target/screens/. No taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if the manifest has no launcher entry; when there are several, only the
        // first is walked.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        int n = 0;
        Intent next = launch;
        while (next != null && n < 10) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            Activity activity = controller.get();
            next = null;
            // Each screen gets at most 30 steps of 500 ms, so 15 s of simulated time, and the loop
            // ends early once a start is recorded or the activity finishes.
            for (int step = 0; step < 30 && next == null && !activity.isFinishing(); step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(activity).getNextStartedActivity();
            }
            // Catches a start made during setup() by a screen that is already finishing, because
            // the loop body never runs for such a screen.
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            report(activity, new File(dir, (++n) + "_" + cls.getSimpleName() + ".png"));
            // An implicit intent, such as a browser link, has no component and Class.forName would
            // fail on it, so the walk stops there.
            if (next != null && next.getComponent() == null) next = null;
        }
    }

    private static void report(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("SCREEN " + activity.getClass().getName() + " -> " + png);
        for (String t : texts) System.out.println("  " + t);
        // A window that was never laid out measures 0 by 0, which createBitmap rejects, so a 1080
        // by 1920 size is used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View v, List<String> texts) {
        // A hidden group is skipped with all its children, so only texts a user could see are
        // listed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
