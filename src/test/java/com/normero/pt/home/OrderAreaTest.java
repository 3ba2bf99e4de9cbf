/*
 * Covers the order-area screen opened from home. The first test seeds two areas and four orders
 * and expects the areas nearest first, each with its count of nearby open orders. The second seeds
 * 31 areas to check that the list loads 30 at first and fetches the rest when scrolled to the end.
 * Both need a signed-in runner and a reported position, and open the screen only once home has a
 * location.
 */
package com.normero.pt.home;

import android.support.v7.widget.RecyclerView;

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.home.order.OrderAreaActivity;
import com.normero.pt.module.task.LocationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class OrderAreaTest {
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
    public void orderAreasNearestFirstWithTheirOpenOrders() {
        runner(backend, "13800000009", 3);
        // This area is 0.05° north, about 5.5 km, and the next one sits on the runner, so it comes
        // first although it is added second.
        backend.store().home.addArea("徐家汇", LAT + 0.05, LNG, 1);
        backend.store().home.addArea("人民广场", LAT, LNG, 1);
        order(backend, "1", "人民广场东", LAT, LNG + 0.001);
        order(backend, "2", "人民广场西", LAT, LNG - 0.001);
        // This order is 0.001° from its area, giving that area a count of 1.
        order(backend, "1", "徐家汇北", LAT + 0.051, LNG);
        // At 0.2°, about 22 km, this order is near neither area, so the counts 2 and 1 cover only
        // 3 of the 4 orders.
        order(backend, "1", "远处", LAT + 0.2, LNG);
        at(LAT, LNG);
        HomeActivity home = home();
        await(() -> LocationInfo.getInstance(home) != null);
        click(home, R.id.mOrderAreaId);

        OrderAreaActivity areas = next(home, OrderAreaActivity.class);
        await(() -> rows(areas, R.id.mRecyclerView, R.id.mAreaNameTV).size() == 2);
        assertEquals("待接订单聚集", text(areas, R.id.actionbar_title));
        assertEquals(Arrays.asList("人民广场", "徐家汇"), rows(areas, R.id.mRecyclerView, R.id.mAreaNameTV));
        assertEquals(Arrays.asList("2", "1"), rows(areas, R.id.mRecyclerView, R.id.mAreaNumTV));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        runner(backend, "13800000009", 3);
        // 31 areas 0.01° apart are one more than the first load of 30, so exactly one more item
        // must come from the second page.
        for (int i = 0; i < 31; i++) backend.store().home.addArea("区域" + i, LAT + i * 0.01, LNG, 1);
        at(LAT, LNG);
        HomeActivity home = home();
        await(() -> LocationInfo.getInstance(home) != null);
        click(home, R.id.mOrderAreaId);
        TRecyclerView<?> list = next(home, OrderAreaActivity.class).findViewById(R.id.mRecyclerView);
        await(() -> list.getBeans().size() == 30);
        RecyclerView rv = list.getXRecyclerView();
        // Scrolling to the last item and idling lets layout settle before the fling asks for more.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        rv.fling(0, 3000);
        // The second request to the area endpoint is the page load; the first was the initial
        // list.
        await(() -> backend.requests("common/ptTradeArea/lisForPage") == 2);
        await(() -> list.getBeans().size() == 31);
    }
}
