/*
 * Exercises WeChat login against a local backend. answerWeChat marks WeChat as installed, taps the
 * WeChat button and feeds a SendAuth response through WXAPIFactory.answer, which must reach
 * WXEntryActivity and leave it finishing. A bound open id signs straight in and opens home; an
 * unbound one leads to BindSelfFragment, where a phone and its SMS code bind the account; a third
 * test enters the code screen directly with a bind model. The last test checks that a missing or
 * failed WeChat and backing out of binding leave no ticket on the device.
 */
package com.normero.pt.login;

import android.content.pm.PackageInfo;

import com.normero.lib.account.TicketBean;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.login.AccountBindThirdAppModel;
import com.normero.pt.module.login.BindSelfFragment;
import com.normero.pt.module.login.CaptchaWaitFragment;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.login.LoginByPWDFragment;
import com.normero.pt.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login: the SendAuth answer comes back through WXEntryActivity, then common/user/login. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * Phone used for creating, binding or verifying accounts in these tests.
     */
    private static final String PHONE = "13700137000";
    private StandInBackend backend;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = com.normero.pt.AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void boundAccountGoesHome() {
        Store.User user = backend.store().createUser(PHONE);
        // Binding open-1 before the answer lets the login call find an existing account for it.
        backend.store().bind("WX", "open-1", user);
        answerWeChat(BaseResp.ErrCode.ERR_OK, "open-1");
        await(() -> TicketBean.getInstance(activity) != null);
        assertSame(user, backend.store().userByTicket(TicketBean.getInstance(activity).ticket));
        next(activity, HomeActivity.class);
    }

    @Test
    public void unboundAccountBindsAPhoneThenGoesHome() {
        // open-2 is bound to no user here, so the answer ends on the binding screen.
        BindSelfFragment bind = answerUnbound();
        bind.getView().findViewById(R.id.login_login_id).performClick();
        // A tap on login with empty fields leaves the button enabled, so the same screen can be
        // used straight away.
        assertTrue(bind.getView().findViewById(R.id.login_login_id).isEnabled());
        type(bind.getView(), R.id.login_mobile_id, PHONE);
        bind.getView().findViewById(R.id.get_sms_code_id).performClick();
        await(() -> backend.lastCode(PHONE) != null);
        // The SMS code is typed into the field named login_password_id.
        type(bind.getView(), R.id.login_password_id, backend.lastCode(PHONE));
        bind.getView().findViewById(R.id.login_login_id).performClick();
        await(() -> TicketBean.getInstance(activity) != null);

        // After binding, open-2 resolves to PHONE's user and the new ticket belongs to that same
        // user.
        assertEquals(PHONE, backend.store().boundUser("WX", "open-2").phone);
        assertSame(backend.store().user(PHONE), backend.store().userByTicket(TicketBean.getInstance(activity).ticket));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        next(activity, HomeActivity.class);
    }

    @Test
    public void libraryCodeScreenBindsAPhoneThenGoesHome() {
        // A bind model for open-3 carrying the phone and is_verify_code; started from
        // LoginByPWDFragment it opens the code screen without a WeChat round trip.
        AccountBindThirdAppModel model = new AccountBindThirdAppModel();
        model.third_party = "WX";
        model.open_id = "open-3";
        model.access_token = "wx-token";
        model.phone = PHONE;
        model.is_verify_code = "1";
        shown(activity, LoginByPWDFragment.class).start(CaptchaWaitFragment.getInstance(PHONE, model));
        CaptchaWaitFragment wait = shown(activity, CaptchaWaitFragment.class);
        await(() -> backend.lastCode(PHONE) != null);
        type(wait.getView(), R.id.m_Code_ET, backend.lastCode(PHONE));
        wait.getView().findViewById(R.id.m_Next_Btn).performClick();
        await(() -> TicketBean.getInstance(activity) != null);

        // Both the binding and the ticket land on PHONE's user.
        assertSame(backend.store().user(PHONE), backend.store().boundUser("WX", "open-3"));
        assertSame(backend.store().user(PHONE), backend.store().userByTicket(TicketBean.getInstance(activity).ticket));
        next(activity, HomeActivity.class);
    }

    @Test
    public void missingOrCancelledWeChatAndBackFromBindingLeaveNoTicket() {
        // No WeChat package is installed yet, so the tap gives the install toast and answer finds
        // no pending request and returns false.
        activity.findViewById(R.id.wx_login_id).performClick();
        assertEquals("请安装微信之后继续使用", ShadowToast.getTextOfLatestToast());
        assertFalse(WXAPIFactory.answer(activity, new SendAuth.Resp()));
        shown(activity, LoginByPWDFragment.class).wxUMLogin();
        await(() -> "微信登陆失败".equals(ShadowToast.getTextOfLatestToast()));

        // A failed answer carries no code, shows the failure toast and never reaches the login
        // call.
        answerWeChat(BaseResp.ErrCode.ERR_COMM, null);
        assertEquals("微信登陆失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests("common/user/login"));

        answerUnbound();
        // A ticket written while the binding screen is up; backing out must clear it along with
        // returning to LoginByPWDFragment.
        TicketBean stale = new TicketBean();
        stale.ticket = "left-from-an-earlier-session";
        TicketBean.updateUserBean(activity, stale);
        activity.onBackPressed();
        shown(activity, LoginByPWDFragment.class);
        assertNull(TicketBean.getInstance(activity));
    }

    /** WeChat (installed) answers the login's SendAuth request with the given result. */
    private void answerWeChat(int errCode, String openId) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package under WeChat's name lets the login tap go ahead instead of showing
        // the install toast.
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        activity.findViewById(R.id.wx_login_id).performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // Only a successful answer carries an authorisation code.
        resp.code = errCode == BaseResp.ErrCode.ERR_OK ? "wx-code" : null;
        resp.openId = openId;
        assertTrue(WXAPIFactory.answer(activity, resp));
        // next returns the WXEntryActivity the answer started, which must already be finishing
        // after passing the result on.
        assertTrue(next(activity, WXEntryActivity.class).isFinishing());
    }

    private BindSelfFragment answerUnbound() {
        answerWeChat(BaseResp.ErrCode.ERR_OK, "open-2");
        // Waits until the fragment manager holds a BindSelfFragment; the unbound account must not
        // yet have a ticket.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BindSelfFragment));
        assertNull(TicketBean.getInstance(activity));
        return shown(activity, BindSelfFragment.class);
    }
}
