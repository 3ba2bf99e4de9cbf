/*
 * Exercises the four-tab task list. The first test seeds orders in every state: two unclaimed, one
 * claimed, one delivered, one delivered and commented, and one claimed by another user. It checks
 * which tab each order lands in, the nearest-first order and distance text of tab 0, the tab
 * buttons, the periodic refresh of tab 0, and paging. The other tests check that tabs keep their
 * lists when the activity is recreated, and that tab 0 shows its empty layout with no orders and
 * its fail layout once the backend stops.
 */
package com.normero.pt.task;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.task.TaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.task.TaskTestSupport.LAT;
import static com.normero.pt.task.TaskTestSupport.LNG;
import static com.normero.pt.task.TaskTestSupport.call;
import static com.normero.pt.task.TaskTestSupport.goods;
import static com.normero.pt.task.TaskTestSupport.openList;
import static com.normero.pt.task.TaskTestSupport.order;
import static com.normero.pt.task.TaskTestSupport.rows;
import static com.normero.pt.task.TaskTestSupport.signInRunner;
import static com.normero.pt.task.TaskTestSupport.tab;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class TaskListTest {
    private StandInBackend backend;
    private Store.User runner;

    @Before
    public void setUp() throws Exception {
        backend = com.normero.pt.AppTestSupport.startBackend();
        runner = signInRunner(backend, "13800138000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tabsListNearbyOrdersAndTheRunnersOwnByStateRefreshingAndPaging() throws Exception {
        order(backend, "蛋糕", 23.1491, LNG);
        order(backend, "文件", 23.1301, LNG);
        // The claimed 鲜花 goes to tab 1, the delivered 药品 to tab 2, and the commented 书 to tab 3.
        call(backend, runner, "grab/" + order(backend, "鲜花", LAT, LNG).id);
        String delivered = order(backend, "药品", LAT, LNG).id;
        call(backend, runner, "grab/" + delivered);
        call(backend, runner, "compete/" + delivered + "/code/" + backend.store().sd135kOrders.code(delivered));
        String commented = order(backend, "书", LAT, LNG).id;
        call(backend, runner, "grab/" + commented);
        call(backend, runner, "compete/" + commented + "/code/" + backend.store().sd135kOrders.code(commented));
        backend.store().sd135kOrders.comment(commented, "5", "好");
        // 水果 is claimed by another user, so it appears in none of the runner's tabs and tab 0
        // keeps two rows.
        call(backend, backend.store().createUser("13700137000"), "grab/" + order(backend, "水果", LAT, LNG).id);

        TaskListActivity list = openList(0).get();
        // Tab 0 and tab 3 are awaited together, so every tab is checked only once the farthest one
        // has data.
        await(() -> rows(tab(list, 0)).size() == 2 && rows(tab(list, 3)).size() == 1);
        assertEquals(Arrays.asList("文件", "蛋糕"), goods(tab(list, 0)));
        View nearest = rows(tab(list, 0)).get(0);
        // 23.1301 and 23.1491 lie 0.001 and 0.02 degrees of latitude from 23.1291, which at about
        // 111.2 m per 0.001 degree gives 111.20m and 2.22km.
        assertEquals("111.20m", text(nearest, R.id.mGetDistantTV));
        assertEquals("抢单", text(nearest, R.id.mGetTaskBtn));
        assertEquals("2.22km", text(rows(tab(list, 0)).get(1), R.id.mGetDistantTV));
        assertEquals(Collections.singletonList("鲜花"), goods(tab(list, 1)));
        assertEquals("确认送达", text(rows(tab(list, 1)).get(0), R.id.mGetTaskBtn));
        assertEquals("待评价", text(rows(tab(list, 2)).get(0), R.id.mOrderStatusTV));
        assertEquals(Collections.singletonList("书"), goods(tab(list, 3)));
        assertEquals("已完成", text(rows(tab(list, 3)).get(0), R.id.mOrderStatusTV));

        // the tabs switch pages; tab 0 refreshes itself every 10 seconds
        list.findViewById(R.id.mRBFour).performClick();
        // mRBFour selects page index 3 and shows its own marker view.
        assertEquals(3, ((ViewPager) list.findViewById(R.id.mTaskVP)).getCurrentItem());
        assertEquals(View.VISIBLE, list.findViewById(R.id.mRBFourTV).getVisibility());
        order(backend, "雨伞", LAT, 113.2649);
        // Advancing ten seconds refreshes tab 0 even though page 3 is showing, so the new 雨伞 order
        // appears.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        await(() -> goods(tab(list, 0)).size() == 3);
        // 雨伞 differs only in longitude and is listed before 文件, nearest first.
        assertEquals(Arrays.asList("雨伞", "文件", "蛋糕"), goods(tab(list, 0)));

        // 30 a page: scrolling to the end loads the next one
        for (int i = 0; i < 30; i++) order(backend, "包裹" + i, 23.2, LNG);
        // The 30 new orders bring the unclaimed count to 33, and the refresh loads only the first
        // page of 30.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        TRecyclerView<?> tab0 = tab(list, 0).findViewById(R.id.mRecyclerView);
        await(() -> tab0.getBeans().size() == 30);
        RecyclerView rv = tab0.getXRecyclerView();
        // The list is scrolled to its last row and the looper is idled before the fling, so the
        // fling starts from the end of the list.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        rv.fling(0, 3000);
        // Loading the next page adds the remaining 3 rows: 30 + 3 = 33.
        await(() -> tab0.getBeans().size() == 33);
    }

    @Test
    public void tabsTheSystemRecreatesKeepTheirLists() throws Exception {
        order(backend, "蛋糕", 23.1491, LNG);
        call(backend, runner, "grab/" + order(backend, "鲜花", LAT, LNG).id);
        TaskListActivity list = openList(1).recreate().get();
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager id and the
        // position, so this finds the page-1 fragment restored after recreate.
        View tab1 = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mTaskVP + ":1").getView();
        await(() -> goods(tab1).equals(Collections.singletonList("鲜花")));
    }

    @Test
    public void anEmptyListShowsTheEmptyLayoutAndAFailedOneTheFailLayout() {
        TaskListActivity list = openList(0).get();
        View empty = tab(list, 0).findViewById(R.id.mEmptyLayout);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(tab(list, 0)).size());

        // After the backend stops, the next ten-second refresh of tab 0 fails; tearDown calls stop
        // again.
        backend.stop();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        await(() -> tab(list, 0).findViewById(R.id.mFailLayout).getVisibility() == View.VISIBLE);
        // The fail layout replaces the empty layout instead of showing beside it.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
