/*
 * Base fragment for the MVP setup with swipe-back support. It assigns presenter and model when the
 * fragment is created, wraps the subclass's annotated layout inside a shared base layout with a
 * progress overlay, and forwards lifecycle callbacks to the presenter and to a BehaviorSubject
 * behind the LifecycleProvider methods. The content root view is inflated once and kept across
 * view recreations: it is detached from its parent on each onDestroyView and re-added in the next
 * onCreateView. The presenter's onCreate and onDestroy follow the view's lifetime, and onDestroy
 * is also sent when the fragment itself is destroyed.
 */
package com.normero.mvp.lib.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.lifecycle.bind.FragmentLifecycleTypes;
import com.normero.mvp.lib.base.rx.lifecycle.bind.RxLifecycleAndroid;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleProvider;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleTransformer;
import com.normero.mvp.lib.base.rx.lifecycle.core.RxLifecycle;
import com.normero.mvp.lib.databinding.BaseLayoutBinding;
import com.normero.mvp.lib.utils.TUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * ================================================
 * Fragment 基类, 实现 View 基本功能
 *
 */

public abstract class BaseFragment<T extends BasePresenter, E extends BaseModelCreate>  extends SwipeBackFragment implements BaseView, LifecycleProvider<FragmentLifecycleTypes> {

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context mContext;
    public T mPresenter;  //mvp->p
    protected E mModel;  //mvp->module
    /**
     * Inflated once from the annotated layout and reused whenever the view is rebuilt, so it must
     * be taken off its old parent before it is added again.
     */
    protected View fragmentRootView;
    protected int mContentViewId;
    /**
     * Binding of base_layout, replaced on each onCreateView; the progress methods do nothing while
     * it is null.
     */
    private BaseLayoutBinding mViewBinding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Presenter and model are set here, before any view exists, so initPresenter cannot rely
        // on views; the presenter's own onCreate waits until onViewCreated.
        super.onCreate(savedInstanceState);
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.CREATE);
        this.mPresenter = TUtil.getT(this, 0);//P控制器
        this.mModel = TUtil.getT(this, 1);//M模块
        initPresenter();
    }

    protected abstract void initPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //每次替进来和切出去的时候都会执行这一步，所以要在这里注解
        View baseView = inflater.inflate(R.layout.base_layout,container,false);
        mViewBinding = DataBindingUtil.bind(baseView);

        // A positive layout id from getDefaultWaitProgress replaces the overlay's default
        // children; the overlay starts hidden on every view creation.
        if (getDefaultWaitProgress() > 0) {
            mViewBinding.mProgressLayout.removeAllViews();
            mViewBinding.mProgressLayout.addView(inflater.inflate(getDefaultWaitProgress(),null,false));
        }
        mViewBinding.mProgressLayout.setVisibility(View.GONE);
        // Only the first view creation inflates the content and reads the layout id; later
        // creations reuse the cached root, while initView still runs each time.
        if (fragmentRootView == null) {
            mContentViewId = getContentViewID();
            fragmentRootView = inflater.inflate(mContentViewId, null,false);
        }
        mViewBinding.mBaseLayout.addView(fragmentRootView);
        ViewDataBinding mViewDataBinding = DataBindingUtil.bind(fragmentRootView);
        initView(mViewDataBinding);
        // The base view is passed through the swipe-back library's attachToSwipeBack, and its
        // result is what the fragment returns as its view.
        return attachToSwipeBack(baseView);
    }

    protected abstract void initView(ViewDataBinding viewDataBinding);

    /**
     * 获取自定义Activity和Fragment的布局ID
     */
    protected int getContentViewID() {
        // Reads contentViewId from the class's ActivityFragmentInject annotation; a subclass
        // without it fails with a RuntimeException on its first onCreateView.
        if (getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
            ActivityFragmentInject viewInjectAnnotation = getClass().getAnnotation(ActivityFragmentInject.class);
            return viewInjectAnnotation.contentViewId();
        } else {
            throw new RuntimeException("Class must add annotations of ActivityFragmentInitParams.class");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.ATTACH);
        this.mContext = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.CREATE_VIEW);
        // Runs after onCreateView has bound the views, and again each time the view is recreated,
        // each time receiving that call's saved state.
        if (mPresenter != null)
            mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.DESTROY_VIEW);
        if (mPresenter != null)
            mPresenter.onDestroy();
        //将缓存的根布局从父布局中移除，以便下次重新添加
        ViewGroup parent = (ViewGroup) fragmentRootView.getParent();
        // addView throws IllegalStateException for a child that still has a parent, so without
        // this removal the next onCreateView would fail.
        if (parent != null) {
            parent.removeView(fragmentRootView);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.DESTROY);
        // The presenter's onDestroy is sent here as well, so it can be called a second time after
        // the call from onDestroyView.
        if (mPresenter != null)
            mPresenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.RESUME);
        if (mPresenter != null)
            mPresenter.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.START);
        if (mPresenter != null)
            mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.STOP);
        if (mPresenter != null)
            mPresenter.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.PAUSE);
        if (mPresenter != null)
            mPresenter.onPause();
    }

    /**
     * When the host activity is present and not finishing, back navigation goes through its
     * onBackPressed so the activity decides what happens; otherwise the library's own pop runs.
     */
    @Override
    public void pop() {
        //如果有activity调用则执行activity的返回
        if (_mActivity != null && !_mActivity.isFinishing()) {
            _mActivity.onBackPressed();
        } else {
            super.pop();
        }

    }
    @Override
    public void onDetach() {
        // DETACH is emitted before the framework call, whereas the other events are emitted after
        // it.
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentLifecycleTypes.DETACH);
        super.onDetach();
    }

    @Override
    public void showWaitProgress() {
        // Before the first onCreateView, or when the binding has no overlay, this does nothing.
        if (mViewBinding != null && mViewBinding.mProgressLayout != null) {
            mViewBinding.mProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideWaitProgress() {
        if (mViewBinding != null && mViewBinding.mProgressLayout != null) {
            mViewBinding.mProgressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getDefaultWaitProgress() {
        return 0;
    }

    ////////////////////////////////////////////////   rxlifecycle  /////////////////////////////////////////////

    //调用rxsubject订阅监听页面生命周期
    private final BehaviorSubject<FragmentLifecycleTypes> lifecycleSubject = BehaviorSubject.create();
    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentLifecycleTypes> lifecycle() {
        // Late subscribers get the latest event replayed, and hide() keeps callers from pushing
        // events into the subject.
        return lifecycleSubject.hide();
    }
    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentLifecycleTypes event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Uses the same subject as bindUntilEvent, but the end event is chosen by
        // RxLifecycleAndroid.bindFragment.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }


}
