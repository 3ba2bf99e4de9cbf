/*
 * Drives the settings screen against a local backend with a signed-in user whose home data already
 * holds a register state. setUp launches SettingActivity from a bare host activity and waits until
 * the WeChat row is clickable. One test binds WeChat by feeding the SDK a successful auth answer,
 * then checks which page each agreement row opens. The other signs out and checks that the push
 * alias, ticket and user info are cleared before login opens.
 */
package com.normero.pt.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.igexin.sdk.PushManager;
import com.normero.lib.account.TicketBean;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.h5.H5Activity;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.mine.setting.SettingActivity;
import com.normero.pt.module.mine.setting.SettingFragment;
import com.normero.pt.module.model.UserInfo;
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
import static com.normero.pt.AppTestSupport.homeLoaded;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.opened;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private StandInBackend backend;
    private Store.User user;
    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        user = signIn(backend, "13800138000");
        // The register state is put in the store before anything is launched, so the screen's
        // first load already sees it.
        backend.store().home.setRegisterState(user, "张三", 3);
        homeLoaded(backend);
        Activity host = Robolectric.setupActivity(Activity.class);
        // This runs before each launch or tap so the app's tap guard does not drop the next one.
        afterTapGuard();
        SettingActivity.launch(host);
        // next takes the activity that host started, so the settings screen is driven as the app
        // itself built it.
        setting = next(host, SettingActivity.class);
        shown(setting, SettingFragment.class);
        // Unbound: the row starts binding once the user info loads.
        await(() -> setting.findViewById(R.id.mWXLayout).hasOnClickListeners());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void bindsWeChatAndOpensTheAgreements() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // A package under WeChat's package name is registered with the shadow package manager, so
        // the row click that follows finds WeChat installed.
        shadowOf(setting.getPackageManager()).installPackage(wechat);
        setting.findViewById(R.id.mWXLayout).performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        resp.openId = "wx-open-1";
        // The assertion fails the test if the SDK answer is not taken, so a lost auth request
        // shows up here and not as a later timeout.
        assertTrue(WXAPIFactory.answer(setting, resp));
        // The answer reaches the app through WXEntryActivity, which the settings screen starts, so
        // it has to be brought up before the bound label can change.
        next(setting, WXEntryActivity.class);
        await(() -> "已绑定".equals(text(setting, R.id.onBindWXTV)));
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // The server side must hold the open id from the answer under the "WX" kind, not only the
        // label on screen.
        assertEquals("wx-open-1", backend.store().boundOpenId("WX", user));

        // The two rows open different agreement pages, so a swapped click target fails one of
        // these two equality checks.
        assertEquals("http://api.service.example/agreement_3.html", agreement(R.id.mUserAgreementBtn));
        assertEquals("http://api.service.example/agreement_2.html", agreement(R.id.mPPAgreementTV));
    }

    @Test
    public void signOutUnbindsPushClearsTheSessionAndOpensLogin() {
        // While signed in, the push alias is the user's id, so the nulls below show that sign-out
        // changed it.
        assertEquals(user.id, PushManager.getInstance().getAlias());
        setting.findViewById(R.id.mExitLoginBtn).performClick();
        assertNull(PushManager.getInstance().getAlias());
        assertNull(TicketBean.getInstance(setting));
        assertNull(UserInfo.getInstance(setting));
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    /** The page a tap on the row opens in H5Activity. */
    private String agreement(int row) {
        // opened gives the intent that a click on the view started; the component must be
        // H5Activity before the URL extra is read.
        Intent intent = opened(setting.findViewById(row));
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(H5Activity.URLTAG);
    }
}
