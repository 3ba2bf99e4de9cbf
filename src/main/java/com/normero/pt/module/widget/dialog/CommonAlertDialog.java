/*
 * An alert dialog assembled by a nested Builder. The setters only record the title, message,
 * custom view, list items and buttons with their listeners, and they may be called in any order.
 * create() inflates one binding and hides every part that was left unset. fillList chooses one of
 * three list forms: multi-choice when a multi-choice listener is set, single-choice when
 * checkedItem is 0 or more, and a plain list otherwise.
 */
package com.normero.pt.module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.normero.lib.thirdutils.databinding.LibThirdCommonDialogAlertBinding;

/**
 * 通用提示框：标题、消息或自定义 View、列表（单选/多选）以及取消、确定按钮，均由 Builder 设置。
 * 点击按钮或普通列表项后对话框关闭；多选列表只回调勾选变化，不关闭。
 */
public class CommonAlertDialog extends Dialog {

    public CommonAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mContentView;
        private CharSequence mPositiveText;
        private DialogInterface.OnClickListener mPositiveListener;
        private CharSequence mNegativeText;
        private DialogInterface.OnClickListener mNegativeListener;
        private DialogInterface.OnDismissListener mOnDismissListener;
        /**
         * Defaults to true, so a touch outside the dialog cancels it unless the caller turns that
         * off.
         */
        private boolean mCanceledOnTouchOutside = true;
        private CharSequence[] mItems;
        /**
         * -1 means no preselected row, and the two-argument setItems keeps it at -1, which gives a
         * plain list.
         */
        private int mCheckedItem = -1;
        private DialogInterface.OnClickListener mItemsListener;
        /**
         * Initial checks for the multi-choice list; it may be null, or longer or shorter than
         * mItems, because fillList only reads the overlap.
         */
        private boolean[] mCheckedItems;
        private DialogInterface.OnMultiChoiceClickListener mMultiChoiceListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setContentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            return setItems(items, -1, listener);
        }

        /**
         * checkedItem >= 0 时以单选列表显示并默认选中该项。
         */
        public Builder setItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            // Both list setters write mItems, so whichever runs last supplies the rows.
            mItems = items;
            mCheckedItem = checkedItem;
            mItemsListener = listener;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, DialogInterface.OnMultiChoiceClickListener listener) {
            return setMultiChoiceItems(items, null, listener);
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            mItems = items;
            mCheckedItems = checkedItems;
            mMultiChoiceListener = listener;
            return this;
        }

        /**
         * Fills lib_third_common_dialog_alert: the parts that were not set are hidden.
         */
        public CommonAlertDialog create() {
            final CommonAlertDialog dialog = new CommonAlertDialog(mContext);
            // Requested before setContentView, because a window feature must be set before content
            // is added; this keeps the platform title bar from showing above the layout's own
            // title view.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LibThirdCommonDialogAlertBinding binding = LibThirdCommonDialogAlertBinding.inflate(LayoutInflater.from(mContext));
            // setText hides the view when the text is null or empty, so an unset title or message
            // takes up no space.
            setText(binding.mTitleTV, mTitle);
            setText(binding.mMessageTV, mMessage);
            if (mContentView != null) {
                // Added as a child of the layout, so the view must not already have a parent, or
                // addView throws.
                binding.mContentLayout.addView(mContentView);
            } else {
                binding.mContentLayout.setVisibility(View.GONE);
            }
            if (mItems != null) {
                fillList(dialog, binding.mListView);
            } else {
                binding.mListView.setVisibility(View.GONE);
            }
            // Each button gets the dialog and the platform's which constant, so listeners written
            // for a standard DialogInterface work unchanged.
            setButton(dialog, binding.mNegativeBtn, mNegativeText, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            setButton(dialog, binding.mPositiveBtn, mPositiveText, mPositiveListener, DialogInterface.BUTTON_POSITIVE);

            dialog.setContentView(binding.getRoot());
            dialog.setOnDismissListener(mOnDismissListener);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            return dialog;
        }

        private static void setText(TextView view, CharSequence text) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        private void fillList(final CommonAlertDialog dialog, final ListView listView) {
            // Once a multi-choice listener is set it is never cleared, so this branch is taken
            // even if setItems was called afterwards.
            if (mMultiChoiceListener != null) {
                listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_multiple_choice, mItems));
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                // The loop stops at the shorter of the two arrays and is skipped when
                // mCheckedItems is null: with 5 items and {true, false}, only rows 0 and 1 are
                // set.
                for (int i = 0; mCheckedItems != null && i < mCheckedItems.length && i < mItems.length; i++) {
                    listView.setItemChecked(i, mCheckedItems[i]);
                }
                // In CHOICE_MODE_MULTIPLE the ListView toggles the row before this listener runs,
                // so isItemChecked reports the new state, and the dialog stays open.
                listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
                        mMultiChoiceListener.onClick(dialog, position, listView.isItemChecked(position)));
            } else {
                // A checkedItem of 0 or more chooses the radio-button row layout and preselects
                // that row.
                boolean single = mCheckedItem >= 0;
                listView.setAdapter(new ArrayAdapter<>(mContext, single ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, mItems));
                if (single) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    listView.setItemChecked(mCheckedItem, true);
                }
                // The tap closes the dialog even when no item listener was given.
                listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    if (mItemsListener != null) mItemsListener.onClick(dialog, position);
                    dialog.dismiss();
                });
            }
        }

        private void setButton(final CommonAlertDialog dialog, Button button, CharSequence text,
                               final DialogInterface.OnClickListener listener, final int which) {
            // A null or empty label hides the button and never attaches its listener, so a
            // listener without text has no effect.
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The listener runs before dismiss, so it can still read the dialog's views.
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(dialog, which);
                dialog.dismiss();
            });
        }
    }
}
