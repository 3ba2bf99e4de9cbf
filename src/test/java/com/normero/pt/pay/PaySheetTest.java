/*
 * Runs the library's payment sheet against the backend for a signed-in user and records each
 * PayStatusEvent that is posted. The test registers with the event bus in setUp and unregisters in
 * tearDown. It pays by balance, is refused for too little balance both by the app and by the
 * server, and has Alipay and WeChat answer without payment. The open helper picks up the sheet
 * each launch started and waits for its fragment.
 */
package com.normero.pt.pay;

import android.app.Activity;
import android.app.Dialog;

import com.google.common.eventbus.Subscribe;
import com.normero.lib.thirdutils.module.payment.PayActivity;
import com.normero.lib.thirdutils.module.payment.PayFragment;
import com.normero.lib.thirdutils.module.payment.PayStatusEvent;
import com.normero.lib.thirdutils.module.recharge.RechargeMoneyActivity;
import com.normero.lib.thirdutils.module.recharge.RechargeMoneyFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.backend.PayEndpoints;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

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
import java.util.concurrent.CopyOnWriteArrayList;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PaySheetTest {

    private StandInBackend backend;
    private Store.User user;
    private Activity caller;
    /**
     * A copy-on-write list lets await read events while new ones may be added.
     */
    private final List<PayStatusEvent> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = com.normero.pt.AppTestSupport.startBackend();
        user = signIn(backend, "13800138002");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Unregistering in tearDown matters as much: a test object left registered would keep
        // hearing later tests' events.
        EventBus.getInstance().register(this);
        afterTapGuard();
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onEvent(PayStatusEvent event) {
        events.add(event);
    }

    @Test
    public void balancePaymentLowersTheServersBalance() {
        backend.store().books(user).addEarning("100", "跑腿收入");
        // The order is for 30 against a balance of 100, and a null org id makes it the user's own
        // order.
        PayEndpoints.Order order = backend.store().accounts.addOrder(user, null, "1", "30");
        PayActivity.launch(caller, new ApiConfig(), order.id, 1, "30", null);
        PayActivity sheet = open();
        await(() -> "100.00".equals(text(sheet, R.id.mBalanceNumTV)));
        assertEquals("30.00", text(sheet, R.id.mPayMoneyTV));

        afterTapGuard();
        sheet.findViewById(R.id.mPayBtn).performClick();
        await(() -> !events.isEmpty());
        assertTrue(events.get(0).isSuccess());
        assertEquals(1, events.get(0).getPayType());
        assertTrue(order.paid);
        // 100 minus the 30 paid leaves 70.00 on the server, and payType 1 is the value the sheet
        // was launched with.
        assertEquals("70.00", backend.store().books(user).balance());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void tooLittleBalanceOpensRecharge() {
        // seen on the sheet: the app asks before paying
        backend.store().books(user).addEarning("10", "跑腿收入");
        PayEndpoints.Order order = backend.store().accounts.addOrder(user, null, "1", "30");
        PayActivity.launch(caller, new ApiConfig(), order.id, 1, "30", null);
        PayActivity sheet = open();
        await(() -> "10.00".equals(text(sheet, R.id.mBalanceNumTV)));
        afterTapGuard();
        sheet.findViewById(R.id.mPayBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With 10 against a price of 30, the app's own dialog stops the payment first.
        withText(dialog, "您的余额不足，无法正常支付");
        afterTapGuard();
        withText(dialog, "前往充值余额").performClick();
        assertFalse(dialog.isShowing());
        shown(next(sheet, RechargeMoneyActivity.class), RechargeMoneyFragment.class);
        // Zero requests to the balance pay endpoint show the refusal happened in the app, before
        // any call.
        assertEquals(0, backend.requests("common/paymentBalance/pay"));

        // found by the server: an organisation's balance fell after the sheet showed it
        backend.store().accounts.addOrg("7", "测试机构", "13900139000", "50");
        PayEndpoints.Order orgOrder = backend.store().accounts.addOrder(user, "7", "1", "30");
        afterTapGuard();
        PayActivity.launch(caller, new ApiConfig(), orgOrder.id, 1, "7", "30", null);
        PayActivity orgSheet = open();
        await(() -> "50.00".equals(text(orgSheet, R.id.mBalanceNumTV)));
        // The organisation's balance drops on the server after the sheet has shown 50.00, so only
        // the server can refuse the payment.
        backend.store().accounts.org("7").balance = new BigDecimal("10");
        afterTapGuard();
        orgSheet.findViewById(R.id.mPayBtn).performClick();
        afterTapGuard(); // the answer comes a second later, or the app (ProcessUtil) drops the recharge launch
        await(() -> "余额不足，请充值之后重试！".equals(ShadowToast.getTextOfLatestToast()));
        RechargeMoneyActivity recharge = next(orgSheet, RechargeMoneyActivity.class);
        // The recharge screen gets the organisation's id, so it tops up that balance and not the
        // user's.
        assertEquals("7", recharge.getIntent().getStringExtra(RechargeMoneyFragment.KEY_ORG_ID));
        assertFalse(orgOrder.paid);
        assertTrue(events.stream().noneMatch(PayStatusEvent::isSuccess));
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        PayEndpoints.Order order = backend.store().accounts.addOrder(user, null, "1", "30");
        PayActivity.launch(caller, new ApiConfig(), order.id, 1, "30", null);
        PayActivity sheet = open();
        sheet.findViewById(R.id.mAlipayRB).performClick();
        afterTapGuard();
        sheet.findViewById(R.id.mPayBtn).performClick();
        await(() -> !events.isEmpty());
        // Alipay answers without paying, so the first event is a failure along with the cancel
        // toast.
        assertFalse(events.get(0).isSuccess());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());

        afterTapGuard();
        PayActivity.launch(caller, new ApiConfig(), order.id, 1, "30", null);
        PayActivity again = open();
        again.findViewById(R.id.mWechatRB).performClick();
        afterTapGuard();
        again.findViewById(R.id.mPayBtn).performClick();
        await(() -> WXAPIFactory.answer(again, new PayResp()));
        next(again, WXPayEntryActivity.class);
        // The WeChat answer adds a second event, and no event may report success while the order
        // stays unpaid.
        await(() -> events.size() >= 2);
        assertTrue(events.stream().noneMatch(PayStatusEvent::isSuccess));
        assertFalse(order.paid);
    }

    private PayActivity open() {
        // next takes the PayActivity that caller started, and the wait for PayFragment makes sure
        // its views exist before the test reads them.
        PayActivity sheet = next(caller, PayActivity.class);
        shown(sheet, PayFragment.class);
        return sheet;
    }
}
