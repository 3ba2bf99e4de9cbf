package com.normero.pt.home;

import com.normero.pt.R;
import com.normero.pt.backend.HomeEndpoints;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.home.execute.ExecuteActivity;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.task.LocationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class GrabOrderTest {
    private StandInBackend backend;
    private Store.User user;
    private HomeEndpoints.Order order;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        user = runner(backend, "13800000004", 3);
        order = order(backend, "1", "南京东路 8 号", LAT + 0.0009, LNG);
        at(LAT, LNG);
        home = home();
        await(() -> shows(home, R.id.mTaskStatusBtn));
        // The switch is tapped only once a location exists, because ReceiveSwitchTest shows that
        // no orders are listed without a position.
        await(() -> LocationInfo.getInstance(home) != null);
        click(home, R.id.mTaskStatusBtn);
        await(() -> rows(home, R.id.mTaskListRV, R.id.mAddressTV).size() == 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void grabbingOpensTheOrderAndListsItAsTaken() {
        row(home, R.id.mTaskListRV, R.id.mAddressTV, "南京东路 8 号").findViewById(R.id.mTaskBtn).performClick();
        // The toast follows an asynchronous backend call, so it is awaited rather than asserted at
        // once.
        await(() -> "抢单成功!!".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh order stands at "1", as ReceiveSwitchTest shows, and grabbing it should move it
        // to "2".
        assertEquals("2", order.state);
        assertSame(user, order.receiver);
        assertEquals(ExecuteActivity.class.getName(), nextStarted());
        // After the grab, the list is expected to hold only the taken order, with its button
        // showing the delivery label.
        await(() -> Collections.singletonList("送达").equals(rows(home, R.id.mTaskListRV, R.id.mTaskBtn)));
        assertFalse(shows(home, R.id.mTaskStatusBtn));
    }

    @Test
    public void anOrderTakenTwiceGoesToTheFirstAndTheOtherIsToldWhy() {
        // A second runner takes the order straight through the store, so home still lists it as
        // open when the first runner taps it.
        Store.User other = backend.store().createUser("13800000005");
        backend.store().home.setRegisterState(other, "李跑跑", 3);
        backend.store().home.take(order, other, "1");

        row(home, R.id.mTaskListRV, R.id.mAddressTV, "南京东路 8 号").findViewById(R.id.mTaskBtn).performClick();
        await(() -> "该订单已被其他达人抢走".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(other, order.receiver);
        // A refused grab should start no screen.
        assertNull(nextStarted());
    }
}
