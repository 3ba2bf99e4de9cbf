/*
 * Tests withdrawing from the earnings screen: amounts over the balance, empty or bare-dot amounts,
 * withdraw-all, a recreated screen, and a user with no WX binding. setUp signs in and credits 20
 * to the user's books, so every test starts from a balance of 20.00. fromEarnings reaches
 * WithDrawActivity through EarningActivity's button, the way a user would. Successful withdrawals
 * are checked on the backend's books, not only on the screen.
 */
package com.normero.pt.earning;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.home.withdraw.WithDrawActivity;
import com.normero.pt.module.mine.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.homeLoaded;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private StandInBackend backend;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        user = signIn(backend, "13800138000");
        // This is the only earning, so both the balance and the withdraw-all amount are 20.00.
        backend.store().books(user).addEarning("20", "跑腿收益");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void withdrawsUpToTheBalanceAndRefusesMore() throws Exception {
        // The WX binding must exist for a withdrawal to go through; unboundWeChatLeadsToSettings
        // leaves it out.
        backend.store().bind("WX", "wx-open-1", user);
        WithDrawActivity withdraw = fromEarnings();
        // 25 is more than the 20 balance.
        amount(withdraw, "25");
        assertEquals("提现金额不能够大于全部可提现金额", ShadowToast.getTextOfLatestToast());
        amount(withdraw, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // A lone dot is refused the same way as an empty amount.
        amount(withdraw, ".");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        withdraw.findViewById(R.id.mWithdrawAllMoneyTV).performClick();
        // Withdraw-all fills in the whole balance with two decimals.
        assertEquals("20.00", ((EditText) withdraw.findViewById(R.id.mWithdrawMoneyET)).getText().toString());
        withdraw.findViewById(R.id.mWithdrawBtn).performClick();
        await(() -> "提现申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00", backend.store().books(user).balance());
        // The backend records a single withdrawal of 20.00.
        assertEquals(List.of(new BigDecimal("20.00")), backend.store().books(user).withdrawals());
    }

    @Test
    public void aScreenTheSystemRecreatesKeepsTheBalance() throws Exception {
        backend.store().bind("WX", "wx-open-1", user);
        // The screen is relaunched with the same intent and rebuilt, and the withdrawal of 20 must
        // still succeed and bring the balance to 0.00.
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, fromEarnings().getIntent()).setup().recreate().get();
        amount(withdraw, "20");
        await(() -> "提现申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00", backend.store().books(user).balance());
    }

    @Test
    public void unboundWeChatLeadsToSettings() throws Exception {
        WithDrawActivity withdraw = fromEarnings();
        amount(withdraw, "5");
        // With no binding, the withdraw tap shows a dialog, and its 绑定 button leads to
        // SettingActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        afterTapGuard();
        withText(dialog, "绑定").performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(withdraw.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The balance is still 20.00 because nothing was withdrawn.
        assertEquals("20.00", backend.store().books(user).balance());
    }

    /** Earnings, then its withdraw button, with the user as home keeps it. */
    private WithDrawActivity fromEarnings() throws java.io.IOException {
        homeLoaded(backend);
        Activity host = Robolectric.setupActivity(Activity.class);
        afterTapGuard();
        EarningActivity.launch(host);
        EarningActivity earning = next(host, EarningActivity.class);
        // Waiting for 20.00 makes sure the balance has loaded before the withdraw button is
        // tapped.
        await(() -> "20.00".equals(text(earning, R.id.mMoneyTV)));
        earning.findViewById(R.id.mWithdrawBtn).performClick();
        return next(earning, WithDrawActivity.class);
    }

    /**
     * Enters the amount and taps withdraw; the caller reads the outcome from the toast or the
     * dialog.
     */
    private static void amount(WithDrawActivity withdraw, String money) {
        ((EditText) withdraw.findViewById(R.id.mWithdrawMoneyET)).setText(money);
        withdraw.findViewById(R.id.mWithdrawBtn).performClick();
    }
}
