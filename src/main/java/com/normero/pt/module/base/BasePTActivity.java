package com.normero.pt.module.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.normero.mvp.lib.base.BaseActivity;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;

/**
 * 本应用 Activity 基类。页面内容一般为 activity_fragment，在 fl_container 中加载对应的 Fragment。
 */
public abstract class BasePTActivity<T extends BasePresenter, E extends BaseModelCreate> extends BaseActivity<T, E> {

    /**
     * Nothing of its own to set up; subclasses call super and then load their root fragment.
     */
    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
    }

    /**
     * 隐藏软键盘（当前有焦点的输入框）
     */
    public void closeKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
