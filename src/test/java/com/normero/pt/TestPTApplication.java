package com.normero.pt;

import android.app.Activity;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.normero.lib.account.TicketBean;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app as the tests run it (robolectric.properties): each test starts without the ticket cached by
 * the one before, and after each test it destroys the screens the test left open, so their own
 * onDestroy ends their polls and event listeners before the next test.
 */
public class TestPTApplication extends PTApplication implements TestLifecycleApplication {

    private final List<Activity> mOpen = new ArrayList<>();

    @Override
    public void onCreate() {
        // each test starts as a new process does: no ticket cached by the test before
        TicketBean.updateUserBean(this, null);
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                mOpen.add(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                mOpen.remove(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        List<Activity> open = new ArrayList<>(mOpen);
        Collections.reverse(open);
        for (Activity activity : open) {
            if (!activity.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
    }
}
