/*
 * Signs in PHONE in setUp, seeds a passed certification with an identity number and card photo
 * file URIs, and opens HomeActivity. From its drawer the test opens PersonInfoActivity, checks the
 * name, phone, identity number and that both card photos load as pictures. It then picks a new
 * avatar through PhotoPickersActivity and expects a save toast and an avatar URL on the backend.
 * Home is paused and stopped while the profile is open and restarted afterwards, and its drawer
 * avatar must then show the new picture.
 */
package com.normero.pt.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.normero.lib.thirdutils.photo_picker.PhotoPickersActivity;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.mine.info.PersonInfoActivity;
import com.normero.pt.module.mine.info.PersonInfoFragment;
import com.normero.pt.module.mine.info.UserInfos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.answerPermissions;
import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.photos;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    private static final String PHONE = "13800138007";
    private StandInBackend backend;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        user = signIn(backend, PHONE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void profileShowsTheCertificationAndANewAvatarReachesTheDrawer() throws Exception {
        // Three photo files: the first goes to the pt.photos property, the second and third become
        // the card front and back.
        List<String> photos = photos(3);
        // a certification the reviewer passed, its card photos where the picture loader finds them
        backend.store().home.setRegisterState(user, "张三", 3);
        user.runner.put("identity", "11010519491231002X");
        user.runner.put("card_front", "file://" + photos.get(1));
        user.runner.put("card_back", "file://" + photos.get(2));
        System.setProperty("pt.photos", photos.get(0));

        // The controller is kept so the test can later drive home through pause, stop and restart.
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        // The certified label shows home has loaded the runner data seeded above.
        await(() -> "已认证".equals(text(home, R.id.mCertStatus)));
        ImageView drawerAvatar = home.findViewById(R.id.mUserImgId);
        // Kept to prove at the end that the drawer avatar was replaced.
        Drawable before = drawerAvatar.getDrawable();
        afterTapGuard();
        home.findViewById(R.id.mUserInfoLY).performClick();
        // Pausing and stopping home matches a screen covered by another activity; the restart
        // below brings it back to the front.
        homeController.pause().stop();
        PersonInfoActivity info = next(home, PersonInfoActivity.class);
        View screen = shown(info, PersonInfoFragment.class).getView();
        await(() -> "张三".equals(text(screen, R.id.mUserName)));
        assertEquals(PHONE, text(screen, R.id.mUserPhone));
        assertEquals("11010519491231002X", text(screen, R.id.mUserCode));
        // Both card photos must load as pictures rather than resource placeholders.
        await(() -> bitmap(screen, R.id.mUseFace) && bitmap(screen, R.id.mUseBack));

        afterTapGuard();
        screen.findViewById(R.id.mUserImage).performClick();
        // Grants the permission the avatar tap asks for.
        answerPermissions(true);
        next(info, PhotoPickersActivity.class);
        await(info::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The uploaded avatar is stored as a URL on the backend.
        assertTrue(user.userImg.startsWith(backend.baseUrl()));

        homeController.restart().start().resume();
        // Waits until the cached user info holds the backend's avatar URL and the drawer shows a
        // loaded picture.
        await(() -> user.userImg.equals(UserInfos.getInstance(home).getUser_img()) && bitmap(home.getWindow().getDecorView(), R.id.mUserImgId));
        assertNotEquals(before, drawerAvatar.getDrawable());
    }

    /** The view shows a loaded picture, not a drawable of the app's resources. */
    private static boolean bitmap(View screen, int id) {
        Drawable drawable = ((ImageView) screen.findViewById(id)).getDrawable();
        // Robolectric reports -1 as the resource id for a drawable not created from a resource.
        return drawable != null && shadowOf(drawable).getCreatedFromResId() == -1;
    }
}
