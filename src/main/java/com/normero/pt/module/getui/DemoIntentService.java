/*
 * Receives push SDK callbacks and turns pass-through messages into system notifications. For each
 * message it first sends a feedback receipt, then decodes the payload to text and hands it to
 * sendMessage. sendMessage posts a notification if the user's notify switch is on, and always
 * raises the shared "new notification" flag. Command results are dispatched by action code to
 * helpers that only log. Static getter/setter pairs read and write boolean flags and content
 * strings in SharedPreferencesUtil under the key constants below, so other screens can see what
 * arrived.
 */
package com.normero.pt.module.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.normero.pt.PTApplication;
import com.normero.pt.R;
import com.normero.pt.module.utils.SharedPreferencesUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.socks.library.KLog;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "push";

    /**
     * Preference keys for each push category, in pairs: a boolean "has new" flag and a separate
     * content string, so a category's flag and its text are written independently.
     */
    public static String PUSH_COMMON = "PUSH_COMMON";
    public static String PUSH_COMMON_CONTENT = "PUSH_COMMON_CONTENT";
    public static String PUSH_ORDER_BUY = "PUSH_ORDER_BUY";
    public static String PUSH_ORDER_BUY_CONTENT = "PUSH_ORDER_BUY_CONTENT";
    public static String PUSH_ORDER_SELL = "PUSH_ORDER_SELL";
    public static String PUSH_ORDER_SELL_CONTENT = "PUSH_ORDER_SELL_CONTENT";

    public DemoIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        KLog.e(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * Reassigned on every showDefaultNotification call to that app's launch intent; it holds no
     * state between messages.
     */
    private Intent notificationIntent;

    public static void setHasNewPushCommon(Context context, boolean hasNewPushCommon) {
        SharedPreferencesUtil.getInstance(context).putBoolean(PUSH_COMMON, hasNewPushCommon);
    }

    /**
     * Returns false when nothing has been stored yet.
     */
    public static boolean hasNewPushCommon(Context context) {
        return SharedPreferencesUtil.getInstance(context).getBoolean(PUSH_COMMON, false);
    }

    public static void setHasNewPushCommonContent(Context context, String hasNewPushCommon) {
        SharedPreferencesUtil.getInstance(context).putString(PUSH_COMMON_CONTENT, hasNewPushCommon);
    }

    /**
     * Returns whatever SharedPreferencesUtil.getString yields for this key; the value is only as
     * fresh as the last setHasNewPushCommonContent call.
     */
    public static String hasNewPushCommonContent(Context context) {
        return SharedPreferencesUtil.getInstance(context).getString(PUSH_COMMON_CONTENT);
    }

    /**
     * The buy and sell pairs below follow the same pattern as the common pair, each keyed by its
     * own constant.
     */
    public static void setHasNewPushOrderBuy(Context context, boolean hasNewPushCommon) {
        SharedPreferencesUtil.getInstance(context).putBoolean(PUSH_ORDER_BUY, hasNewPushCommon);
    }

    public static boolean hasNewPushOrderBuy(Context context) {
        return SharedPreferencesUtil.getInstance(context).getBoolean(PUSH_ORDER_BUY, false);
    }

    public static void setHasNewPushOrderBuyContent(Context context, String hasNewPushCommon) {
        SharedPreferencesUtil.getInstance(context).putString(PUSH_ORDER_BUY_CONTENT, hasNewPushCommon);
    }

    public static String hasNewPushOrderBuyContent(Context context) {
        return SharedPreferencesUtil.getInstance(context).getString(PUSH_ORDER_BUY_CONTENT);
    }

    public static void setHasNewPushOrderSell(Context context, boolean hasNewPushCommon) {
        SharedPreferencesUtil.getInstance(context).putBoolean(PUSH_ORDER_SELL, hasNewPushCommon);
    }

    public static boolean hasNewPushOrderSell(Context context) {
        return SharedPreferencesUtil.getInstance(context).getBoolean(PUSH_ORDER_SELL, false);
    }

    public static void setHasNewPushOrderSellContent(Context context, String hasNewPushCommon) {
        SharedPreferencesUtil.getInstance(context).putString(PUSH_ORDER_SELL_CONTENT, hasNewPushCommon);
    }

    public static String hasNewPushOrderSellContent(Context context) {
        return SharedPreferencesUtil.getInstance(context).getString(PUSH_ORDER_SELL_CONTENT);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        //第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt's outcome is only logged; a failed receipt does not stop the notification
        // below.
        KLog.e(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        KLog.e(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);

        // A null payload produces no notification and leaves the new-notification flag untouched.
        if (payload == null) {
            KLog.e(TAG, "receiver payload = null");
        } else {
            // Decodes with the platform default charset.
            String data = new String(payload);
            KLog.e(TAG, "receiver payload = " + data);
            // The payload text becomes the notification body, and the app name becomes its title.
            sendMessage(data, getString(R.string.app_name));
        }
        KLog.e(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        KLog.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        KLog.e(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        KLog.e(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // The action code decides which message subtype to cast to; any other action is only
        // logged at the line above.
        int action = cmdMessage.getAction();

        // 10009: 设置标签回执, 10006: 第三方回执
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Maps the result code to a readable text for the log only; nothing is returned or stored. The
     * code string is parsed with Integer.valueOf, so for example "20003" selects the duplicate-tag
     * text, and any code not listed keeps the initial unknown-error text.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        KLog.e(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Logs the receipt fields only; no state changes.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        KLog.e(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * 检查推送消息后做相关提醒
     */
    private void sendMessage(String data, String title) {

            // The notification is shown only while the notify switch is on, and that switch
            // defaults to on when it has never been set.
            if (hasNotify(this)) {
                showDefaultNotification(this, data, title);
                KLog.e(TAG, "消息提醒开关开启了");
            } else {
                KLog.e(TAG, "消息提醒开关关闭了");
            }
            // The flag is set whether or not a notification was shown, so readers of
            // hasNewNotification see true even with the notify switch off.
            setHasNewNotification(this, true);

    }


    /**
     * 设置是否有推送消息
     */
    static final String SHARE_NOTIFICATION = "SHARE_NOTIFICATION";

    public static void setHasNewNotification(Context context, boolean show) {
        KLog.e(TAG, "hasNewNotification:" + show);
        SharedPreferencesUtil.getInstance(context).putBoolean(SHARE_NOTIFICATION, show);
    }

    /**
     * Returns false when the flag has never been written.
     */
    public static boolean hasNewNotification(Context context) {
        return SharedPreferencesUtil.getInstance(context).getBoolean(SHARE_NOTIFICATION, false);
    }

    /**
     * 设置是否响应消息提示
     */
    private static final String HAS_NOTIFY = "HAS_NOTIFY";

    /**
     * User-facing switch read by sendMessage before each notification.
     */
    public static void setNotify(Context context, boolean hasNotify) {
        SharedPreferencesUtil.getInstance(context).putBoolean(HAS_NOTIFY, hasNotify);
    }

    /**
     * Defaults to true, so notifications appear until setNotify(context, false) is called.
     */
    public static boolean hasNotify(Context context) {
        return SharedPreferencesUtil.getInstance(context).getBoolean(HAS_NOTIFY, true);
    }

    /**
     * Clicks and arrivals of SDK-displayed notifications are ignored; only pass-through messages
     * reach the notification code above.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    private static int cnt;

    //系统通知栏通知
    public void showDefaultNotification(Context mContext, String info, String title) {
        //默认启动intent
        String packageName = PTApplication.getAppContext().getPackageName();
        // Uses the launch intent of this app's package, so tapping the notification opens the
        // app's entry activity.
        notificationIntent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
        // NEW_TASK is set because the activity is started from a notification, outside any
        // existing task.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code comes from this service's hashCode; FLAG_UPDATE_CURRENT reuses a
        // matching PendingIntent and replaces its extras instead of creating another one.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, this.hashCode() + 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new Notification.Builder(mContext)
                .setSmallIcon(R.drawable.logo)
                .setTicker("你有新的消息通知！")
                .setContentTitle(title)
                .setContentText(info)
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();

        // Auto-cancel removes the notification once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 2 makes each new message replace the previous notification instead of
        // stacking a second one.
        manager.notify(2, notification);
    }
}
