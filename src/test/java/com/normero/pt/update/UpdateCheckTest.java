package com.normero.pt.update;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.normero.pt.AppTestSupport;
import com.normero.pt.PTApplication;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.module.home.main.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static com.normero.pt.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private StandInBackend backend;
    private int installed;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        Store.User user = AppTestSupport.signIn(backend, "13800000092");
        backend.store().home.setRegisterState(user, "张跑跑", 3);
        // the app configures the plugin at its start, before the backend ran: again, now it runs
        Method config = PTApplication.class.getDeclaredMethod("initApkUpdateConfig");
        // setAccessible lets invoke reach the method even if it is not public.
        config.setAccessible(true);
        config.invoke(RuntimeEnvironment.getApplication());
        // The baseline the releases are placed against: installed + 1 and installed + 2 are newer,
        // and installed itself is not.
        installed = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNewerVersionIsOfferedAndFlag1ForcesIt() {
        // The last argument is the flag: 0 should give an offer that can be cancelled.
        backend.store().appUpdate.release(installed + 1, "1.1", "http://apk.example/pt-1.1.apk", "修复了已知问题", 0);
        AlertDialog offer = offered();
        assertEquals("发现新版本 1.1", shadowOf(offer).getTitle().toString());
        assertEquals("修复了已知问题", shadowOf(offer).getMessage().toString());
        assertTrue(shadowOf(offer).isCancelable());
        // Waiting until the offer is gone keeps it from being taken for the next dialog.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !offer.isShowing());

        // A still higher version (installed + 2) with flag 1, so the next opening offers it as
        // forced: it can't be cancelled and has no visible negative button.
        backend.store().appUpdate.release(installed + 2, "1.2", "http://apk.example/pt-1.2.apk", "必须更新", 1);
        AlertDialog forced = offered();
        assertEquals("必须更新", shadowOf(forced).getMessage().toString());
        assertFalse(shadowOf(forced).isCancelable());
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void theSameVersionIsTheLatestAndSoIsAnAnswerThatIsNotJson() {
        backend.store().appUpdate.release(installed, "1.0", "http://apk.example/pt-1.0.apk", "", 0);
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> ShadowToast.showedToast("当前是最新版本!"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Without the reset, the toast from the first opening would already satisfy the next
        // await.
        ShadowToast.reset();
        // The update endpoint now answers with HTML, which the app still treats as the latest
        // version.
        backend.store().appUpdate.answerText("<html>系统维护中</html>");
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> ShadowToast.showedToast("当前是最新版本!"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Home opened: the update dialog its check shows. */
    private static AlertDialog offered() {
        // Clears earlier dialogs, so the await below only matches one shown by this opening.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
