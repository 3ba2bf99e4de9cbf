/*
 * Checks the inventory screen against the backend's stock ledger. Seeded moves should show as
 * counts per good and as log rows, and a filter button narrows the log to one good. A closed
 * screen is expected to ignore the static refresh call, which is checked by counting requests to
 * COUNTS, the stock endpoint.
 */
package com.normero.pt.inventory;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.normero.pt.R;
import com.normero.pt.backend.Books;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.inventory.InventoryActivity;
import com.normero.pt.module.inventory.InventoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.rows;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    /**
     * Endpoint whose request count shows whether the screen reloaded its counts.
     */
    private static final String COUNTS = "share/batterygoodstock/list/user";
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
    public void showsTheStockAndItsLogByGood() {
        Books books = backend.store().books(signIn(backend, "13800138000"));
        books.moveStock(Map.of("1", 5, "2", 3), "in");
        // Power banks stand at 5 in, less 2 borrowed, giving 3; cables stay at 3. The log holds
        // three rows: two in moves and one borrow.
        books.moveStock(Map.of("1", -2), "borrow");

        Activity host = Robolectric.setupActivity(Activity.class);
        afterTapGuard();
        InventoryActivity.launch(host);
        InventoryActivity inventory = next(host, InventoryActivity.class);
        // The log is the inner RecyclerView inside the TRecyclerView layout.
        RecyclerView log = inventory.findViewById(R.id.tRecyclerView).findViewById(com.normero.mvp.lib.R.id.xrecyclerview);
        await(() -> "3".equals(text(inventory, R.id.mChargerBabyNumTV)) && rows(log) == 3);
        assertEquals("3", text(inventory, R.id.mChargerLineTV));

        // This filter should leave only the cable row, which shows the 3 moved in.
        inventory.findViewById(R.id.m03RB).performClick();
        await(() -> rows(log) == 1);
        assertEquals("充电线", text(log.getChildAt(0), R.id.mObjectNameTV));
        assertEquals("调入", text(log.getChildAt(0), R.id.mTypeTV));
        assertEquals("+3", text(log.getChildAt(0), R.id.mMoneyTV));
    }

    @Test
    public void aClosedScreenNoLongerReloadsOnARefresh() throws Exception {
        signIn(backend, "13800138000");
        ActivityController<InventoryActivity> closed = Robolectric.buildActivity(InventoryActivity.class).setup();
        // The first load must finish before closing, or a late request would spoil the count.
        await(() -> backend.requests(COUNTS) == 1);
        // The full pause-stop-destroy sequence brings the screen to the state the refresh should
        // ignore.
        closed.pause().stop().destroy();

        InventoryFragment.onPostRefershData();
        // Nothing is expected to happen, so there is no condition to await; the pause gives any
        // stray request time to reach the backend.
        Thread.sleep(300);
        assertEquals(1, backend.requests(COUNTS));
    }
}
