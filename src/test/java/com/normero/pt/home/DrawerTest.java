/*
 * Checks the home drawer for a certified runner and the gating for one who is not. The first test
 * adds three errands for the runner, opens the drawer, checks the name, score and counts and the
 * screen each entry opens, then dials the service line. The second uses register state 0 and then
 * 2, and checks that every gated entry starts nothing and that the dialog's button leads to
 * CertificationActivity. Helpers such as runner, home, click and clickInDialog come from
 * HomeTestSupport.
 */
package com.normero.pt.home;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.backend.TaskEndpoints;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.home.certification.CertificationActivity;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.home.order.OrderAreaActivity;
import com.normero.pt.module.mine.info.PersonInfoActivity;
import com.normero.pt.module.mine.setting.SettingActivity;
import com.normero.pt.module.subordinate.SubordinateActivity;
import com.normero.pt.module.task.TaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.opened;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * The entries that start nothing for a runner who is not certified.
     */
    private static final int[] GATED = {R.id.mPTTaskId, R.id.mPTingId, R.id.mPTCommentId, R.id.mPTFinishId, R.id.mMineMoneyId, R.id.mUserInfoLY};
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
    public void drawerShowsTheRunnerAndOpensItsEntries() {
        // The last argument is the register state: here 3 shows 已认证, and in the next test 0 shows
        // 未认证.
        Store.User user = runner(backend, "13800000007", 3);
        for (int i = 0; i < 3; i++) {
            TaskEndpoints.Order errand = backend.store().sd135kOrders.add(new TaskEndpoints.Order("文件", LAT, LNG, LAT, LNG));
            errand.rid = user.id;
            errand.is_send = "true";
            // The first two errands are neither serviced nor commented and the third is both,
            // which gives the counts of 2 in progress and 1 finished below.
            errand.is_service = errand.is_comment = i < 2 ? "false" : "true";
        }
        HomeActivity home = home();
        click(home, R.id.actionbar_back);
        frames(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.LEFT));
        await(() -> "已认证".equals(text(home, R.id.mCertStatus)));
        assertEquals("张跑跑", text(home, R.id.mUserName));
        assertEquals("5.0", text(home, R.id.mRunPTId));
        // The in-progress count only shows once the orders have loaded, so it is awaited before
        // its text is read.
        await(() -> shows(home, R.id.mPTingNum));
        assertEquals("2", text(home, R.id.mPTingNum));
        assertEquals("1", text(home, R.id.mPTFinishNum));
        assertTrue(shows(home, R.id.mPTFinishNum));

        int[] entries = {R.id.mPTTaskId, R.id.mPTingId, R.id.mPTCommentId, R.id.mPTFinishId, R.id.mMineMoneyId,
                R.id.mUserInfoLY, R.id.mSharePTId, R.id.mSettingPTId, R.id.mOrderAreaId};
        Class<?>[] screens = {TaskListActivity.class, TaskListActivity.class, TaskListActivity.class, TaskListActivity.class,
                EarningActivity.class, PersonInfoActivity.class, SubordinateActivity.class, SettingActivity.class, OrderAreaActivity.class};
        // Each entry must open its matching class in screens, and the four TaskListActivity
        // entries differ only by a position extra from 0 to 3.
        for (int i = 0; i < entries.length; i++) {
            Intent started = opened(home.findViewById(entries[i]));
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i < 4) assertEquals(i, started.getIntExtra("position", -1));
        }

        // the service line needs only the phone permission
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // With the phone permission granted, confirming 拨打 starts the dial with no prompt.
        click(home, R.id.mCSDPTId);
        clickInDialog("拨打");
        ShadowLooper.idleMainLooper();
        assertEquals("tel:(0555)01000100", shadowOf(home.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRunnerNotCertifiedIsLedToCertificationInstead() {
        Store.User user = runner(backend, "13800000008", 0);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        await(home.findViewById(R.id.apply_id)::hasOnClickListeners);
        assertEquals("立即认证身份", text(home, R.id.apply_id));
        assertEquals("未认证", text(home, R.id.mCertStatus));
        // None of the gated entries starts an activity.
        for (int id : GATED) {
            click(home, id);
            assertNull(nextStarted());
        }
        // The today-money field starts nothing either, but it shows a dialog whose 认证 button opens
        // CertificationActivity.
        click(home, R.id.today_money_id);
        assertNull(nextStarted());
        clickInDialog("认证");
        assertEquals(CertificationActivity.class.getName(), nextStarted());
        // Settings is not gated.
        assertEquals(SettingActivity.class.getName(), opened(home.findViewById(R.id.mSettingPTId)).getComponent().getClassName());

        // sent for review: still kept out, the dialog says so
        backend.store().home.setRegisterState(user, "张跑跑", 2);
        // After resume, home reads the new register state 2.
        controller.pause().resume();
        await(() -> "资料审核中".equals(text(home, R.id.apply_id)));
        await(() -> "审核中".equals(text(home, R.id.mCertStatus)));
        click(home, R.id.mMineMoneyId);
        assertNull(nextStarted());
        clickInDialog("查看");
        assertEquals(CertificationActivity.class.getName(), nextStarted());
        // During review the task status button stays hidden and the current-user share endpoint is
        // never called.
        assertFalse(shows(home, R.id.mTaskStatusBtn));
        assertEquals(0, backend.requests("share/userExt/currentUser"));
    }
}
