/*
 * Checks what home shows and stores on its first start for a runner with one finished order. It
 * also checks that the WeChat banner follows the backend's binding on each resume. The order is
 * taken and confirmed in the store before home is built, so the figures come from the first load.
 * The controller is kept so that the same activity can later be paused and resumed.
 */
package com.normero.pt.home;

import com.normero.pt.R;
import com.normero.pt.backend.HomeEndpoints;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.igexin.sdk.PushManager;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.home.main.InvitorInfo;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.mine.setting.SettingActivity;
import com.normero.pt.module.model.UserInfo;
import com.normero.pt.module.task.TaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HomeResumeTest {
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
    public void homeFillsTodaysFiguresStoresTheRunnerAndAsksForWeChat() {
        Store.User user = runner(backend, "13800000001", 3);
        HomeEndpoints.Order done = order(backend, "1", "人民广场1号", LAT, LNG);
        backend.store().home.take(done, user, "1");
        // Taking and then confirming leaves the order finished before home loads, and today's
        // figures asserted below derive from it.
        backend.store().home.confirm(done, user, "1", "5");

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The apply button's label is the signal that home's data has arrived; the figures are
        // read only after it.
        await(() -> "开始抢单".equals(text(home, R.id.apply_id)));
        assertEquals("12.00", text(home, R.id.today_money_id));
        assertEquals("2.00", text(home, R.id.mEarningsTodayTV));
        assertEquals("1", text(home, R.id.mChargerLineTV));
        assertEquals(3, RunnerBean.getInstance(home).getRegisterState());
        assertEquals("张跑跑", RunnerBean.getInstance(home).name);
        assertEquals("13800000001", UserInfo.getInstance(home).phone);
        assertEquals(user.id, UserInfos.getInstance(home).getUser_id());
        // This runner was set up with no inviter, so none is stored.
        assertNull(InvitorInfo.getInstance(home));
        // The push alias is expected to be the backend's user id.
        assertEquals(user.id, PushManager.getInstance().getAlias());

        await(() -> shows(home, R.id.mNoBindWX));
        click(home, R.id.btn_negative);
        // The banner's negative button leads to settings, where binding is done.
        assertEquals(SettingActivity.class.getName(), nextStarted());
        click(home, R.id.apply_id);
        assertEquals(TaskListActivity.class.getName(), nextStarted());

        // bound to WeChat since: the banner goes on the next resume
        backend.store().bind("WX", "wx-openid", user);
        // Pausing and resuming the same activity re-runs its resume path, which must now find the
        // binding and hide the banner.
        controller.pause().resume();
        await(() -> !shows(home, R.id.mNoBindWX));
    }
}
