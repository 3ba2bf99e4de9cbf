/*
 * Checks how an incoming push message is handled once the home screen has bound the signed-in
 * runner as the push alias. receive hands the text to PushManager and takes the service intent
 * that was started. It asserts that the intent targets DemoIntentService and runs that service by
 * hand, because Robolectric records started services without running them. The first test expects
 * the message to be acknowledged through feedback, posted as one notification titled with the app
 * name, and the home unread marker to show. The second turns notifications off and expects only
 * the marker.
 */
package com.normero.pt.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.normero.pt.AppTestSupport;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.getui.DemoIntentService;
import com.normero.pt.module.home.main.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.normero.pt.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private StandInBackend backend;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        Store.User user = AppTestSupport.signIn(backend, "13800000091");
        // Sets the runner's name and a register state before home is built, so home opens for a
        // runner in that state.
        backend.store().home.setRegisterState(user, "张跑跑", 3);
        // The controller is kept so each test can take home through a pause and resume before
        // checking the marker.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // home binds the runner as the push alias
        await(() -> user.id.equals(PushManager.getInstance().getAlias()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aMessageIsAcknowledgedNotifiedAndMarksHomeUnread() {
        // The marker starts hidden, so seeing it later can only come from the delivered message.
        assertFalse(home.get().findViewById(R.id.hasNewMsgTV).isShown());
        String id = receive("您有新的订单");
        // feedback is looked up by the id that deliver returned, and the test expects 90001 to be
        // recorded for that message.
        assertEquals(Integer.valueOf(90001), PushManager.getInstance().feedback(id));
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("您有新的订单", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app().getString(R.string.app_name), shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The marker is checked only after home has gone through a pause and resume.
        home.pause().resume();
        assertTrue(home.get().findViewById(R.id.hasNewMsgTV).isShown());
    }

    @Test
    public void withNotificationsOffAMessageOnlyMarksHomeUnread() {
        // The switch is set before receive, so the service already sees notifications off when it
        // runs.
        DemoIntentService.setNotify(app(), false);
        receive("您有新的订单");
        assertTrue(notifications().isEmpty());
        home.pause().resume();
        assertTrue(home.get().findViewById(R.id.hasNewMsgTV).isShown());
    }

    /** Getui hands the message over; the system runs the service the SDK started. */
    private String receive(String text) {
        // The text goes in as UTF-8 bytes, and the notification later has to show the same
        // characters.
        String id = PushManager.getInstance().deliver(app(), text.getBytes(StandardCharsets.UTF_8));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DemoIntentService.class.getName(), started.getComponent().getClassName());
        // create followed by startCommand runs the service on the test thread, so its notification
        // and unread state are in place when receive returns.
        Robolectric.buildService(DemoIntentService.class, started).create().startCommand(0, 1);
        return id;
    }

    private static List<Notification> notifications() {
        // Lists every notification posted through the app's NotificationManager in this test.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
