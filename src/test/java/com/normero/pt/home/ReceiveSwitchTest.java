/*
 * Tests the receiving switch on home. With a known position, turning it on should list nearby open
 * orders nearest first and mark the runner receiving in the backend. A 10 s timer then reports the
 * position, and turning the switch off should empty the list and clear the flag. The second test
 * never calls at(), relying on runner() having cleared the position properties. In that case the
 * switch still turns on, but no order request is sent and no position is stored.
 */
package com.normero.pt.home;

import com.normero.pt.R;
import com.normero.pt.backend.HomeEndpoints;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.task.LocationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class ReceiveSwitchTest {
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
    public void switchOnListsTheOrdersNearbyAndOffClearsThem() {
        Store.User user = runner(backend, "13800000002", 3);
        // At 0.0018° and 0.0009° of latitude these orders are about 200 m and 100 m away. The
        // third, at 0.1°, is about 11 km off and should be left out, leaving two rows.
        order(backend, "1", "近处 200 米", LAT + 0.0018, LNG);
        order(backend, "2", "近处 100 米", LAT + 0.0009, LNG);
        order(backend, "1", "远处 11 公里", LAT + 0.1, LNG);
        at(LAT, LNG);
        HomeActivity home = home();
        await(() -> shows(home, R.id.mTaskStatusBtn));
        assertEquals("开始接单", text(home, R.id.mTaskStatusBtn));
        await(() -> LocationInfo.getInstance(home) != null);
        // The stored latitude is the text form of the double that at() set.
        assertEquals(String.valueOf(LAT), LocationInfo.getInstance(home).lat);

        click(home, R.id.mTaskStatusBtn);
        await(() -> rows(home, R.id.mTaskListRV, R.id.mAddressTV).size() == 2);
        // The rows come nearest first, the reverse of the order they were created in.
        assertEquals(Arrays.asList("近处 100 米", "近处 200 米"), rows(home, R.id.mTaskListRV, R.id.mAddressTV));
        // Type "2", take back, shows the first label, and type "1", bring, shows the second.
        assertEquals(Arrays.asList("取电", "送电"), rows(home, R.id.mTaskListRV, R.id.mMasterStyleTV));
        assertEquals("结束接单", text(home, R.id.mTaskStatusBtn));
        assertTrue(backend.store().home.runner(user).receiving);

        // the location timer sends the position every 10 s
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        await(() -> backend.store().home.runner(user).lat != null);
        assertEquals(LNG, backend.store().home.runner(user).lng, 1e-9);

        click(home, R.id.mTaskStatusBtn);
        await(() -> "开始接单".equals(text(home, R.id.mTaskStatusBtn)));
        assertEquals(Collections.emptyList(), rows(home, R.id.mTaskListRV, R.id.mAddressTV));
        assertFalse(backend.store().home.runner(user).receiving);
    }

    @Test
    public void withNoPositionYetNoOrdersAreListed() {
        Store.User user = runner(backend, "13800000003", 3);
        HomeEndpoints.Order near = order(backend, "1", "近处", LAT + 0.0009, LNG);
        HomeActivity home = home();
        await(() -> shows(home, R.id.mTaskStatusBtn));
        click(home, R.id.mTaskStatusBtn);
        await(() -> "结束接单".equals(text(home, R.id.mTaskStatusBtn)));
        // The 11 s pass the timer's period, and still nothing should be sent.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

        assertTrue(backend.store().home.runner(user).receiving);
        assertEquals(Collections.emptyList(), rows(home, R.id.mTaskListRV, R.id.mAddressTV));
        // A count of zero shows the order list was never requested, not merely returned empty.
        assertEquals(0, backend.requests("share/batteryRiderOrder/listForOrder"));
        assertNull(LocationInfo.getInstance(home));
        assertNull(backend.store().home.runner(user).lat);
        // The order stays open at "1", since no one saw it.
        assertEquals("1", near.state);
    }
}
