/*
 * Stand-in for com.igexin.sdk.PushManager (Getui push SDK, not served). It keeps the alias bound
 * to this device (getAlias), and deliver() hands a transmit message to the app's GTIntentService
 * subclass, the service declared in the manifest, by starting it.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.HashMap;
import java.util.Map;

public class PushManager {

    private static final PushManager sInstance = new PushManager();

    private String alias;
    /** message id -> task id of each message deliver() handed over */
    private final Map<String, String> delivered = new HashMap<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return sInstance;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    /**
     * isSelf limits the unbinding to this device, the only one here. False if alias is not the
     * bound one.
     */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    /**
     * The alias bound now, or null.
     */
    public String getAlias() {
        return alias;
    }

    /**
     * The receipt has no server to go to here: true if it names a message that deliver() handed
     * over.
     */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return taskid != null && taskid.equals(delivered.get(messageid));
    }

    /**
     * Starts the app's GTIntentService with a transmit message carrying payload; the service
     * passes it to onReceiveMessageData.
     */
    public void deliver(Context context, byte[] payload) {
        String messageId = String.valueOf(delivered.size() + 1);
        String taskId = "task" + messageId;
        delivered.put(messageId, taskId);
        GTTransmitMessage message = new GTTransmitMessage(null, taskId, messageId, payload, context.getPackageName(), null);
        context.startService(new Intent(context, intentService(context)).putExtra(GTIntentService.EXTRA_MESSAGE, message));
    }

    private static Class<?> intentService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services) {
                Class<?> type = Class.forName(service.name, false, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(type)) {
                    return type;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no GTIntentService in the manifest");
    }
}
