/*
 * Drives the login screen's register, forgotten-password and password-login flows against a local
 * backend, then checks what the backend stored, which ticket the device holds and which toast or
 * screen follows. Each test gets a new backend and a set-up LoginActivity from setUp, and tearDown
 * stops the backend. The two UI tests share enterCode, the path from phone entry through the SMS
 * code screen to SettingPWDFragment. The password-login test skips the views and drives
 * AccountPresenter directly, counting its callback events to know when each login has finished.
 */
package com.normero.pt.login;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.TicketBean;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.h5.H5Activity;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.login.CaptchaWaitFragment;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.login.RegisterStartFragment;
import com.normero.pt.module.login.SettingPWDFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Register, SMS login and forgotten password: phone, SMS code, then the password screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * One number for every test; enterCode types it and reads back the code the backend issued for
     * it.
     */
    private static final String PHONE = "13900139000";
    private StandInBackend backend;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = com.normero.pt.AppTestSupport.startBackend();
        // setup() takes the activity through create, start and resume, so the buttons clicked in
        // the tests exist and respond.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void registerSetsThePasswordAndOpensHome() {
        activity.findViewById(R.id.login_register_id).performClick();
        Fragment start = shown(activity, RegisterStartFragment.class);
        // RegisterStartFragment serves both register and forgotten password; only its title tells
        // them apart, compare the title asserted in the next test.
        assertEquals("请使用手机号码注册", text(start.getView(), R.id.send_sms_title_id));
        // getNextStartedActivity removes the intent it returns, so the later next() call sees the
        // activity started after this one rather than the protocol page.
        start.getView().findViewById(R.id.sms_login_protocols_id).performClick();
        Intent h5 = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(activity.getString(R.string.me_protocol_url_str), h5.getStringExtra(H5Activity.URLTAG));

        Fragment end = enterCode(start);
        // The title arrow is hidden on the register path but visible on the forgotten-password
        // path checked below.
        assertEquals(View.GONE, end.getView().findViewById(R.id.title_right_arrow).getVisibility());
        type(end.getView(), R.id.m_Password_ET, "abc123");
        type(end.getView(), R.id.m_Password_Confirm_ET, "abc123");
        end.getView().findViewById(R.id.m_Next_Btn).performClick();
        // The password reaches the backend's user record asynchronously, so the test waits on the
        // store instead of asserting straight after the click.
        await(() -> "abc123".equals(backend.store().user(PHONE).password));
        await(() -> "注册成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abc123", ((SettingPWDFragment) end).mPresenter.getLoginPassword());

        // The ticket saved on the device maps back to PHONE in the backend store, which ties it to
        // this registration.
        assertEquals(PHONE, backend.store().userByTicket(TicketBean.getInstance(activity).ticket).phone);
        next(activity, HomeActivity.class);
    }

    @Test
    public void forgottenPasswordRefusesAWrongCodeAndABadPassword() {
        // The old password is asserted unchanged at the end, proving neither rejected attempt was
        // sent.
        backend.store().createUser(PHONE).password = "oldpass";
        activity.findViewById(R.id.m_login_forget_btn).performClick();
        Fragment start = shown(activity, RegisterStartFragment.class);
        assertEquals("使用验证码登录", text(start.getView(), R.id.send_sms_title_id));
        type(start.getView(), R.id.send_sms_mobile_id, PHONE);
        start.getView().findViewById(R.id.sms_login_next_id).performClick();
        Fragment wait = shown(activity, CaptchaWaitFragment.class);
        await(() -> backend.lastCode(PHONE) != null);
        // Right after a code goes out the resend button is disabled.
        assertFalse(wait.getView().findViewById(R.id.sms_login_resend_id).isEnabled());
        // Picks a code that cannot match: if the backend issued 0000 the test types 1111,
        // otherwise it types 0000.
        type(wait.getView(), R.id.m_Code_ET, "0000".equals(backend.lastCode(PHONE)) ? "1111" : "0000");
        wait.getView().findViewById(R.id.m_Next_Btn).performClick();
        await(() -> ShadowToast.showedToast("验证码错误"));
        // A refused code leaves the device without a ticket.
        assertNull(TicketBean.getInstance(activity));

        // Null skips the phone entry and reuses the code screen still on display after the refused
        // code.
        Fragment end = enterCode(null);
        assertEquals(View.VISIBLE, end.getView().findViewById(R.id.title_right_arrow).getVisibility());
        // Five characters is below the minimum of six named in the expected toast.
        type(end.getView(), R.id.m_Password_ET, "abc12");
        type(end.getView(), R.id.m_Password_Confirm_ET, "abc12");
        end.getView().findViewById(R.id.m_Next_Btn).performClick();
        // Asserted without waiting, because the check runs on the tap itself without a request.
        assertEquals("请输入6~20位数字或字母组成密码", ShadowToast.getTextOfLatestToast());
        type(end.getView(), R.id.m_Password_ET, "abc123");
        type(end.getView(), R.id.m_Password_Confirm_ET, "abc124");
        end.getView().findViewById(R.id.m_Next_Btn).performClick();
        assertEquals("两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // Zero calls to the password endpoint confirm both bad entries were stopped before any
        // request.
        assertEquals(0, backend.requests("common/user/password"));
        assertEquals("oldpass", backend.store().user(PHONE).password);
    }

    @Test
    public void passwordLoginsCheckTheStoredPassword() {
        // The user also gets an organisation account under the same phone, which onOrgLogin below
        // signs into.
        Store.User user = backend.store().createUser(PHONE);
        user.password = "abc123";
        backend.store().accounts.addOrg("org-1", "机构", PHONE, "0");
        List<AccountEventType> events = new ArrayList<>();
        // The view records only callback types, so the size of events counts finished login
        // attempts.
        AccountPresenter presenter = new AccountPresenter();
        presenter.setVM(activity, new AccountContract.IView() {
            public void showMsg(String msg) {}
            public void onCallback(AccountEventType type, Object... args) { events.add(type); }
            public void showWaitProgress() {}
            public void hideWaitProgress() {}
            public int getDefaultWaitProgress() { return 0; }
        }, new AccountModule());

        // Wrong password: expected to end in LOGINFAIL and leave no ticket.
        presenter.login(new ApiConfig(), PHONE, "abc124");
        await(() -> events.size() == 1);
        assertNull(TicketBean.getInstance(activity));
        presenter.login(new ApiConfig(), PHONE, "abc123");
        await(() -> events.size() == 2);
        String ticket = TicketBean.getInstance(activity).ticket;
        // The organisation login with the same credentials replaces the device ticket; both the
        // old and the new ticket still resolve to the same backend user.
        presenter.onOrgLogin(new ApiConfig(), PHONE, "abc123", false);
        await(() -> events.size() == 3);
        assertEquals(List.of(AccountEventType.LOGINFAIL, AccountEventType.LOGINSUCCESS, AccountEventType.LOGINSUCCESS), events);
        assertSame(user, backend.store().userByTicket(ticket));
        assertNotEquals(ticket, TicketBean.getInstance(activity).ticket);
        assertSame(user, backend.store().userByTicket(TicketBean.getInstance(activity).ticket));
    }

    /** From RegisterStartFragment (start) or the code screen already shown (null): the right code leads to SettingPWDFragment. */
    private SettingPWDFragment enterCode(Fragment start) {
        // A non-null start means the phone screen is showing and the code must first be requested
        // from it.
        if (start != null) {
            type(start.getView(), R.id.send_sms_mobile_id, PHONE);
            start.getView().findViewById(R.id.sms_login_next_id).performClick();
        }
        Fragment wait = shown(activity, CaptchaWaitFragment.class);
        await(() -> backend.lastCode(PHONE) != null);
        type(wait.getView(), R.id.m_Code_ET, backend.lastCode(PHONE));
        wait.getView().findViewById(R.id.m_Next_Btn).performClick();
        // The ticket is saved once the code is accepted; only then is the password screen
        // expected.
        await(() -> TicketBean.getInstance(activity) != null);
        return shown(activity, SettingPWDFragment.class);
    }
}
