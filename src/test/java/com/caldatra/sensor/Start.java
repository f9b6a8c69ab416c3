/*
 * A single Robolectric test that boots the app from its launch intent and lets the splash screen
 * pick the next screen, or overrides it with the route property. It then builds that screen with
 * any extra properties, prints its visible texts as an indented tree and saves a PNG of the
 * window. installedApp is shared with the other test classes, which call it in their set-up so the
 * package has a signature. idle passes both looper time and wall-clock time, because server
 * answers arrive on other threads.
 */
package com.caldatra.sensor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import replacement.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): the host's part. It starts the app as Android would, under
 * Robolectric, prints the screen that shows and writes a PNG of it. -Droute=/spirit/X or
 * -Droute=fully.qualified.Activity opens that screen instead, as its tile would, with the extras
 * -Dextra.NAME=VALUE. The replacement server (stubs/server) answers the screen's web requests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** The app as a device holds it once installed: with a signing certificate, which Robolectric's package manager does not give. */
    public static Application installedApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the signatures in the package info the package manager holds with this single
        // one, so later signature lookups by the app find it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0123456789abcdef")};
        return app;
    }

    @Test
    public void start() throws Exception {
        ReplacementServer.start();
        Application app = installedApp();
        // The launcher activity comes from the manifest, so the test follows whatever the app
        // declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        // Null when the splash started nothing.
        Intent next = shadowOf(app).getNextStartedActivity();
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            // A leading slash marks an ARouter path, navigated from the splash so the router
            // builds the intent; any other value is taken as an activity class name.
            if (route.startsWith("/")) {
                ARouter.getInstance().build(route).navigation(splash);
                next = shadowOf(app).getNextStartedActivity();
            } else {
                next = new Intent(app, Class.forName(route));
            }
        } else if (next == null) {
            // With no route and a splash that started nothing, the main screen is opened directly,
            // so there is still a screen to show.
            System.out.println("The splash screen's check refused; MainActivity opens behind it.");
            next = new Intent(app, MainActivity.class);
        }
        // -Dextra.NAME=VALUE: the extras that a tile hands on (whole numbers as ints)
        for (String name : System.getProperties().stringPropertyNames()) {
            if (!name.startsWith("extra.")) continue;
            String value = System.getProperty(name);
            // Whole numbers such as -3 or 42 become int extras, and anything else, such as 3.5,
            // stays a string; a digit string beyond int range makes parseInt throw.
            if (value.matches("-?\\d+")) {
                // substring(6) drops the extra. prefix, so -Dextra.id=7 puts the int 7 under id.
                next.putExtra(name.substring(6), Integer.parseInt(value));
            } else {
                next.putExtra(name.substring(6), value);
            }
        }
        Activity shown = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        View root = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getName());
        print(root, "");
        // A window that was never laid out has width or height 0, which createBitmap rejects, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void idle() throws InterruptedException {
        // Real time passes too, for the answers of the replacement server.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each level adds one space of indent; an empty text prints nothing, but its children are
        // still visited.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + " ");
            }
        }
    }
}
