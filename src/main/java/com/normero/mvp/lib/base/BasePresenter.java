package com.normero.mvp.lib.base;

import android.content.Context;
import android.os.Bundle;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.rx.RxManage;

/**
 * mvp 中 P 层基类
 *
 * @param <E> 对应的 Model
 * @param <T> 对应的 View
 */
public abstract class BasePresenter<E, T> {
    public Context context;
    public E mModel;
    public T mView;
    /**
     * Holds this presenter's subscriptions; onDestroy clears them, and the manager stays usable
     * afterwards.
     */
    public RxManage mRxManage = new RxManage();
    private IApiConfig mApiConfig;

    /**
     * The view may be null, as when a host activity hands over only its context and model.
     */
    public void setVM(Context context, T v, E m) {
        this.context = context;
        this.mView = v;
        this.mModel = m;
    }

    public void setApiConfig(IApiConfig apiConfig) {
        this.mApiConfig = apiConfig;
    }

    /**
     * Null until setApiConfig is called.
     */
    public IApiConfig getApiConfig() {
        return mApiConfig;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    /**
     * Ends every subscription added to mRxManage. It may run more than once, for example from a
     * fragment's onDestroyView and again from onDestroy.
     */
    public void onDestroy() {
        mRxManage.clear();
    }
}
