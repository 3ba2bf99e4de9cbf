/*
 * Pays the register deposit through RegiterDepositActivity, once the deposit fragment shows 99.
 * One test has Alipay and WeChat both answer without payment and checks the order stays unpaid and
 * the recharge flag stays false. The other two tests turn the Alipay or WeChat answer into a paid
 * one and expect the screen to finish with the flag set. The recharge flag is reset in setUp, so
 * each test starts from false.
 */
package com.normero.pt.pay;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.widget.TextView;

import com.normero.pt.R;
import com.normero.pt.backend.PayEndpoints;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.home.deposit.RegiterDepositActivity;
import com.normero.pt.module.home.deposit.RegiterDepositFragment;
import com.normero.pt.module.pay.ChargerSP;
import com.normero.pt.module.pay.PayUtil;
import com.normero.pt.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    private StandInBackend backend;
    private RegiterDepositActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = com.normero.pt.AppTestSupport.startBackend();
        signIn(backend, "13800138001");
        // The flag is cleared before the activity is built, so a true value later can only come
        // from this test's payment.
        ChargerSP.putRecharge(org.robolectric.RuntimeEnvironment.getApplication(), false);
        activity = Robolectric.buildActivity(RegiterDepositActivity.class).setup().get();
        shown(activity, RegiterDepositFragment.class);
        // Tapping before the deposit amount arrives would pay an empty amount, so setup waits for
        // "99".
        await(() -> "99".contentEquals(((TextView) activity.findViewById(R.id.mDepositTV)).getText()));
        afterTapGuard();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void unpaidDepositMarksNothing() {
        // Alipay's SDK answers here without paying (no Alipay reachable)
        activity.findViewById(R.id.immediateRecharge).performClick();
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap creates order "1" on the server, priced at the deposit shown, and Alipay's
        // unpaid answer must leave it unpaid.
        PayEndpoints.Order order = backend.store().accounts.order("1");
        assertEquals("99.00", order.money.toPlainString());
        assertFalse(order.paid);

        // WeChat gets the server's prepay order; the stand-in never pays
        afterTapGuard();
        activity.findViewById(R.id.mWechatRB).performClick();
        activity.findViewById(R.id.immediateRecharge).performClick();
        // One request to the WeChat pay endpoint shows the switch to WeChat reached the server's
        // prepay call exactly once.
        await(() -> backend.requests("common/payment/pay/2/dataType/9/payTask/wechat") == 1);
        // A default PayResp is not marked paid, so the screen must stay open and the recharge flag
        // false.
        await(() -> WXAPIFactory.answer(activity, new PayResp()));
        next(activity, WXPayEntryActivity.class);
        assertFalse(ChargerSP.getRecharge(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidDepositIsReported() throws InterruptedException {
        activity.findViewById(R.id.immediateRecharge).performClick();
        // This must run right after the tap, before the main looper delivers Alipay's answer to
        // PayUtil's handler.
        alipayAnswersPaid();
        await(activity::isFinishing);
        assertTrue(ChargerSP.getRecharge(activity));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatPaidDepositIsReported() {
        activity.findViewById(R.id.mWechatRB).performClick();
        activity.findViewById(R.id.immediateRecharge).performClick();
        await(() -> WXAPIFactory.answer(activity, new PayResp()));
        // tests only, as with Alipay below: WeChat's answer made paid
        Bundle answer = shadowOf(activity.getApplication()).peekNextStartedActivity().getExtras();
        // Every extra on the pending WXPayEntryActivity intent is a BaseResp, and each is set to
        // ERR_OK before next creates the activity and reads them.
        answer.keySet().forEach(key -> ((BaseResp) answer.get(key)).errCode = BaseResp.ErrCode.ERR_OK);
        next(activity, WXPayEntryActivity.class);
        await(activity::isFinishing);
        assertTrue(ChargerSP.getRecharge(activity));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Tests only, the one case where a payment may answer paid: runs the main looper until Alipay's
     * answer waits for PayUtil's handler, and makes that answer "9000".
     */
    private static void alipayAnswersPaid() throws InterruptedException {
        // The loop checks the queue before running each task, so the answer is changed before the
        // handler receives it; it gives up after 20 seconds.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Message head;
            // MessageQueue guards its list by locking itself, so the walk over mMessages holds the
            // same lock.
            synchronized (queue) {
                head = ReflectionHelpers.getField(queue, "mMessages");
                for (Message m = head; m != null; m = ReflectionHelpers.getField(m, "next")) {
                    // A prefix match on the class name also catches nested or anonymous handler
                    // classes inside PayUtil.
                    if (m.what == 1 && m.getTarget() != null && m.getTarget().getClass().getName().startsWith(PayUtil.class.getName())) {
                        m.obj = new HashMap<>(Map.of("resultStatus", "9000", "result", "", "memo", ""));
                        return;
                    }
                }
            }
            // Only a message already due is run; otherwise the loop sleeps 10 ms, so the Alipay
            // thread can post its answer.
            if (head != null && head.getWhen() <= SystemClock.uptimeMillis()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                Thread.sleep(10);
            }
        }
        fail("Alipay was not asked");
    }
}
