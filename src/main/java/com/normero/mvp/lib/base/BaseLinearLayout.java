/*
 * A custom LinearLayout that, in every constructor, inflates the layout named by the subclass's
 * ActivityFragmentInject annotation into itself with data binding and hands the binding to
 * initView. It then sets up presenter and model and calls the presenter's onCreate with no saved
 * state. Because all of this runs inside the superclass constructor, the subclass's initView and
 * initPresenter execute before the subclass's own field initializers and constructor body.
 */
package com.normero.mvp.lib.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.utils.TUtil;

/**
 * A layout base with the same presenter and model wiring as the activity and fragment bases, but
 * with no lifecycle events other than the presenter's onDestroy when the layout leaves its window.
 */
public abstract class BaseLinearLayout<T extends BasePresenter, E extends BaseModelCreate> extends LinearLayout implements BaseView{
    protected abstract void initView(ViewDataBinding binder);

    /**
     * Taken from the annotation; a class without the annotation fails with a RuntimeException
     * during construction.
     */
    protected int mContentViewId;
    protected T mPresenter;  //mvp->p
    protected E mModel;  //mvp->module
    protected View mRootView;

    protected abstract void initPresenter();

    /**
     * Runs after the layout has been inflated, so initPresenter and the presenter's onCreate can
     * use the bound views; null is passed because no saved-instance bundle exists here.
     */
    private void initData() {
        this.mPresenter = TUtil.getT(this, 0);//P控制器
        this.mModel = TUtil.getT(this, 1);//M模块
        initPresenter();
        if (mPresenter != null)
            mPresenter.onCreate(null);
    }

    public BaseLinearLayout(Context context) {
        super(context);
        init();
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        initView();
        initData();
    }

    private void initView() {
        if (mRootView == null) {
            if (getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
                ActivityFragmentInject viewInjectAnnotation = getClass().getAnnotation(ActivityFragmentInject.class);
                mContentViewId = viewInjectAnnotation.contentViewId();
                // attachToRoot is true, so the inflated layout becomes a child of this view and
                // the binding refers to it.
                ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), mContentViewId, this, true);
                initView(binder);
            } else {
                throw new RuntimeException("Class must add annotations of ActivityFragmentInitParams.class");
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPresenter != null)
            mPresenter.onDestroy();
    }
}
