/*
 * run walks the app the way a first launch would: it starts the server, registers the manifest's
 * services with Robolectric, then passes each intent to start. start builds the activity, lets it
 * run, and reports its screen. Each activity in a chain costs app.seconds of both app time and
 * wall time. A splash screen that moves on later than that therefore ends the chain early.
 */
package com.dradarel.userclient;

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

import com.dradarel.userclient.server.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not an assertion test: starts the server stand-in, points the app at it, binds the services the manifest
 * declares as Android would, and starts the app the way the launcher would; keeps the main looper running
 * for -Dapp.seconds, prints the screen's view tree and saves target/screenshots/app-Activity.png; with
 * -Dapp.click=idName it clicks that view and follows the activity it starts. Run: mvn -q test-compile exec:exec@run-app [-Dapp.click=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        String url = Server.start();
        System.setProperty("userclient.server", url);
        System.out.println("[app] server stand-in at " + url);
        Application app = RuntimeEnvironment.getApplication();
        // Must come before the launch, so that a bindService call made while the first activity
        // starts already finds its service.
        DeclaredServices.bind(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(launch);
        // the splash screen moves on by itself: follow each activity of the app it starts (not the system's)
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            activity = start(next);
        }
        String click = System.getProperty("app.click", "");
        if (!click.isEmpty()) {
            int id = app.getResources().getIdentifier(click, "id", app.getPackageName());
            System.out.println("[app] click @id/" + click);
            activity.findViewById(id).performClick();
            next = shadowOf(activity).getNextStartedActivity();
            // Only the one activity the click starts is run; any activity that one starts in turn
            // is not followed.
            if (next != null && next.getComponent() != null) {
                start(next);
            }
        }
        Server.stop();
        System.out.println("[app] done");
    }

    private Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // app.seconds defaults to 3, giving a 3000 ms window. Each pass advances the main looper's
        // clock by 16 ms and sleeps 16 ms, so app time keeps roughly in step with wall time: about
        // 187 passes for 3 s.
        long end = System.currentTimeMillis() + Long.getLong("app.seconds", 3) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("[app] screen of " + cls.getSimpleName() + ":");
        dump(root, "  ");
        screenshot(root, "app-" + cls.getSimpleName());
        return activity;
    }

    private static void dump(View v, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            // A view whose id has no resource entry, such as a generated id, throws here and
            // prints without an id.
            try {
                id = " @id/" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // A view with an id or text always prints. A bare group prints only while the indent is
        // under 12; starting from two spaces and adding two per level, that means the top five
        // levels.
        if (!id.isEmpty() || !text.isEmpty() || v instanceof ViewGroup && indent.length() < 12) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    static void screenshot(View root, String name) throws Exception {
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // yields a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory; each run overwrites the file for the same
        // activity name.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] screenshot " + file.getPath());
    }
}
