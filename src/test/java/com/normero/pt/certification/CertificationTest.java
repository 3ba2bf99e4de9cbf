/*
 * Runs the identity certification flow through HomeActivity and CertificationFragment against the
 * backend from startBackend, then checks what the backend's Store recorded for the signed-in user.
 * setUp starts a backend and signs in before each test, and tearDown stops it. The first test
 * fills the form, gives each photo tap its own file through the pt.photos property, submits, and
 * then changes the register state to see the home button change. The second submits invalid forms
 * one after another and checks that no upload-token or runner request reached the backend.
 */
package com.normero.pt.certification;

import android.view.View;
import android.widget.TextView;

import com.normero.lib.thirdutils.photo_picker.PhotoPickersActivity;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.home.certification.CertificationActivity;
import com.normero.pt.module.home.certification.CertificationFragment;
import com.normero.pt.module.home.main.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.answerPermissions;
import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.photos;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * A valid identity code; the second test cuts it to 17 characters to get the wrong-number
     * toast.
     */
    private static final String ID = "11010519491231002X";
    private StandInBackend backend;
    /**
     * Its runner map receives the submitted fields, and it stays null when nothing was sent.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        user = signIn(backend, "13800138006");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void certificationWithPhotosIsSentAndWaitsForReview() throws Exception {
        List<String> photos = photos(2);
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        TextView apply = home.findViewById(R.id.apply_id);
        // The apply button only gets a listener once home has loaded, so an earlier click would do
        // nothing.
        await(apply::hasOnClickListeners);
        assertEquals("立即认证身份", apply.getText().toString());
        apply.performClick();
        View form = shown(home, CertificationFragment.class).getView();
        await(() -> form.findViewById(R.id.mIdFaceRL).hasOnClickListeners());
        type(form, R.id.mNameTV, "张三");
        type(form, R.id.mCodeTV, ID);
        // mSendCode takes the recommender name, which the backend stores as recommend_name.
        type(form, R.id.mSendCode, "李四");
        // pt.photos is set again before each photo tap, so the front and back taps get different
        // files from photos(2).
        System.setProperty("pt.photos", photos.get(0));
        form.findViewById(R.id.mIdFaceRL).performClick();
        answerPermissions(true);
        next(home, PhotoPickersActivity.class);
        System.setProperty("pt.photos", photos.get(1));
        form.findViewById(R.id.mIdConRL).performClick();
        next(home, PhotoPickersActivity.class);
        // The hidden back camera icon shows that the second photo is in place before submit is
        // tapped.
        await(() -> form.findViewById(R.id.mIdConCarmerIV).getVisibility() == View.GONE);
        afterTapGuard();
        form.findViewById(R.id.mUpdateBtn).performClick();

        // The toast and the stored fields are checked only after the apply text has switched to
        // the under-review label.
        await(() -> "资料审核中".equals(apply.getText().toString()));
        assertEquals("提交成功，请等待审核!", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", user.runner.get("name"));
        assertEquals(ID, user.runner.get("identity"));
        assertEquals("李四", user.runner.get("recommend_name"));
        for (String card : new String[]{"card_front", "card_back"}) {
            // Each card field holds a URL string, and reading at least one byte from it shows the
            // uploaded photo can be fetched.
            try (InputStream in = new URL((String) user.runner.get(card)).openStream()) {
                assertTrue(in.read(new byte[16]) > 0);
            }
        }

        // the reviewer passes it: home offers orders
        backend.store().home.setRegisterState(user, null, 3);
        // After resume, home reads register state 3 again and shows the order-taking label.
        homeController.pause().resume();
        await(() -> "开始抢单".equals(apply.getText().toString()));
    }

    @Test
    public void missingNameWrongIdMissingPhotoOrRefusedPermissionSendsNothing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CertificationActivity.launch(home);
        CertificationActivity screen = next(home, CertificationActivity.class);
        View form = shown(screen, CertificationFragment.class).getView();
        await(() -> form.findViewById(R.id.mIdFaceRL).hasOnClickListeners());

        refused(form, "请输入真实姓名");
        type(form, R.id.mNameTV, "张三");
        // The name is already filled, so the short code is checked next and gives the wrong-number
        // toast.
        type(form, R.id.mCodeTV, ID.substring(0, 17));
        refused(form, "请输入正确身份证号");
        type(form, R.id.mCodeTV, ID);
        refused(form, "请提交身份证正面");
        photos(1);
        form.findViewById(R.id.mIdFaceRL).performClick();
        // Refusing storage shows its own toast and adds no front photo, so the next submit is
        // still refused for the front side.
        answerPermissions(false);
        assertEquals("没有SD卡权限，无法获取相册和拍照!", ShadowToast.getTextOfLatestToast());
        refused(form, "请提交身份证正面");
        // The two request counts are added, so zero means that none of the refused cases reached
        // either endpoint.
        assertEquals(0, backend.requests("common/qn/token") + backend.requests("common/runner/user/addOrUpdateRunner"));
        assertNull(user.runner);
    }

    /**
     * Taps submit and expects the given text as the latest toast.
     */
    private static void refused(View form, String toast) {
        afterTapGuard();
        form.findViewById(R.id.mUpdateBtn).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
