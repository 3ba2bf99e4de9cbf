/*
 * Runs the library's withdrawal flow for a user whose books hold one earning of 150. The amount
 * screen, account form and SMS code screen run in order, with the code read back from the backend.
 * The tests check the balance on the server and what the record screen lists. The open helper
 * launches the user or organisation screen and waits for the balance and amount buttons; withdraw
 * fills the amount and account steps up to the code screen.
 */
package com.normero.pt.pay;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.normero.lib.thirdutils.module.withdraw.account.WithdrawAccountFragment;
import com.normero.lib.thirdutils.module.withdraw.main.WithdrawActivity;
import com.normero.lib.thirdutils.module.withdraw.main.WithdrawCaptchaFragment;
import com.normero.lib.thirdutils.module.withdraw.main.WithdrawFragment;
import com.normero.lib.thirdutils.module.withdraw.main.WithdrawSucFragment;
import com.normero.lib.thirdutils.module.withdraw.record.WithdrawRecordFragment;
import com.normero.mvp.lib.base.listview.XRecyclerView;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.api.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.find;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.showing;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LibWithdrawTest {

    private static final String PHONE = "13800138004";
    private StandInBackend backend;
    private Store.User user;
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        backend = com.normero.pt.AppTestSupport.startBackend();
        user = signIn(backend, PHONE);
        // The 150 earning is the starting balance, so each test's expected figures are worked from
        // 150.00.
        backend.store().books(user).addEarning("150", "跑腿收入");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void withdrawalShowsSuccessLowersTheBalanceAndIsRecorded() {
        WithdrawActivity screen = open(null, "150.00");
        withdraw(screen, "50元", "pay@example.com", "张三");
        EditText code = screen.findViewById(R.id.m_Code_ET);
        // The backend's last SMS code for this phone is the right one, so the next step must
        // succeed.
        code.setText(backend.lastCode(PHONE));
        screen.findViewById(R.id.m_Next_Btn).performClick();
        await(() -> showing(screen) instanceof WithdrawSucFragment);
        // 150.00 minus the 50 withdrawn leaves 100.00 on the server.
        assertEquals("100.00", backend.store().books(user).balance());

        WithdrawActivity again = open(null, "100.00");
        again.findViewById(R.id.mWithdrawRecordBtn).performClick();
        shown(again, WithdrawRecordFragment.class);
        // After one withdrawal of 50 from an earning of 150, the record header reads 50.0, 0.0 and
        // 150.0.
        await(() -> "50.0".equals(text(again, R.id.m_indent_TV)));
        assertEquals("0.0", text(again, R.id.m_concessional_TV));
        assertEquals("150.0", text(again, R.id.m_integral_TV));
        await(() -> find(again.getWindow().getDecorView(), "¥50.00") != null);
        assertTrue(find(again.getWindow().getDecorView(), "提现中") != null);
    }

    @Test
    public void amountOverTheBalanceOrAWrongCodeIsRefused() {
        WithdrawActivity screen = open(null, "150.00");
        withText(screen.getWindow().getDecorView(), "200元").performClick();
        afterTapGuard();
        screen.findViewById(R.id.mWithdrawBtn).performClick();
        // 200 is more than the 150.00 balance, so the app refuses before the account step and
        // stays on WithdrawFragment.
        await(() -> find(screen.getWindow().getDecorView(), "余额不足") != null);
        assertTrue(showing(screen) instanceof WithdrawFragment);

        withdraw(screen, "100元", "pay@example.com", "张三");
        EditText code = screen.findViewById(R.id.m_Code_ET);
        // Whichever of the two codes differs from the last one sent is typed in, so the code is
        // wrong whatever the backend made.
        code.setText("0000".equals(backend.lastCode(PHONE)) ? "1111" : "0000");
        screen.findViewById(R.id.m_Next_Btn).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(showing(screen) instanceof WithdrawFragment);
        // A wrong code must not move money; the balance stays 150.00.
        assertEquals("150.00", backend.store().books(user).balance());
    }

    @Test
    public void withdrawWithoutAmountsAsksAgainAndPullingReloadsThem() {
        // With no amounts in the WITHDRAW dict, the amount list is empty and a tap must only bring
        // up the retry message.
        backend.store().accounts.setDict("WITHDRAW");
        afterTapGuard();
        WithdrawActivity.launch(caller, new ApiConfig(), PHONE);
        WithdrawActivity screen = next(caller, WithdrawActivity.class);
        await(() -> "150.00".equals(text(screen, R.id.mMoneyTV)));
        afterTapGuard();
        screen.findViewById(R.id.mWithdrawBtn).performClick();
        await(() -> find(screen.getWindow().getDecorView(), "没有获取到提现金额的数据，请稍后重试!") != null);
        assertTrue(showing(screen) instanceof WithdrawFragment);

        backend.store().accounts.setDict("WITHDRAW", "50");
        ((XRecyclerView) screen.findViewById(R.id.mWithdrawRV)).reFetch();
        // After the dict holds 50, a refetch of the list must show the "50元" option.
        await(() -> find(screen.getWindow().getDecorView(), "50元") != null);
    }

    @Test
    public void organisationRecordListsEveryWithdrawalWithTheTotals() {
        backend.store().accounts.addOrg("org-1", "机构", PHONE, "250");
        // Each step pairs the balance expected on opening with the amount to take: 250.00 then 50,
        // 200.00 then 100.
        for (String[] step : new String[][] {{"250.00", "50元"}, {"200.00", "100元"}}) {
            WithdrawActivity screen = open("org-1", step[0]);
            withdraw(screen, step[1], "pay@example.com", "张三");
            ((EditText) screen.findViewById(R.id.m_Code_ET)).setText(backend.lastCode(PHONE));
            screen.findViewById(R.id.m_Next_Btn).performClick();
            await(() -> showing(screen) instanceof WithdrawSucFragment);
        }
        WithdrawActivity screen = open("org-1", "100.00");
        screen.findViewById(R.id.mWithdrawRecordBtn).performClick();
        shown(screen, WithdrawRecordFragment.class);
        // The record for the organisation adds both withdrawals, 50 plus 100, to 150.0.
        await(() -> "150.0".equals(text(screen, R.id.m_indent_TV)));
        assertEquals("0.0", text(screen, R.id.m_integral_TV));
        await(() -> find(screen.getWindow().getDecorView(), "¥50.00") != null && find(screen.getWindow().getDecorView(), "¥100.00") != null);
    }

    /** The user's withdraw screen, or the organisation's when orgId isn't null, once it shows the balance. */
    private WithdrawActivity open(String orgId, String balance) {
        afterTapGuard();
        if (orgId == null) {
            WithdrawActivity.launch(caller, new ApiConfig(), PHONE);
        } else {
            // The orgId overload opens the organisation's screen, so the balance it shows is the
            // organisation's.
            WithdrawActivity.launch(caller, new ApiConfig(), orgId, PHONE);
        }
        WithdrawActivity screen = next(caller, WithdrawActivity.class);
        shown(screen, WithdrawFragment.class);
        await(() -> balance.equals(text(screen, R.id.mMoneyTV)));
        // The wait for the "50元" option makes sure the amount buttons exist before withdraw taps
        // one by its text.
        await(() -> find(screen.getWindow().getDecorView(), "50元") != null);
        return screen;
    }

    /** Picks the amount, gives the account and name, and waits for the code screen's SMS (a new code is a new string). */
    private void withdraw(WithdrawActivity screen, String amount, String account, String name) {
        // The identity comparison below needs the old reference, which is null before any SMS has
        // been sent.
        String before = backend.lastCode(PHONE);
        withText(screen.getWindow().getDecorView(), amount).performClick();
        afterTapGuard();
        screen.findViewById(R.id.mWithdrawBtn).performClick();
        shown(screen, WithdrawAccountFragment.class);
        ((EditText) screen.findViewById(R.id.mAccount)).setText(account);
        ((EditText) screen.findViewById(R.id.mName)).setText(name);
        screen.findViewById(R.id.mCommit).performClick();
        await(() -> showing(screen) instanceof WithdrawCaptchaFragment && backend.lastCode(PHONE) != before);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.m_Code_ET).getVisibility());
    }
}
