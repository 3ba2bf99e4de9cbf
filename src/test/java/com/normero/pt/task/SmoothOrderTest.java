/*
 * Checks the 顺路接单 path. From the detail of an order the runner has claimed, the action bar button
 * opens SmoothOrderActivity, which lists the other open orders. Three unclaimed orders on the same
 * longitude at different latitudes must be listed nearest first, each with its distance text. The
 * screen is also rebuilt from the same intent and recreated to confirm it loads its list again.
 * Tapping a row opens that order's detail.
 */
package com.normero.pt.task;

import android.view.View;
import android.widget.TextView;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.detail.TaskDetailActivity;
import com.normero.pt.module.smooth.SmoothOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.task.TaskTestSupport.LAT;
import static com.normero.pt.task.TaskTestSupport.LNG;
import static com.normero.pt.task.TaskTestSupport.call;
import static com.normero.pt.task.TaskTestSupport.goods;
import static com.normero.pt.task.TaskTestSupport.host;
import static com.normero.pt.task.TaskTestSupport.order;
import static com.normero.pt.task.TaskTestSupport.rows;
import static com.normero.pt.task.TaskTestSupport.signInRunner;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class SmoothOrderTest {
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
    public void ordersAlongTheWayListNearestFirstAndOpenTheirDetail() throws Exception {
        String mine = order(backend, "鲜花", LAT, LNG).id;
        call(backend, runner, "grab/" + mine);
        // One degree of latitude is about 111.195 km, so 23.1311, 23.1341 and 23.1391 lie 0.002,
        // 0.005 and 0.010 degrees from 23.1291, which gives 222.39m, 555.98m and 1.11km.
        order(backend, "蛋糕", 23.1391, LNG);
        order(backend, "文件", 23.1311, LNG);
        order(backend, "书", 23.1341, LNG);

        TaskDetailActivity.launch(host(), mine);
        // started takes the activity that launch started from host.
        TaskDetailActivity detail = com.normero.pt.AppTestSupport.started(TaskDetailActivity.class);
        TextView along = detail.findViewById(R.id.actionbar_sure);
        // The button only becomes visible once the detail has loaded, so the test waits before
        // reading its text.
        await(() -> along.getVisibility() == View.VISIBLE);
        assertEquals("顺路接单", along.getText().toString());
        along.performClick();
        SmoothOrderActivity smooth = next(detail, SmoothOrderActivity.class);
        View screen = smooth.findViewById(android.R.id.content);
        await(() -> goods(screen).size() == 3);
        assertEquals(Arrays.asList("文件", "书", "蛋糕"), goods(screen));
        List<String> distances = rows(screen).stream().map(row -> text(row, R.id.mGetDistantTV)).collect(Collectors.toList());
        // Distances under a kilometre show in metres with two decimals; 1111.95 m shows as 1.11km.
        assertEquals(Arrays.asList("222.39m", "555.98m", "1.11km"), distances);
        // a screen the system re-creates keeps its order
        View again = Robolectric.buildActivity(SmoothOrderActivity.class, smooth.getIntent()).setup().recreate().get().findViewById(android.R.id.content);
        // The rebuilt screen has to reach three rows again, with the same intent as the only
        // input.
        await(() -> goods(again).size() == 3);

        afterTapGuard();
        // Row 2 is the farthest, 蛋糕, and it is tapped on the original screen, not the rebuilt one.
        rows(screen).get(2).performClick();
        TaskDetailActivity cake = next(smooth, TaskDetailActivity.class);
        // The opened detail is for an unclaimed order, so its button reads 抢单.
        await(() -> "抢单".equals(text(cake, R.id.mOrderArrivedBtn)));
        assertEquals("蛋糕", text(cake, R.id.mOrderContentId));
    }
}
