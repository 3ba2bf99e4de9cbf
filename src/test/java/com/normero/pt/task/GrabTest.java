/*
 * Covers claiming an open order. The first test claims one order from its row's button in tab 0
 * and another from its detail screen's button. After each claim it checks the toast and that the
 * backend stored the runner's id as rid. Once the list resumes, both orders are in tab 1 and tab 0
 * is empty. The second test lets another user claim the order through the backend first, so the
 * runner's tap on the row still shown is refused with the server's message and the row is removed.
 */
package com.normero.pt.task;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.detail.TaskDetailActivity;
import com.normero.pt.module.task.TaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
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
public class GrabTest {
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
    public void grabbingFromTheListAndFromTheDetailMovesOrdersToTheRunnersTab() {
        // 文件 at 23.1301 is nearer than 蛋糕 at 23.1491, so it becomes row 0 and the first tap claims
        // it.
        String first = order(backend, "文件", 23.1301, LNG).id;
        String second = order(backend, "蛋糕", 23.1491, LNG).id;
        ActivityController<TaskListActivity> controller = openList(0);
        TaskListActivity list = controller.get();
        await(() -> goods(tab(list, 0)).size() == 2);

        rows(tab(list, 0)).get(0).findViewById(R.id.mGetTaskBtn).performClick();
        // Only 蛋糕 is left unclaimed in tab 0.
        await(() -> goods(tab(list, 0)).equals(Collections.singletonList("蛋糕")));
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(runner.id, backend.store().sd135kOrders.get(first).rid);

        // afterTapGuard comes before the next tap, as it does between taps in the other tests.
        afterTapGuard();
        rows(tab(list, 0)).get(0).performClick();
        // The list is paused while the detail screen is in front, and it is resumed further down
        // before tab 1 is checked.
        controller.pause();
        TaskDetailActivity detail = next(list, TaskDetailActivity.class);
        // An unclaimed order's detail button reads 抢单; waiting for that text makes sure the detail
        // data has loaded.
        await(() -> "抢单".equals(text(detail, R.id.mOrderArrivedBtn)));
        detail.findViewById(R.id.mOrderArrivedBtn).performClick();
        // A successful claim from the detail screen closes that screen.
        await(detail::isFinishing);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(runner.id, backend.store().sd135kOrders.get(second).rid);

        controller.resume();
        // Both conditions are awaited together because the resumed list updates tab 0 and tab 1.
        await(() -> goods(tab(list, 1)).size() == 2 && rows(tab(list, 0)).isEmpty());
        // 蛋糕, which was claimed second, is expected to be listed before 文件.
        assertEquals(Arrays.asList("蛋糕", "文件"), goods(tab(list, 1)));
    }

    @Test
    public void anOrderAnotherRunnerGrabbedIsRefusedWithTheServersMessage() throws Exception {
        String id = order(backend, "文件", 23.1301, LNG).id;
        TaskListActivity list = openList(0).get();
        // The row is waited for before the other user's grab, so the list still shows an order
        // that has already been taken.
        await(() -> goods(tab(list, 0)).size() == 1);
        Store.User other = backend.store().createUser("13700137000");
        call(backend, other, "grab/" + id);

        rows(tab(list, 0)).get(0).findViewById(R.id.mGetTaskBtn).performClick();
        // The server's refusal text is shown as the toast and the stale row is dropped, which is
        // why both are awaited together.
        await(() -> "该订单已被抢".equals(ShadowToast.getTextOfLatestToast()) && rows(tab(list, 0)).isEmpty());
        // The refused tap leaves the other user as the order's rid.
        assertEquals(other.id, backend.store().sd135kOrders.get(id).rid);
    }
}
