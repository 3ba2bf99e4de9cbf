/*
 * Stand-in for org.lzh.framework.updatepluginlib.UpdateConfig (update plugin, not served): the
 * app-wide settings of the update check, namely where to ask, who asks and who reads the answer.
 * The app sets them up in Application.onCreate; from then on this follows the activity in front,
 * where the update dialog shows.
 */
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public final class UpdateConfig {

    private static final UpdateConfig sConfig = new UpdateConfig();

    String url;
    UpdateParser jsonParser;
    UpdateWorker checkWorker;
    /** the application followed, and its resumed activity or null */
    private Application app;
    Activity front;

    private UpdateConfig() {
    }

    public static UpdateConfig getConfig() {
        Application app = ActivityThread.currentApplication();
        if (app != null && app != sConfig.app) {
            sConfig.app = app;
            sConfig.front = null;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    sConfig.front = activity;
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (sConfig.front == activity) {
                        sConfig.front = null;
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return sConfig;
    }

    public UpdateConfig url(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateConfig checkWorker(UpdateWorker checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }
}
