/*
 * Base activity for the MVP setup: it fills the presenter and model fields, binds the content view
 * with data binding, and forwards lifecycle callbacks both to the presenter and to a
 * BehaviorSubject that backs the LifecycleProvider methods. onCreate is final, so subclasses start
 * through the abstract hooks, which it calls in a fixed order. Waiting-progress display is left
 * empty here for subclasses to override.
 */
package com.normero.mvp.lib.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.base.rx.lifecycle.bind.ActivityLifecycleTypes;
import com.normero.mvp.lib.base.rx.lifecycle.bind.RxLifecycleAndroid;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleProvider;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleTransformer;
import com.normero.mvp.lib.base.rx.lifecycle.core.RxLifecycle;
import com.normero.mvp.lib.utils.TUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * ================================================
 * Activity 基类, 实现 View 基本功能
 *
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModelCreate>  extends AbsBaseActivity implements BaseView, LifecycleProvider<ActivityLifecycleTypes> {

    /**
     * Set to the activity itself in onCreate and null before then.
     */
    protected Context mContext;
    protected T mPresenter;  //mvp->p
    protected E mModel;  //mvp->module


    public abstract void initPresenter();
    public abstract void initView(ViewDataBinding mViewDataBinding);
    public abstract void onCreateActivity(Bundle savedInstanceState);//这里是新的init，但同时会触发initP和initv

    /**
     * The CREATE event goes out first. Presenter and model are assigned before initPresenter so
     * that hook can link them, then the layout is bound and handed to initView, then
     * onCreateActivity runs. The presenter's onCreate comes last, once the views exist.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(ActivityLifecycleTypes.CREATE);
        }
        mContext = this;
        this.mPresenter = TUtil.getT(this, 0);//P控制器
        this.mModel = TUtil.getT(this, 1);//M模块
        initPresenter();
        ViewDataBinding mViewDataBinding = DataBindingUtil.setContentView(this, mContentViewId);
        initView(mViewDataBinding);
        onCreateActivity(savedInstanceState);
        if (mPresenter != null)
            mPresenter.onCreate(savedInstanceState);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleSubject != null){
            lifecycleSubject.onNext(ActivityLifecycleTypes.DESTROY);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * As with CREATE and START, the RESUME event is emitted after the framework callback, and then
     * the presenter is told.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(ActivityLifecycleTypes.RESUME);

        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(ActivityLifecycleTypes.START);

        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleSubject != null){
            lifecycleSubject.onNext(ActivityLifecycleTypes.STOP);
        }
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lifecycleSubject != null){
            lifecycleSubject.onNext(ActivityLifecycleTypes.PAUSE);
        }
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }



    /**
     * Restart has no lifecycle event of its own; only the presenter is notified.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPresenter != null) {
            mPresenter.onRestart();
        }
    }

    @Override
    public void showWaitProgress() {
        // do nothing
    }

    @Override
    public void hideWaitProgress() {
        // do nothing
    }

    /**
     * Returns 0; BaseFragment reads a positive value from this method as a layout resource for its
     * progress overlay.
     */
    @Override
    public int getDefaultWaitProgress() {
        return 0;
    }

    ////////////////////////////////////////////////   rxlifecycle  /////////////////////////////////////////////

    //调用rxsubject订阅监听页面生命周期
    private final BehaviorSubject<ActivityLifecycleTypes> lifecycleSubject = BehaviorSubject.create();
    /**
     * A BehaviorSubject replays its most recent event to each new subscriber, so late subscribers
     * still learn the current state; hide() returns an Observable that cannot be cast back to the
     * subject to push events.
     */
    @Override
    @CheckResult
    @NonNull
    public final Observable<ActivityLifecycleTypes> lifecycle() {
        return lifecycleSubject.hide();
    }
    /**
     * Passes the same subject the callbacks feed, together with the chosen event, to
     * RxLifecycle.bindUntilEvent.
     */
    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityLifecycleTypes event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
    /**
     * Here the end event is not given by the caller but left to RxLifecycleAndroid.bindActivity,
     * working from the same subject.
     */
    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }


}
