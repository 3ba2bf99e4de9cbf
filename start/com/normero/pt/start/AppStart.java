/*
 * Drives the app from MainActivity to the screen it settles on by replaying each started Intent,
 * for at most ten hops. It then reads that screen's visible texts and draws it into an image.
 * System properties are set in @BeforeClass because the app reads them at start. The test stops
 * the backend in a finally block.
 */
package com.normero.pt.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (see README): starts the stand-in backend, runs PTApplication and
 * MainActivity under Robolectric, follows the activities the app starts, then prints the screen it
 * reached and saves it as target/screen.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static StandInBackend backend;

    /**
     * Runs before Robolectric creates PTApplication, so the app's setup (the update check's
     * address) already sees the backend. The position and the photos the picker hands back are
     * settings too: -Dpt.location.lat=… -Dpt.location.lng=… -Dpt.photos=a.png,b.png.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new StandInBackend().start();
        // The API and the uploads both go to the one local backend.
        System.setProperty("pt.api.url", backend.baseUrl());
        System.setProperty("pt.upload.url", backend.baseUrl());
        // Only fills in values not already given with -D, so a position passed on the command line
        // wins.
        setDefault("pt.location.lat", "31.2304");
        setDefault("pt.location.lng", "121.4737");
        if (System.getProperty("pt.photos") == null) {
            // With no photos given, a blank 64×64 PNG is written for the picker to hand back.
            File photo = new File("target/start-photo.png");
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", photo);
            System.setProperty("pt.photos", photo.getAbsolutePath());
        }
    }

    private static void setDefault(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }

    @Test
    public void start() throws Exception {
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The hop limit ends the run even if activities keep starting one another.
            for (int i = 0; i < 10; i++) {
                // Idling two seconds lets delayed work, such as a splash timer, start the next
                // activity before it is looked for.
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                // Each call consumes one started Intent; null means the current activity started
                // nothing more.
                Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                // asSubclass throws if the started component is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            // A last idle lets the final screen's pending work land before its texts are read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen: " + activity.getClass().getName());
            System.out.println("Texts: " + texts);
            // Width and height are raised to at least 1, because createBitmap rejects 0, which an
            // unmeasured decor view can report.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The screen.png property overrides where the image goes.
            try (FileOutputStream out = new FileOutputStream(System.getProperty("screen.png", "target/screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            backend.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false if this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; each other text is bracketed, for example "[登录] [忘记密码] ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
