/*
 * Checks a cold start with no stored ticket: MainActivity starts the login screen, finishes
 * itself, and the password-login fragment is visible.
 */
package com.normero.pt;

import com.normero.pt.module.MainActivity;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.login.LoginByPWDFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.started;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startWithoutTicketShowsTheLoginScreen() {
        // Confirms the test runner built the app's own application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PTApplication);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper by a second, so work MainActivity posted with a delay of up to
        // a second runs before the started activity is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        LoginActivity login = started(LoginActivity.class);
        assertTrue(main.isFinishing());
        // isShown needs the fragment's view and all of its parents to be visible.
        assertTrue(shown(login, LoginByPWDFragment.class).getView().isShown());
    }
}
