package com.normero.pt;

import android.content.Intent;
import android.support.v4.app.Fragment;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startWithoutTicketShowsTheLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PTApplication);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Fragment shown = login.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(shown instanceof LoginByPWDFragment);
        assertTrue(shown.getView().isShown());
    }
}
