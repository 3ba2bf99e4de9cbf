package com.normero.pt.login;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.igexin.sdk.PushManager;
import com.normero.lib.account.TicketBean;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.home.main.InvitorInfo;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.login.CaptchaWaitFragment;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.login.RegisterStartFragment;
import com.normero.pt.module.login.SettingPWDFragment;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.homeLoaded;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.type;
import static com.normero.pt.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A 401, 406 (retried once) or 410 answer to a signed-in call signs the app out to LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class ForcedSignOutTest {

    private static final String PASSWORD_CALL = "common/user/password";
    private StandInBackend backend;
    private LoginActivity activity;
    private int sent;
    private String phone = "13600136000";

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
    public void revokedTicket406And410SignTheAppOut() throws Exception {
        signInAndSetPassword(() -> backend.store().revokeTicket(ticket()));
        signedOutWith("请重新登录", 1);
        signInAndSetPassword(() -> backend.answerTicket(ticket(), 406, "时间校验失败，请重新登录"));
        signedOutWith("时间校验失败，请重新登录", 2);
        signInAndSetPassword(() -> backend.answerTicket(ticket(), 410, "账号已在其他设备登录"));
        signedOutWith("账号已在其他设备登录", 1);
        // one connection per password screen: the 406's retry reuses the one the answer before it freed
        assertEquals(3, backend.connections(PASSWORD_CALL));
    }

    /**
     * SMS login (a new phone each time, a certified runner) to the password screen, with the runner
     * data and push alias kept as the home screen keeps them after sign-in (HomeFragment.loadRegisterState);
     * then the backend turns against the ticket and the password is sent.
     */
    private void signInAndSetPassword(Runnable turnAgainstTicket) throws java.io.IOException {
        phone = String.valueOf(Long.parseLong(phone) + 1);
        activity.findViewById(R.id.login_sms_login_id).performClick();
        Fragment start = shown(activity, RegisterStartFragment.class);
        type(start.getView(), R.id.send_sms_mobile_id, phone);
        start.getView().findViewById(R.id.sms_login_next_id).performClick();
        Fragment wait = shown(activity, CaptchaWaitFragment.class);
        await(() -> backend.lastCode(phone) != null);
        type(wait.getView(), R.id.m_Code_ET, backend.lastCode(phone));
        wait.getView().findViewById(R.id.m_Next_Btn).performClick();
        await(() -> TicketBean.getInstance(activity) != null);
        Fragment screen = shown(activity, SettingPWDFragment.class);

        backend.store().home.setRegisterState(backend.store().user(phone), "张三", 3);
        homeLoaded(backend);
        InvitorInfo.updateRunnerBean(activity, new InvitorInfo());

        turnAgainstTicket.run();
        type(screen.getView(), R.id.m_Password_ET, "abc123");
        type(screen.getView(), R.id.m_Password_Confirm_ET, "abc123");
        sent = backend.requests(PASSWORD_CALL);
        screen.getView().findViewById(R.id.m_Next_Btn).performClick();
    }

    /** The session is cleared and LoginActivity opens showing the server's message; the call went out calls times. */
    private void signedOutWith(String message, int calls) {
        // the app signs out on the network thread: the ticket goes first, LoginActivity opens last
        await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        assertNull(TicketBean.getInstance(activity));
        assertEquals(sent + calls, backend.requests(PASSWORD_CALL));
        assertNull(backend.store().user(phone).password);
        assertNull(RunnerBean.getInstance(activity));
        assertNull(UserInfo.getInstance(activity));
        assertNull(UserInfos.getInstance(activity));
        assertNull(InvitorInfo.getInstance(activity));
        assertNull(PushManager.getInstance().getAlias());

        activity = next(activity, LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        withText(dialog, message);
    }

    private String ticket() {
        return TicketBean.getInstance(activity).ticket;
    }
}
