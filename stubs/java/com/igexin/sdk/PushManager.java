/*
 * Stand-in for com.igexin.sdk.PushManager (Getui push SDK, not served). Once the app has started it
 * (initialize) and registered its GTIntentService subclass (registerPushIntentService), deliver()
 * hands a transmit message to that service by starting it. It keeps the alias bound to this device
 * (getAlias) and the receipts the app sent (feedback).
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.HashMap;
import java.util.Map;

public class PushManager {

    private static final PushManager sInstance = new PushManager();

    private boolean started;
    private Class<? extends GTIntentService> intentService;
    private String alias;
    /** message id -> task id of each message deliver() handed over */
    private final Map<String, String> delivered = new HashMap<>();
    /** message id -> action id of the receipt the app sent for it */
    private final Map<String, Integer> feedback = new HashMap<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context) {
        started = true;
    }

    /**
     * The app's service that gets the messages; it must be declared in the manifest.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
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
        if (taskid == null || !taskid.equals(delivered.get(messageid))) {
            return false;
        }
        feedback.put(messageid, actionid);
        return true;
    }

    /**
     * The action id of the receipt the app sent for the message, or null.
     */
    public Integer feedback(String messageId) {
        return feedback.get(messageId);
    }

    /**
     * Starts the registered GTIntentService with a transmit message carrying payload; the service
     * passes it to onReceiveMessageData. Returns the message id, or null when nothing takes the
     * message: the SDK is not started, or no service is registered and declared in the manifest.
     */
    public String deliver(Context context, byte[] payload) {
        try {
            if (!started || intentService == null) {
                return null;
            }
            context.getPackageManager().getServiceInfo(new ComponentName(context, intentService), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        String messageId = String.valueOf(delivered.size() + 1);
        String taskId = "task" + messageId;
        delivered.put(messageId, taskId);
        GTTransmitMessage message = new GTTransmitMessage(null, taskId, messageId, payload, context.getPackageName(), null);
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_MESSAGE, message));
        return messageId;
    }
}
