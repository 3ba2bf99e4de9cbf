/*
 * Tests delivery of a taken order through ExecuteActivity, opened from home's list of taken
 * orders. setUp creates a certified runner and an order at LAT + 0.0009, takes the order for the
 * runner, and opens it from the row that shows its address. One test confirms the delivery and
 * checks the order state, today's income and home's empty list. The other cancels the order in the
 * backend and waits for the screen to close and home to clear.
 */
package com.normero.pt.home;

import com.baidu.mapapi.map.MapView;
import com.normero.pt.R;
import com.normero.pt.backend.HomeEndpoints;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.home.execute.ExecuteActivity;
import com.normero.pt.module.home.main.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class ExecuteOrderTest {
    private StandInBackend backend;
    private HomeEndpoints.Order order;
    private HomeActivity home;
    private ExecuteActivity execute;

    /** A runner who has taken an order opens it from home's list of taken orders. */
    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        Store.User user = runner(backend, "13800000006", 3);
        order = order(backend, "1", "淮海中路 99 号", LAT + 0.0009, LNG);
        backend.store().home.take(order, user, "1");
        at(LAT, LNG);
        home = home();
        // Home lists the taken order with a single 送达 button before the row can be opened.
        await(() -> Collections.singletonList("送达").equals(rows(home, R.id.mTaskListRV, R.id.mTaskBtn)));
        row(home, R.id.mTaskListRV, R.id.mAddressTV, "淮海中路 99 号").performClick();
        execute = next(home, ExecuteActivity.class);
        await(() -> "淮海中路 99 号".equals(text(execute, R.id.mMasterAdressTV)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void confirmingDeliversTheOrderRefreshesHomeAndCloses() {
        assertEquals("送电中", text(execute, R.id.actionbar_title));
        assertEquals("13700000000", text(execute, R.id.mMasterPhoneTV));
        assertEquals("已送达", text(execute, R.id.mTaskDeliveryBtn));
        // the route from here to the order: start and end marks and the line
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        await(() -> ((MapView) execute.findViewById(R.id.mMapView)).getMap().getOverlays().size() == 3);

        click(execute, R.id.mTaskDeliveryBtn);
        await(execute::isFinishing);
        // After delivery the backend holds the order in state "5".
        assertEquals("5", order.state);
        await(() -> "12.00".equals(text(home, R.id.today_money_id)));
        await(() -> "开始接单".equals(text(home, R.id.mTaskStatusBtn)));
        assertEquals(Collections.emptyList(), rows(home, R.id.mTaskListRV, R.id.mTaskBtn));
    }

    @Test
    public void homesPollSeesTheSenderCancelAndClosesTheOrder() {
        // The cancel happens only in the backend, so the app learns of it only by polling.
        backend.store().home.cancel(order);
        await(() -> "订单被用户取消!!!".equals(ShadowToast.getTextOfLatestToast()));
        await(execute::isFinishing);
        // After the screen closes, home's list empties and its task status button shows again.
        await(() -> rows(home, R.id.mTaskListRV, R.id.mTaskBtn).isEmpty());
        await(() -> shows(home, R.id.mTaskStatusBtn));
    }
}
