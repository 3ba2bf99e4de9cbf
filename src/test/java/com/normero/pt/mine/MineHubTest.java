/*
 * Signs in a user, seeds a registered name, one earning and two ratings, then opens MineActivity
 * from a plain host Activity. It checks the account summary fields once loaded, then that each
 * menu entry starts the expected activity, and that tapping the avatar shows PersonInfoFragment
 * inside MineActivity. The guide entry must also carry the app's user-guide URL resource to
 * H5Activity.
 */
package com.normero.pt.mine;

import android.app.Activity;
import android.content.Intent;

import com.normero.pt.R;
import com.normero.pt.backend.Books;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.h5.H5Activity;
import com.normero.pt.module.inventory.InventoryActivity;
import com.normero.pt.module.mine.MineActivity;
import com.normero.pt.module.mine.MineFragment;
import com.normero.pt.module.mine.info.PersonInfoFragment;
import com.normero.pt.module.mine.setting.SettingActivity;
import com.normero.pt.module.subordinate.SubordinateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.opened;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineHubTest {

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
    public void showsTheAccountAndOpensItsPages() throws Exception {
        Store.User user = signIn(backend, "13800138000");
        backend.store().home.setRegisterState(user, "张三", 3);
        // The user's books feed the summary: one earning of 12.50 and ratings of 4 and 5.
        Books books = backend.store().books(user);
        books.addEarning("12.50", "跑腿收益");
        books.addRating(4);
        books.addRating(5);

        Activity host = Robolectric.setupActivity(Activity.class);
        afterTapGuard();
        MineActivity.launch(host, 0);
        MineActivity mine = next(host, MineActivity.class);
        shown(mine, MineFragment.class);
        // The certification label appearing marks the summary as loaded, so the text checks below
        // do not race the request.
        await(() -> mine.findViewById(R.id.mUserPointTV).isShown());
        assertEquals("张三", text(mine, R.id.mUserName));
        assertEquals("12.50", text(mine, R.id.mTotalIncomeTV));
        assertEquals("2", text(mine, R.id.mTotalNumTV));
        // 4.5 is the mean of the two ratings: (4 + 5) / 2.
        assertEquals("4.5", text(mine, R.id.mEvaluateTV));
        assertEquals("已认证", text(mine, R.id.mUserPointTV));

        // opened gives the Intent each tapped entry starts; only the target class is compared.
        assertEquals(InventoryActivity.class.getName(), opened(mine.findViewById(R.id.mInventoryLogBtn)).getComponent().getClassName());
        assertEquals(EarningActivity.class.getName(), opened(mine.findViewById(R.id.mEarningsLogBtn)).getComponent().getClassName());
        assertEquals(SubordinateActivity.class.getName(), opened(mine.findViewById(R.id.mSendFriend)).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), opened(mine.findViewById(R.id.mUserSetting)).getComponent().getClassName());
        Intent guide = opened(mine.findViewById(R.id.mUserGuide));
        assertEquals(H5Activity.class.getName(), guide.getComponent().getClassName());
        assertEquals(mine.getString(R.string.user_client_url_str), guide.getStringExtra(H5Activity.URLTAG));
        // The avatar switches to PersonInfoFragment within MineActivity rather than starting an
        // activity.
        mine.findViewById(R.id.mUserImage).performClick();
        shown(mine, PersonInfoFragment.class);
    }
}
