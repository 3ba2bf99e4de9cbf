/*
 * Adds closeKeyboard to the MVP BaseFragment, so this app's fragments can hide the soft keyboard.
 */
package com.normero.pt.module.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;

/**
 * 本应用 Fragment 基类，由 BasePTActivity 加载到 fl_container 中
 */
public abstract class BasePTFragment<T extends BasePresenter, E extends BaseModelCreate> extends BaseFragment<T, E> {

    /**
     * 隐藏软键盘：优先取 Activity 当前焦点，没有时用本页面的视图
     */
    public void closeKeyboard() {
        // A detached fragment has no activity, so there is no window or input service to use.
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            // With nothing focused, the fragment's root still gives a token for this window;
            // hiding works by window token, not by the focused view.
            view = getView();
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
