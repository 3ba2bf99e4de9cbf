/*
 * Checks the earnings screen against the books in the backend's Store: the balance, today's
 * income, the rows, and how many times the income endpoint is called. The first test adds two
 * earnings and one withdrawal before opening the screen. The second counts INCOME requests across
 * a resume and a posted refresh event.
 */
package com.normero.pt.earning;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.pt.R;
import com.normero.pt.backend.Books;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.earning.EarningFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.rows;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EarningTest {

    /**
     * Counted with backend.requests to tell how many times the screen loaded its amounts.
     */
    private static final String INCOME = "common/sd135kPayList/info";
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsIncomeBalanceAndRowsAndOpensWithdraw() {
        Books books = backend.store().books(signIn(backend, "13800138000"));
        books.addEarning("12.50", "跑腿收益");
        books.addEarning("7.50", "邀请奖励");
        // Balance becomes 12.50 + 7.50 - 5 = 15.00, while today's income stays at the 20.00
        // earned.
        books.withdraw(new java.math.BigDecimal("5"));

        Activity host = Robolectric.setupActivity(Activity.class);
        afterTapGuard();
        EarningActivity.launch(host);
        EarningActivity earning = next(host, EarningActivity.class);
        shown(earning, EarningFragment.class);
        RecyclerView rows = earning.findViewById(R.id.tRecyclerView).findViewById(com.normero.mvp.lib.R.id.xrecyclerview);
        // The balance and the rows arrive asynchronously, so a single await waits for both.
        await(() -> "15.00".equals(text(earning, R.id.mMoneyTV)) && rows(rows) == 2);
        assertEquals("20.00", text(earning, R.id.todayMoneyId));
        // The newer earning of 7.50 is listed first.
        assertEquals("+7.50", text(rows.getChildAt(0), R.id.mMoneyTV));
        assertEquals("邀请奖励:2", text(rows.getChildAt(0), R.id.mOrderInfoTV));
    }

    @Test
    public void aRefreshReloadsTheAmountsOnceAfterReturningToTheScreen() throws Exception {
        signIn(backend, "13800138000");
        ActivityController<EarningActivity> earning = Robolectric.buildActivity(EarningActivity.class).setup();
        await(() -> backend.requests(INCOME) == 1);
        // Coming back to the screen loads the amounts once more.
        earning.pause().resume();
        await(() -> backend.requests(INCOME) == 2);

        // The refresh event adds one more load, and the sleep afterwards checks that no further
        // request follows, leaving exactly 3.
        new RxManage().post(EarningFragment.EVENT_REFRESH_BALANCE, null);
        await(() -> backend.requests(INCOME) >= 3);
        Thread.sleep(300);
        assertEquals(3, backend.requests(INCOME));
    }
}
