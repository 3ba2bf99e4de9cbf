/*
 * Stand-in for org.lzh.framework.updatepluginlib.UpdateBuilder (update plugin, not served): one
 * update check with the UpdateConfig settings. The worker and the parser run on a background
 * thread; the callbacks run on the main thread. An Update whose version code is above the
 * installed one is an update: when the strategy asks for it, a plain dialog over the activity in
 * front offers it, with no way to put it off when it is forced. This stand-in downloads and installs
 * nothing.
 */
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public final class UpdateBuilder {

    private UpdateStrategy strategy;
    private UpdateCheckCB checkCB;

    private UpdateBuilder() {
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    /**
     * Of the strategy only isShowUpdateDialog is used: the download and install are left out.
     */
    public UpdateBuilder strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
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
            Activity front = UpdateConfig.getConfig().front;
            if (strategy != null && strategy.isShowUpdateDialog(update) && front != null && !front.isFinishing()) {
                showUpdateDialog(front, update);
            }
        }
    }

    /** "立即更新" would start the download, left out here; "以后再说" is the user's cancel. */
    private void showUpdateDialog(Activity activity, Update update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setPositiveButton("立即更新", null)
                .setCancelable(!update.isForced());
        if (!update.isForced()) {
            builder.setNegativeButton("以后再说", (dialog, which) -> checkCB.onUserCancel());
        }
        builder.show();
    }
}
