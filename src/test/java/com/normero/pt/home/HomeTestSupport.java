package com.normero.pt.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.AppTestSupport;
import com.normero.pt.backend.HomeEndpoints;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.home.main.NearbyProcessUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the home tests share: a signed-in runner, his position, senders' orders, what home lists. */
final class HomeTestSupport {
    static final double LAT = 31.2304, LNG = 121.4737;

    private HomeTestSupport() {
    }

    /**
     * A runner signed in as a login leaves it, in register state 0 to 3, who granted the location
     * permissions home asks for; no position until at() gives one.
     */
    static Store.User runner(StandInBackend backend, String phone, int state) {
        Store.User user = AppTestSupport.signIn(backend, phone);
        backend.store().home.setRegisterState(user, "张跑跑", state);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        System.clearProperty("pt.location.lat");
        System.clearProperty("pt.location.lng");
        // the nearby list's 4 s throttle is static: a test starts as the app does
        try {
            java.lang.reflect.Field last = NearbyProcessUtil.class.getDeclaredField("mNearbyLastTime");
            last.setAccessible(true);
            last.setLong(null, System.currentTimeMillis() - 5000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return user;
    }

    static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The position the location stand-in reports from now on. */
    static void at(double lat, double lng) {
        System.setProperty("pt.location.lat", String.valueOf(lat));
        System.setProperty("pt.location.lng", String.valueOf(lng));
    }

    /** Home as the login opens it. */
    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** A sender's open battery order (type "1" bring, "2" take back) at (lat, lng). */
    static HomeEndpoints.Order order(StandInBackend backend, String type, String addr, double lat, double lng) {
        Store.User sender = backend.store().user("13700000000");
        if (sender == null) {
            sender = backend.store().createUser("13700000000");
        }
        return backend.store().home.addOrder(sender, type, addr, lat, lng, 10, 2);
    }

    /** The name of the activity the app started last, or null. */
    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The rows a list shows, each as the text of the given view. */
    static List<String> rows(Activity screen, int listId, int textId) {
        View found = screen.findViewById(listId);
        RecyclerView list = found instanceof RecyclerView ? (RecyclerView) found : ((TRecyclerView) found).getXRecyclerView();
        assertNotNull(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) rows.add(text.getText().toString());
        }
        return rows;
    }

    /** The row of a list whose view textId shows text. */
    static View row(Activity screen, int listId, int textId, String text) {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Lets a second of the screen's frames go by (drawn as the screen draws them, for what animates on draw). */
    static void frames(Activity screen) {
        View window = screen.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            window.draw(canvas);
        }
    }

    /** Clicks the button with the text in the dialog shown last. */
    static void clickInDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        AppTestSupport.withText(dialog, text).performClick();
    }

    static boolean shows(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }
}
