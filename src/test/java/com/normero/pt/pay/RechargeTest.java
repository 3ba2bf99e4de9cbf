/*
 * Drives the wallet recharge flow against the backend that setUp starts for a signed-in user. The
 * test opens the recharge screen from a bare caller activity. It picks a preset amount first and
 * then types one, and after each press of the recharge button it follows the pay sheet that is
 * launched. paySheet checks the amount the sheet shows and that Alipay is preselected. The test
 * then reads back the stored order as "1" and then "2", so it relies on these being the first two
 * orders this backend records.
 */
package com.normero.pt.pay;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.normero.lib.thirdutils.module.payment.PayActivity;
import com.normero.lib.thirdutils.module.payment.PayFragment;
import com.normero.lib.thirdutils.module.recharge.RechargeMoneyActivity;
import com.normero.lib.thirdutils.module.recharge.RechargeMoneyFragment;
import com.normero.pt.R;
import com.normero.pt.backend.PayEndpoints;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.api.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.find;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = com.normero.pt.AppTestSupport.startBackend();
        signIn(backend, "13800138003");
        afterTapGuard();
    }

    @After
    public void tearDown() {
        // Pairs with startBackend in setUp, so every test runs against its own backend instance.
        backend.stop();
    }

    @Test
    public void chosenOrTypedAmountBecomesAnOrderOnThePaySheet() {
        // A plain activity driven to the resumed state serves only as the launcher, so next can
        // take the intent that RechargeMoneyActivity.launch starts from it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RechargeMoneyActivity.launch(caller, new ApiConfig());
        RechargeMoneyActivity recharge = next(caller, RechargeMoneyActivity.class);
        shown(recharge, RechargeMoneyFragment.class);
        View screen = recharge.getWindow().getDecorView();
        EditText typed = recharge.findViewById(R.id.mRechargeCostomET);
        await(() -> typed.getVisibility() == View.VISIBLE && "钱包充值".equals(text(recharge, R.id.actionbar_title)));
        // Waiting for the "500元" choice makes sure the preset amounts are on screen before
        // withText looks up "200元".
        await(() -> find(screen, "500元") != null);

        withText(screen, "200元").performClick();
        afterTapGuard();
        recharge.findViewById(R.id.immediateRecharge).performClick();
        // The 200 yuan preset becomes order "1", shown on the sheet with two decimals as "200.00".
        PayActivity sheet = paySheet(recharge, "200.00");
        PayEndpoints.Order order = backend.store().accounts.order("1");
        assertEquals("4", order.dataType);
        assertEquals("200.00", order.money.toPlainString());
        // For a recharge, the pay sheet hides its balance row.
        assertEquals(View.GONE, sheet.findViewById(R.id.mBalanceRL).getVisibility());

        // A typed amount is used instead of the earlier preset: "30" comes back as "30.00" on the
        // sheet and as order "2".
        typed.setText("30");
        afterTapGuard();
        recharge.findViewById(R.id.immediateRecharge).performClick();
        paySheet(recharge, "30.00");
        assertEquals("30.00", backend.store().accounts.order("2").money.toPlainString());
    }

    private static PayActivity paySheet(Activity from, String money) {
        // peekNextStartedActivity only looks at the intent, so the wait leaves it in place for
        // next to consume once the click's launch has happened.
        await(() -> org.robolectric.Shadows.shadowOf(from.getApplication()).peekNextStartedActivity() != null);
        PayActivity sheet = next(from, PayActivity.class);
        shown(sheet, PayFragment.class);
        assertEquals(money, text(sheet, R.id.mPayMoneyTV));
        assertTrue(((android.widget.RadioButton) sheet.findViewById(R.id.mAlipayRB)).isChecked());
        return sheet;
    }
}
