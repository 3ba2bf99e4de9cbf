/*
 * Builds dialogs from CommonAlertDialog.Builder in one call: each helper sets the title, one kind
 * of body (message text, a custom view, a plain item list or a multi-choice list), any buttons,
 * the dismiss listener, and whether a touch outside cancels the dialog. The two message overloads
 * show the dialog at once and return nothing. Every other helper, including the overload that
 * takes a View, returns the created dialog unshown, so the caller must call show(). isCancelAble
 * only reaches setCanceledOnTouchOutside.
 */
package com.normero.pt.module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class CustomAlertDialogUtils {

	/**
	 * 简单提示框
	 *
	 * @param context
	 * @param title
	 * @param message
	 * @param submitBtnText
	 * @param submitListener
	 * @param dismissListener
	 * @param isCancelAble
	 */
	public static void showCustomAlertDialog(Context context, String title, String message,
			String submitBtnText, DialogInterface.OnClickListener submitListener,
			DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {

		// A new builder per call, so no state is shared between dialogs.
		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// Only a positive button is set; its listener gets the dialog and the clicked button.
		builder.setTitle(title).setMessage(message)
				.setPositiveButton(submitBtnText, submitListener)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		CommonAlertDialog commonAlertDialog = builder.create();
		commonAlertDialog.show();

	}

	/**
	 * 简单提示框
	 *
	 * @param context
	 * @param title
	 * @param message
	 * @param submitBtnText
	 * @param submitListener
	 * @param cancelBtnText
	 * @param cancelListener
	 * @param dismissListener
	 * @param isCancelAble
	 */
	public static void showCustomAlertDialog(Context context, String title, String message,
			String submitBtnText, DialogInterface.OnClickListener submitListener,
			String cancelBtnText, DialogInterface.OnClickListener cancelListener,
			DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {

		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// Adds a negative button beside the positive one, each with its own listener.
		builder.setTitle(title).setMessage(message)
				.setNegativeButton(cancelBtnText, cancelListener)
				.setPositiveButton(submitBtnText, submitListener)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		CommonAlertDialog commonAlertDialog = builder.create();
		commonAlertDialog.show();

	}

	/**
	 * 自定义 View 的界面
	 *
	 * @param context
	 * @param title
	 * @param view
	 * @param submitBtnText
	 * @param submitListener
	 * @param cancelBtnText
	 * @param cancelListener
	 * @param dismissListener
	 * @param isCancelAble
     * @return
     */
	public static Dialog showCustomAlertDialog(Context context, String title, View view,
						  String submitBtnText, DialogInterface.OnClickListener submitListener,
						  String cancelBtnText, DialogInterface.OnClickListener cancelListener,
						  DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {

		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// A custom View takes the place of message text as the body.
		builder.setTitle(title).setContentView(view)
				.setNegativeButton(cancelBtnText, cancelListener)
				.setPositiveButton(submitBtnText, submitListener)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		// The dialog is created but not shown; the caller decides when to call show().
		return builder.create();

	}

	/**
	 * 只有一个按钮的 自定义 界面
	 * @param context
	 * @param title
	 * @param view
	 * @param singleBtnText
	 * @param singleListener
	 * @param dismissListener
	 * @param isCancelAble
     * @return
     */
	public static Dialog createCustomDialogWithOnce(Context context, String title, View view,
											String singleBtnText, DialogInterface.OnClickListener singleListener,
											DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {

		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// The single button goes through setNegativeButton; no positive button is added.
		builder.setTitle(title).setContentView(view)
				.setNegativeButton(singleBtnText, singleListener)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		return builder.create();

	}

	/**
	 * 无按钮的 自定义 界面
	 * @param context
	 * @param title
	 * @param view
	 * @param dismissListener
	 * @param isCancelAble
     * @return
     */
	public static Dialog createCustomDialog(Context context, String title, View view,
											DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {

		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// No buttons are added, so closing is left to the caller or to the outside-touch setting.
		builder.setTitle(title).setContentView(view)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		return builder.create();

	}

	public static Dialog createCustomListAlertDialog(Context context, String title, CharSequence[] cs, DialogInterface.OnClickListener listener,
													 DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {
		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// The items in cs form the body and listener handles taps on them; no buttons are added.
		builder.setTitle(title)
				.setItems(cs,
						listener)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		return builder.create();
	}

	public static Dialog createCustomAlertDialogWithOnce(Context context, String title, String singleBtnText, DialogInterface.OnClickListener singleListener,CharSequence[] cs,
											DialogInterface.OnClickListener listener,
											DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {

		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// Combines the item list with one button, set as the negative button as in
		// createCustomDialogWithOnce.
		builder.setTitle(title)
				.setNegativeButton(singleBtnText, singleListener)
				.setItems(cs,
						listener)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		return builder.create();
	}

	public static Dialog createCustomMultiChoiceAlertDialog(Context context, String title, CharSequence[] cs, DialogInterface.OnMultiChoiceClickListener listener,
													 DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {
		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// No starting checked states are passed; listener receives each item's index and new
		// checked value.
		builder.setTitle(title)
				.setMultiChoiceItems(cs,
						listener)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		return builder.create();
	}

	public static Dialog createCustomHasAlreadyMultiChoiceAlertDialog(Context context, String title, CharSequence[] cs, boolean[] selectedStates, DialogInterface.OnMultiChoiceClickListener listener,
													 DialogInterface.OnDismissListener dismissListener, boolean isCancelAble) {
		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);

		// Same as createCustomMultiChoiceAlertDialog but forwards selectedStates as the items'
		// starting checked states.
		builder.setTitle(title)
				.setMultiChoiceItems(cs,
						selectedStates,
						listener)
				.setOnDismissListener(dismissListener)
				.setCanceledOnTouchOutside(isCancelAble);
		return builder.create();
	}
}
