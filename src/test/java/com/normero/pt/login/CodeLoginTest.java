package com.normero.pt.login;

import android.view.View;
import android.widget.Button;

import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.login.LoginByPWDFragment;
import com.normero.pt.module.login.LoginStatusEvent;
import com.google.common.eventbus.Subscribe;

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
import static com.normero.pt.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {

    private static final String PHONE = "13800138000";
    private StandInBackend backend;
    private LoginActivity activity;
    private View screen;
    /**
     * Every event posted while registered is collected here by onEvent, per test instance.
     */
    private final List<BaseEventModel> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = com.normero.pt.AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Fields are typed through the fragment's view, while buttons are found on the activity.
        screen = shown(activity, LoginByPWDFragment.class).getView();
        EventBus.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onEvent(BaseEventModel event) {
        events.add(event);
    }

    @Test
    public void codeLoginStoresTheTicketAndOpensHome() {
        type(screen, R.id.login_mobile_id, PHONE);
        Button getCode = activity.findViewById(R.id.get_sms_code_id);
        getCode.performClick();
        await(() -> backend.lastCode(PHONE) != null);
        // Once a code is sent, the button is disabled and shows a countdown.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));

        type(screen, R.id.login_password_id, backend.lastCode(PHONE));
        activity.findViewById(R.id.login_login_id).performClick();
        // The ticket is stored after an asynchronous login, so it is awaited.
        await(() -> TicketBean.getInstance(activity) != null);

        // The backend maps the stored ticket back to the user who logged in.
        assertEquals(PHONE, backend.store().userByTicket(TicketBean.getInstance(activity).ticket).phone);
        assertTrue(events.stream().anyMatch(e -> e instanceof LoginStatusEvent));
        // next() checks that home was the screen started.
        next(activity, HomeActivity.class);
    }

    @Test
    public void wrongPhoneOrEmptyCodeIsRefusedWithoutACall() {
        // Ten digits, one short.
        type(screen, R.id.login_mobile_id, "1380013800");
        activity.findViewById(R.id.get_sms_code_id).performClick();
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.login_login_id).performClick();
        // Asking for a code and logging in refuse the same short number with different messages.
        assertEquals("请输入正确11位手机号码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.login_mobile_id, PHONE);
        activity.findViewById(R.id.login_login_id).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // No code and no user on the backend show that none of these refusals made a call.
        assertNull(backend.lastCode(PHONE));
        assertNull(backend.store().user(PHONE));
    }

    @Test
    public void wrongCodeGetsTheServersRefusal() {
        type(screen, R.id.login_mobile_id, PHONE);
        activity.findViewById(R.id.get_sms_code_id).performClick();
        await(() -> backend.lastCode(PHONE) != null);
        // Whatever code was sent, this picks one that differs from it.
        type(screen, R.id.login_password_id, "0000".equals(backend.lastCode(PHONE)) ? "1111" : "0000");
        activity.findViewById(R.id.login_login_id).performClick();
        // The login button coming back on marks the end of the refused request.
        await(() -> activity.findViewById(R.id.login_login_id).isEnabled());
        assertNull(TicketBean.getInstance(activity));
    }
}
