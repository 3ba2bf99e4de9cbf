/*
 * Stand-in for org.lzh.framework.updatepluginlib.UpdateBuilder (update plugin, not served): one
 * update check with the UpdateConfig settings. The worker and the parser run on a background
 * thread; the callbacks run on the main thread. An Update whose version code is above the
 * installed one is an update. This stand-in shows no update dialog and downloads nothing.
 */
package org.lzh.framework.updatepluginlib;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public final class UpdateBuilder {

    private UpdateCheckCB checkCB;

    private UpdateBuilder() {
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    /**
     * The strategy rules the update dialog, the download and the install, which this stand-in
     * leaves out, so it is not kept.
     */
    public UpdateBuilder strategy(UpdateStrategy strategy) {
        return this;
    }

    public UpdateBuilder checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public void check() {
        final UpdateConfig config = UpdateConfig.getConfig();
        final Handler main = new Handler(Looper.getMainLooper());
        checkCB.onCheckStart();
        new Thread(() -> {
            try {
                Update update = config.jsonParser.parse(config.checkWorker.run(new CheckEntity(config.url)));
                main.post(() -> onChecked(update));
            } catch (Exception e) {
                main.post(() -> checkCB.onCheckError(e));
            }
        }).start();
    }

    private void onChecked(Update update) {
        // the app context: the check is started without one
        Context context = ActivityThread.currentApplication();
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            checkCB.onCheckError(e);
            return;
        }
        if (update.getVersionCode() <= installed) {
            checkCB.noUpdate();
        } else if (update.isIgnore()) {
            checkCB.onCheckIgnore(update);
        } else {
            checkCB.hasUpdate(update);
        }
    }
}
