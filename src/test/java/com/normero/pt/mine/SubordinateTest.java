/*
 * Checks the invite button on the subordinate screen: with a signed-in user, a tap fetches the
 * user's info once from the backend and ends in a successful share toast. setUp starts the backend
 * and tearDown stops it after each test.
 */
package com.normero.pt.mine;

import android.app.Activity;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.subordinate.SubordinateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SubordinateTest {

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
    public void inviteFetchesTheUserAndSharesToWeChat() {
        signIn(backend, "13800138000");
        Activity host = Robolectric.setupActivity(Activity.class);
        afterTapGuard();
        SubordinateActivity.launch(host);
        SubordinateActivity subordinate = next(host, SubordinateActivity.class);
        // A second wait is needed because the tap comes right after the launch, and the tap guard
        // would otherwise drop it.
        afterTapGuard();
        subordinate.findViewById(R.id.mAddBtn).performClick();
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one user-info request means the invite fetched the user once per tap and did not
        // repeat the fetch.
        assertEquals(1, backend.requests("common/user/info"));
    }
}
