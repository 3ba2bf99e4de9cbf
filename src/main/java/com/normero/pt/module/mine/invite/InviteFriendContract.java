/*
 * Declares the MVP contract for the invite screen: the presenter starts the loading, the model
 * exposes the InviteFriendService calls as observables, and the view receives the user info and
 * then the invite link with its QR image URL.
 */
package com.normero.pt.module.mine.invite;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pt.module.model.QrModel;
import com.normero.pt.module.model.UserInfo;

import io.reactivex.Observable;

public interface InviteFriendContract {
    abstract class Presenter extends BasePresenter<Model,View>
    {
        public abstract void request(String path);
        public abstract void getDimensionUrl();
    }

    interface Model extends BaseModelCreate , InviteFriendService
    {
        @Override
        Observable<QrModel> getDimensionUrl(String url);
    }
    interface View extends BaseView
    {
        void showMsg(String msg);
        void loadUserInfo(UserInfo userInfo);
        void loadDimensionUrl(String url,String dimensionUrl);
    }

}
