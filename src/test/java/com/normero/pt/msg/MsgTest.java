/*
 * Fills the signed-in user's notice book with four notices and checks how the message list shows
 * them and where a tap on each row leads. Rows show newest first, and each notice kind opens its
 * own screen, or none. A refresh then checks that a recycled row drops its old click target.
 */
package com.normero.pt.msg;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.R;
import com.normero.pt.backend.Books;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.detail.TaskDetailActivity;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.home.certification.CertificationActivity;
import com.normero.pt.module.msg.MsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.opened;
import static com.normero.pt.AppTestSupport.rows;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MsgTest {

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
    public void listsTheNoticesAndOpensWhatTheyAreAbout() throws Exception {
        Books books = backend.store().books(signIn(backend, "13800138000"));
        // The second argument is the order id; null means the notice has no order to open.
        books.addNotice("1", null, "系统通知", "欢迎使用");
        books.addNotice("2", "42", "订单通知", "您的订单已完成");
        books.addNotice("10", "7", "收益通知", "您有一笔新收益");
        books.addNotice("11", "1", "认证通知", "您的认证已通过");

        Activity host = Robolectric.setupActivity(Activity.class);
        afterTapGuard();
        MsgActivity.launch(host);
        MsgActivity msg = next(host, MsgActivity.class);
        RecyclerView list = msg.findViewById(R.id.mRecyclerView).findViewById(com.normero.mvp.lib.R.id.xrecyclerview);
        // The adapter count and the attached child count are both awaited: the rows can exist in
        // the adapter before they are laid out.
        await(() -> rows(list) == 4 && list.getChildCount() >= 4);
        // Row 0 holds the last notice added, so the list shows newest first: "11" at child 0, "10"
        // at 1, "2" at 2 and "1" at 3.
        assertEquals("认证通知", text(list.getChildAt(0), R.id.msg_title_id));
        assertEquals("您的认证已通过", text(list.getChildAt(0), R.id.msg_content_id));

        assertEquals(CertificationActivity.class.getName(), opened(list.getChildAt(0)).getComponent().getClassName());
        assertEquals(EarningActivity.class.getName(), opened(list.getChildAt(1)).getComponent().getClassName());
        Intent detail = opened(list.getChildAt(2));
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order id from the notice with "42" travels to TaskDetailActivity as the "orderId"
        // extra.
        assertEquals("42", detail.getStringExtra("orderId"));
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.msg_detail_id).getVisibility());
        // The plain notice hides its detail marker, and a tap starts nothing, so opened returns
        // null.
        assertNull(opened(list.getChildAt(3)));

        // a refresh puts a notice without an order in the row the certification notice had
        books.addNotice("1", null, "系统通知", "新版本");
        ((TRecyclerView<?>) msg.findViewById(R.id.mRecyclerView)).reFetch();
        await(() -> "新版本".equals(text(list.getChildAt(0), R.id.msg_content_id)));
        // After the refresh, row 0 reuses the view that opened CertificationActivity, and a tap
        // must now start nothing.
        assertNull(opened(list.getChildAt(0)));
    }
}
