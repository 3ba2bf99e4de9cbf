/*
 * Runs the runner's delivery step. An order the runner has grabbed sits in tab 1 of the task list
 * with a 确认送达 button, and confirming it asks for the customer's receipt code in a dialog. The test
 * reads the correct code from the backend store and first submits a code that cannot match, then
 * the right one. After each attempt it checks the toast, the list and the order's is_service flag.
 * deliver holds the tap sequence both attempts share.
 */
package com.normero.pt.task;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.task.TaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
import static com.normero.pt.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;

/**
 * A tall screen lets more rows fit on screen at once, since RecyclerView only lays out rows that
 * fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class DeliverTest {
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
    public void deliveringTakesTheCustomersCodeAndRefusesAWrongOne() throws Exception {
        String id = order(backend, "鲜花", LAT, LNG).id;
        // Grabbing on the runner's behalf through the backend puts the order into tab 1 without
        // any tap in the app.
        call(backend, runner, "grab/" + id);
        String code = backend.store().sd135kOrders.code(id);
        // openList(1) opens the list on tab 1, which the next assertion confirms through the
        // ViewPager's current page.
        ActivityController<TaskListActivity> controller = openList(1);
        TaskListActivity list = controller.get();
        assertEquals(1, ((ViewPager) list.findViewById(R.id.mTaskVP)).getCurrentItem());
        await(() -> goods(tab(list, 1)).size() == 1);
        assertEquals("确认送达", text(rows(tab(list, 1)).get(0), R.id.mGetTaskBtn));

        // Picks a code that differs from the real one: if the code is "000000" it sends "111111",
        // and otherwise it sends "000000".
        deliver(list, "000000".equals(code) ? "111111" : "000000");
        await(() -> "收货码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the row in tab 1 and the order still not served.
        await(() -> goods(tab(list, 1)).size() == 1);
        assertEquals("false", backend.store().sd135kOrders.get(id).is_service);

        deliver(list, code);
        // The correct code removes the row from tab 1 and sets is_service to "true".
        await(() -> rows(tab(list, 1)).isEmpty());
        assertEquals("确认送达成功", ShadowToast.getTextOfLatestToast());
        assertEquals("true", backend.store().sd135kOrders.get(id).is_service);
        // After the pause and resume, the delivered order is expected in tab 2.
        controller.pause().resume();
        await(() -> goods(tab(list, 2)).equals(Collections.singletonList("鲜花")));
    }

    /** The row's button asks for the code in a dialog. */
    private static void deliver(TaskListActivity list, String code) {
        rows(tab(list, 1)).get(0).findViewById(R.id.mGetTaskBtn).performClick();
        // The dialog opened by the button click is taken as the latest dialog, so no other dialog
        // may appear in between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mInputContent)).setText(code);
        withText(dialog, "确认").performClick();
    }
}
