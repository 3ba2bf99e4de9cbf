package com.normero.pt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.normero.lib.account.TicketBean;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.home.main.InvitorInfo;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.model.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in backend that the app is pointed at, waiting for the app's
 * network answers on the main looper, and following the activities it starts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend with a signed-out app: the app keeps its session in static caches. */
    public static StandInBackend startBackend() throws java.io.IOException {
        Context context = RuntimeEnvironment.getApplication();
        TicketBean.updateUserBean(context, null);
        RunnerBean.updateRunnerBean(context, null);
        UserInfo.updateUserBean(context, null);
        UserInfos.updateUserBean(context, null);
        InvitorInfo.updateRunnerBean(context, null);
        StandInBackend backend = new StandInBackend().start();
        System.setProperty("pt.api.url", backend.baseUrl());
        System.setProperty("pt.upload.url", backend.baseUrl());
        return backend;
    }

    /** Runs the main looper until the condition holds (the app's calls answer on it), or fails. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The activity the app started last from the given one, created and shown. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The fragment shown in the activity's fl_container. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                fragment = f;
            }
        }
        assertEquals(type, fragment == null ? null : fragment.getClass());
        return (F) fragment;
    }
}
