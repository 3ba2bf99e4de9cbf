/*
 * Checks what the task detail screen shows for orders in different states. The screen is opened
 * either from host through TaskDetailActivity.launch or directly with an orderId extra. Orders are
 * set up in the backend: created with order, claimed with grab/, completed with compete/ and the
 * code from sd135kOrders, and optionally commented. The first test covers a finished, commented
 * order, and an address tap that opens map directions only once the Baidu map package is
 * installed. The second covers empty time fields, a shop landline and a screen that the system
 * re-creates.
 */
package com.normero.pt.task;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.backend.TaskEndpoints;
import com.normero.pt.module.detail.TaskDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.started;
import static com.normero.pt.task.TaskTestSupport.LAT;
import static com.normero.pt.task.TaskTestSupport.LNG;
import static com.normero.pt.task.TaskTestSupport.call;
import static com.normero.pt.task.TaskTestSupport.host;
import static com.normero.pt.task.TaskTestSupport.order;
import static com.normero.pt.task.TaskTestSupport.signInRunner;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {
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
    public void aFinishedOrderShowsWithItsCommentAndItsAddressOpensDirections() throws Exception {
        TaskEndpoints.Order order = order(backend, "文件", LAT, LNG);
        // The remark is shown in parentheses after the goods, giving "文件(易碎)".
        order.remark = "易碎";
        call(backend, runner, "grab/" + order.id);
        // Completing the order needs the receipt code, which is read from the store rather than
        // typed.
        call(backend, runner, "compete/" + order.id + "/code/" + backend.store().sd135kOrders.code(order.id));
        // The score "4.5" shows as "4.5分", and the rating bar below is expected to hold 5
        // children.
        backend.store().sd135kOrders.comment(order.id, "4.5", "送得很快");

        TaskDetailActivity.launch(host(), order.id);
        TaskDetailActivity detail = started(TaskDetailActivity.class);
        // The comment text is the value awaited, so the other fields are read only after the order
        // has loaded.
        await(() -> "送得很快".equals(text(detail, R.id.mOrderCommentContentTV)));
        assertEquals("文件(易碎)", text(detail, R.id.mOrderContentId));
        assertEquals("已完成", text(detail, R.id.mCertStatusTipId));
        assertEquals("取件信息", text(detail, R.id.mGetInfoTV));
        // Both mobiles show only their first three and last three digits, with the middle starred.
        assertEquals("137*****321", text(detail, R.id.mGetOrderUserMobileTV));
        assertEquals("139*****678", text(detail, R.id.mOrderUserMobileTV));
        assertEquals("文件收件点", text(detail, R.id.mOrderArrivedAddressTV));
        assertEquals("¥15.00", text(detail, R.id.mOrderServiceMoneyTV));
        assertEquals("¥18.00", text(detail, R.id.mOrderTotalTV));
        assertEquals(order.order_no, text(detail, R.id.mOrderInfoTV));
        assertEquals("4.5分", text(detail, R.id.mOrderServiceStatusTV));
        assertEquals(5, ((ViewGroup) detail.findViewById(R.id.rbNormal)).getChildCount());
        // A finished order hides the button that claims or completes it.
        assertEquals(View.GONE, detail.findViewById(R.id.mOrderArrivedBtn).getVisibility());

        // the address opens the Baidu map app's directions, once that app is there
        detail.findViewById(R.id.mOrderArrivedAddressTV).performClick();
        // Without the map package, the tap only shows a toast and starts no activity.
        assertEquals("请先安装百度地图客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // A PackageInfo with its package name and ApplicationInfo is enough for installPackage to
        // make the app see the map as installed.
        PackageInfo map = new PackageInfo();
        map.packageName = "com.baidu.BaiduMap";
        map.applicationInfo = new ApplicationInfo();
        map.applicationInfo.packageName = map.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(map);
        detail.findViewById(R.id.mOrderArrivedAddressTV).performClick();
        Intent directions = shadowOf(detail).getNextStartedActivity();
        // The destination is LAT + 0.01 and LNG joined by a comma, with bd09ll coordinates and
        // riding mode.
        assertEquals("baidumap://map/direction?destination=" + (LAT + 0.01) + "," + LNG
                + "&coord_type=bd09ll&mode=riding&src=andr.baidu.openAPIdemo", directions.getDataString());
    }

    @Test
    public void ordersWithoutTimesAndAShopLandlineShowAndSurviveARecreatedScreen() throws Exception {
        TaskEndpoints.Order buy = order(backend, "咖啡", LAT, LNG);
        // These fields are changed on the returned order after it was created, and the assertions
        // below expect the changes to reach the screen.
        buy.class_id = "1";
        buy.store_phone = "62345678";
        buy.expect_time = "";
        call(backend, runner, "grab/" + buy.id);
        TaskEndpoints.Order done = order(backend, "文件", LAT, LNG);
        call(backend, runner, "grab/" + done.id);
        call(backend, runner, "compete/" + done.id + "/code/" + backend.store().sd135kOrders.code(done.id));
        // service_time is cleared only after completion, so the finished order is read with an
        // empty time.
        done.service_time = "";

        TaskDetailActivity.launch(host(), buy.id);
        TaskDetailActivity detail = started(TaskDetailActivity.class);
        // An empty expect_time is shown as "00:00前送达" rather than left blank.
        await(() -> "00:00前送达".equals(text(detail, R.id.mOrderTimeTV)));
        // The shop landline appears unmasked in the pickup phone field.
        assertEquals("62345678", text(detail, R.id.mGetOrderUserMobileTV));
        // This screen is built from an Intent that carries only orderId and is then recreated, so
        // it must reload from that extra.
        TaskDetailActivity finished = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("orderId", done.id)).setup().recreate().get();
        await(() -> "00:00前送达".equals(text(finished, R.id.mOrderTimeTV)));
        // The order is completed but not commented, so its status reads 待评价.
        assertEquals("待评价", text(finished, R.id.mCertStatusTipId));
    }
}
