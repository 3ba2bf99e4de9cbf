/*
 * Checks the new-message dot on home. The push service's stored flag is set while home is paused,
 * and on resume the dot should appear. Tapping the mail icon should open the message screen and
 * clear both the dot and the stored flag.
 */
package com.normero.pt.home;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.getui.DemoIntentService;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.msg.MsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.normero.pt.AppTestSupport.opened;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UnreadMsgTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePushFlagShowsTheDotAndTheMailIconOpensMessagesAndClearsIt() {
        runner(backend, "13800000011", 3);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertFalse(shows(home, R.id.hasNewMsgTV));

        // a push message came while home was away
        DemoIntentService.setHasNewNotification(app(), true);
        // The flag is set after home started, so only the resume gives home a chance to read it.
        controller.pause().resume();
        assertTrue(shows(home, R.id.hasNewMsgTV));

        assertEquals(MsgActivity.class.getName(), opened(home.findViewById(R.id.actionbar_right)).getComponent().getClassName());
        assertFalse(shows(home, R.id.hasNewMsgTV));
        // The stored flag is cleared as well as the dot, so a later resume would not bring the dot
        // back.
        assertFalse(DemoIntentService.hasNewNotification(app()));
    }
}
