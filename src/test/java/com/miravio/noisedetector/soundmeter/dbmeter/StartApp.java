/*
 * Follows the app's own chain of activities. It resolves the launch intent and builds that
 * activity through create, start and resume. It then advances the main looper's clock 3 s so
 * delayed posts run, takes the next intent the app started, and repeats. The last activity built
 * is the one drawn to the PNG.
 */
package com.miravio.noisedetector.soundmeter.dbmeter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: plays the host's part under Robolectric. It launches this package's MAIN/LAUNCHER
 * activity as Android's launcher does, lets the splash's 3 s pass, starts each activity that is
 * asked for, prints the one in front and saves its window to target/screen.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // Null when the manifest declares no launcher activity. In that case front stays null and
        // the print below fails.
        Intent intent = packageManager.getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        ResolveInfo target;
        // Starts each activity that is asked for, until none is.
        while (intent != null && (target = packageManager.resolveActivity(intent, 0)) != null) {
            front = Robolectric.buildActivity(Class.forName(target.activityInfo.name)
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Removes and returns the next intent the app started. The loop ends only when an
            // activity starts nothing, or when an intent resolves to no activity.
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("In front: " + front.getClass().getName());
        View window = front.getWindow().getDecorView();
        // The decor view gets its size from the w360dp-h640dp qualifiers, and NATIVE graphics make
        // draw() produce real pixels.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
