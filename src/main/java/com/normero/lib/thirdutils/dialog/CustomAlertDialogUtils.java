package com.normero.lib.thirdutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.normero.pt.module.widget.dialog.CommonAlertDialog;

/**
 * 自定义对话框
 */
public class CustomAlertDialogUtils {


    /**
     * 显示自定义提示框
     *
     * @param title                  标题
     * @param message                消息
     * @param positiveButtonText     确定按钮文字
     * @param listener               点击事件
     * @param onDismissListener      取消事件
     * @param cancelableOnTouchOutside 是否点旁边空白盖面消失
     */
    public static void showCustomAlertDialog(Context context, String title, String message,
                                             String positiveButtonText,
                                             DialogInterface.OnClickListener listener,
                                             DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // This builds a dialog with a single positive button. The click and dismiss listeners go
        // to the builder exactly as given, together with the outside-touch flag.
        builder.setTitle(title).setMessage(message).setPositiveButton(positiveButtonText, listener)
                .setOnDismissListener(onDismissListener).setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Dialog dialog = builder.create();
        // Only this overload shows the dialog itself and returns nothing, so the caller keeps no
        // handle to dismiss it later. Like any Dialog.show(), it must run on the UI thread.
        dialog.show();

    }

    /**
     * 显示自定义提示框
     *
     * @param title                  标题
     * @param message                消息
     * @param positiveButtonText     确定按钮文字
     * @param listener               点击事件
     * @param onDismissListener      取消事件
     * @param cancelableOnTouchOutside 是否点旁边空白盖面消失
     */
    public static Dialog showCustomAlertDialog(Context context, String title, String message,
                                             String positiveButtonText,
                                             DialogInterface.OnClickListener listener,
                                             String negativeText,
                                             DialogInterface.OnClickListener negativeListener,
                                             DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // Both a negative and a positive button are set. Their texts and listeners are paired by
        // position in the parameter list.
        builder.setTitle(title).setMessage(message).setNegativeButton(negativeText,negativeListener).setPositiveButton(positiveButtonText, listener)
                .setOnDismissListener(onDismissListener).setCanceledOnTouchOutside(cancelableOnTouchOutside);
       // Despite the method name, the dialog is created but not shown here. The caller must call
       // show() on the returned Dialog.
       return builder.create();

    }


    /**
     * 显示自定义提示框
     *
     * @param title                  标题
     * @param contentView            加载布局文件
     * @param positiveButtonText     确定按钮文字
     * @param listener               点击事件
     * @param onDismissListener      取消事件
     * @param cancelableOnTouchOutside 是否点旁边空白盖面消失
     */
    public static Dialog showCustomAlertDialog(Context context, String title, View contentView,
                                             String positiveButtonText,
                                             DialogInterface.OnClickListener listener,
                                             String negativeText,
                                             DialogInterface.OnClickListener negativeListener,
                                             DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside)
    {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // This matches the two-button message overload, except that contentView takes the place of
        // the message text.
        builder.setTitle(title).setContentView(contentView).setNegativeButton(negativeText,negativeListener)
                .setPositiveButton(positiveButtonText, listener).setOnDismissListener(onDismissListener).setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // The dialog is returned unshown, like every overload except the first.
        return builder.create();
    }

    /**
     * 显示自定义提示框
     *
     * @param title                  标题
     * @param contentView            加载布局文件
     * @param negativeText           取消按钮文字
     * @param negativeListener       点击事件
     * @param onDismissListener      取消事件
     * @param cancelableOnTouchOutside 是否点旁边空白盖面消失
     */
    public static Dialog createCustomDialogWithOnce(Context context, String title, View contentView,
                                             String negativeText,
                                             DialogInterface.OnClickListener negativeListener,
                                             DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // The only button set here is the negative one, using negativeText and negativeListener.
        // No positive button is added.
        builder.setTitle(title).setContentView(contentView).setNegativeButton(negativeText,negativeListener)
                .setOnDismissListener(onDismissListener).setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return builder.create();
    }





    /**
     * 显示自定义提示框
     *
     * @param title                  标题
     * @param contentView            加载布局文件
     * @param onDismissListener      取消事件
     * @param cancelableOnTouchOutside 是否点旁边空白盖面消失
     */
    public static Dialog createCustomDialog(Context context, String title, View contentView,
                                            DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // No button is set here, so any closing control must come from contentView or from code
        // that holds the returned Dialog.
        builder.setTitle(title).setContentView(contentView).setOnDismissListener(onDismissListener).setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return  builder.create();
    }


    /**
     *  显示自定义列表提示框
     * @param context   上下文
     * @param title 标题
     * @param array 文本数组
     * @param checkedItem 默认选择元素
     * @param onClickListener  监听器
     * @param onDismissListener  丢弃监听器
     * @param cancelableOnTouchOutside 是否点击外部消失
     * @return 返回提示框
     */
    public static Dialog createCustomListAlertDialog(Context context,String title,CharSequence[] array,int checkedItem,
                                             DialogInterface.OnClickListener onClickListener,
                                                     DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside) {

        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // checkedItem goes to setItems together with the array as the default selected entry.
        // onClickListener receives the item clicks.
        builder.setTitle(title).setItems(array,checkedItem,onClickListener).setOnDismissListener(onDismissListener)
        .setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return  builder.create();
    }


    /**
     *  显示自定义列表提示框
     * @param context   上下文
     * @param title 标题
     * @param array 文本数组
     * @param checkedItem 默认选择元素
     * @param onClickListener  监听器
     * @param onDismissListener  丢弃监听器
     * @param cancelableOnTouchOutside 是否点击外部消失
     * @return 返回提示框
     */
    public static Dialog createCustomAlertDialogWithOnce(Context context,String title,String negativeText,
                                                    DialogInterface.OnClickListener negativeListener,CharSequence[] array,int checkedItem,
                                                    DialogInterface.OnClickListener onClickListener,
                                                    DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside) {

        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // The item list is combined with a single negative button, and no positive button is set.
        builder.setTitle(title).setNegativeButton(negativeText,negativeListener).setItems(array,checkedItem,onClickListener).setOnDismissListener(onDismissListener)
                .setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return  builder.create();
    }

    /**
     *  显示自定义多选提示框
     * @param context 上下文
     * @param title 标题
     * @param itemString 列表字符串
     * @param onClickListener 监听器
     * @param onDismissListener 丢弃监听器
     * @param cancelableOnTouchOutside 是否点击外部消失
     * @return 返回提示框
     */
    public static Dialog createCustomMultiChoiceAlertDialog(Context context,String title, CharSequence[] itemString,
                                                             DialogInterface.OnMultiChoiceClickListener onClickListener,
                                                            DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // No initial checked states are passed here, unlike in
        // createCustomHasAlreadyMultiChoiceAlertDialog.
        builder.setTitle(title).setMultiChoiceItems(itemString,onClickListener).setOnDismissListener(onDismissListener).setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return builder.create();
    }

    /**
     * 显示有之前已经选择的多选提示框
     * @param context 上下文
     * @param title 标题
     * @param itemString 选择字符数组
     * @param hasAlreadyCheckItem 是否选择过
     * @param onClickListener 多选监听器
     * @param onDismissListener 丢弃监听器
     * @param cancelableOnTouchOutside 是否点击外部消失
     * @return 返回创建的提示框
     */
    public static Dialog createCustomHasAlreadyMultiChoiceAlertDialog(Context context, String title, CharSequence[] itemString,boolean[] hasAlreadyCheckItem,
                                                                       DialogInterface.OnMultiChoiceClickListener onClickListener,
                                                                      DialogInterface.OnDismissListener onDismissListener, boolean cancelableOnTouchOutside) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // hasAlreadyCheckItem carries the previously selected states and is passed alongside
        // itemString. The same onClickListener then receives each toggle.
        builder.setTitle(title).setMultiChoiceItems(itemString,hasAlreadyCheckItem,onClickListener)
                .setOnDismissListener(onDismissListener).setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return builder.create();
    }
}
