/*
 * Each pass of the outer loop builds the next activity through its full lifecycle, then advances
 * the main looper in 200 ms steps until the app starts another activity or 50 steps pass. It saves
 * one screenshot per activity. At most ten activities are visited, and the run ends early when a
 * screen starts nothing within its 50 steps.
 */
package com.ixteto.medex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;



import com.ixteto.medex.stubserver.StubServer;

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

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the app in its host, Robolectric, as Android would. The
 * application class comes from the manifest; the stub server is started and the base-URL property
 * points the app at it; then the manifest's launcher activity starts and every screen the app opens
 * by itself is followed and drawn to target/screens/NN-ActivityName.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Set before the launcher activity is built, so the property is already in place when the
        // app starts.
        System.setProperty("medex.baseUrl", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/screens");
        dir.mkdirs();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) throws when no launcher activity is declared, and takes the first one when
        // several match.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, launcher.activityInfo.name);
        for (int screen = 1; launch != null && screen <= 10; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            launch = null;
            // Fifty steps of 200 ms give each screen up to ten seconds of looper time to start
            // another activity.
            for (int i = 0; i < 50 && launch == null; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(20);
                // Drawing waits for the third step, after 600 ms of looper time, so the first
                // layout and posted work can run first.
                if (i == 2) {
                    draw(activity, new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())));
                }
                // Returns null when nothing was started. The inner loop then keeps polling, and
                // after its last step the outer loop ends.
                launch = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("screen " + screen + ": " + activity.getClass().getName());
        }
        server.stop();
    }

    private static void draw(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Matches the w360dp-h640dp-mdpi qualifiers, where one dp is one pixel.
        int width = 360, height = 640;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
