/*
 * Submits the first registration step. The identity card front and back images are each turned
 * into a remote URL, one after the other, and written back into the caller's map. The map is then
 * posted through the model. For every image, isHttp decides whether the value goes into urlPath or
 * localPath, and onUploadImgFile fetches an upload token before handing the list to
 * UploadFileUtils. Subscriptions are kept in mRxManage, and each view callback checks mView for
 * null first.
 */
package com.normero.pt.module.home.certification;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.lib.thirdutils.upload_file.UploadFileModel;
import com.normero.lib.thirdutils.upload_file.UploadFileUtils;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.home.main.HomeModule;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

public class CertificationPresenter extends CertificationContract.Presenter{
    @Override
    public void request(String id) {
        // The result is discarded; only failures are printed.
        mRxManage.add(mModel.request(id)
                .subscribe(user -> {
                }, Throwable::printStackTrace));
    }

    @Override
    public void onUpdateRegisterStepFrist(final HashMap<String, String> data) {
        // The steps run strictly in sequence: the back image is processed only after the front one
        // emits a URL, and the post only after both. An error at any step skips the rest and
        // reaches the error handler below, with nothing posted.
        mRxManage.add(Observable.just(data)
                .flatMap(new Function<HashMap<String, String>, ObservableSource<HashMap<String, String>>>() {
                    @Override
                    public ObservableSource<HashMap<String, String>> apply(final HashMap<String, String> stringStringHashMap) throws Exception {
                        //上传身份证正面
                        String front_ImageUrl = stringStringHashMap.get("card_front");
                        ArrayList<UploadFileModel> front_images = new ArrayList<>();
                        UploadFileModel front_model = new UploadFileModel();
                        // A remote URL goes into urlPath, and anything else, including null or
                        // empty, goes into localPath.
                        if (isHttp(front_ImageUrl)) {
                            front_model.urlPath = front_ImageUrl;
                        } else {
                            front_model.localPath = front_ImageUrl;
                        }
                        front_images.add(front_model);

                        return onUploadImgFile(front_images).map(model -> model.urlPath).flatMap(new Function<String, ObservableSource<HashMap<String, String>>>() {
                            @Override
                            public ObservableSource<HashMap<String, String>> apply(String urlPath) throws Exception {
                                // The map is changed in place, so the card_front entry now holds
                                // the URL emitted by the upload step instead of the original
                                // value.
                                stringStringHashMap.put("card_front", urlPath);
                                //上传身份证反面
                                String back_ImageUrl = stringStringHashMap.get("card_back");
                                ArrayList<UploadFileModel> back_images = new ArrayList<>();
                                UploadFileModel back_model = new UploadFileModel();
                                if (isHttp(back_ImageUrl)) {
                                    back_model.urlPath = back_ImageUrl;
                                } else {
                                    back_model.localPath = back_ImageUrl;
                                }
                                back_images.add(back_model);

                                return onUploadImgFile(back_images).map(model -> model.urlPath).flatMap(new Function<String, ObservableSource<HashMap<String, String>>>() {
                                    @Override
                                    public ObservableSource<HashMap<String, String>> apply(String s) throws Exception {
                                        stringStringHashMap.put("card_back", s);
                                        return Observable.just(stringStringHashMap);
                                    }
                                });
                            }
                        });
                    }
                })
                .flatMap(new Function<HashMap<String, String>, ObservableSource<BaseResponseModel>>() {
                    @Override
                    public ObservableSource<BaseResponseModel> apply(HashMap<String, String> stringStringHashMap) throws Exception {

                        // data is the same map instance that came through Observable.just and was
                        // changed above, so it already carries both uploaded URLs.
                        return mModel.onUpdateRegisterStepFrist(data);
                    }
                }).compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    if (mView != null) mView.showWaitProgress();
                })
                .subscribe(model -> {
                    if (mView != null) {
                        mView.onUpdateState(true, "");
                        mView.hideWaitProgress();
                    }
                }, e -> {
                    if (mView != null) {
                        mView.onUpdateState(false, e.toString());
                        mView.hideWaitProgress();
                    }
                }));
    }

    @Override
    public void getRegisterInfo() {
        // A new HomeModule is built for each call instead of using mModel. On failure only the
        // progress is hidden, and the view gets no state.
        mRxManage.add(new HomeModule().getRegisterInfo()
                .doOnSubscribe(disposable -> {
                    if (mView != null) mView.showWaitProgress();
                })
                .subscribe(model -> {
                    if (mView != null) {
                        mView.loadRegisterState(model);
                        mView.hideWaitProgress();
                    }
                }, e -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                }));
    }

    /**
     * Two requests run in series: a token is fetched with the app's ApiConfig, then that token,
     * the presenter's context and the image list are passed to UploadFileUtils. The caller maps
     * the UploadFileModel it emits to its urlPath.
     */
    final Observable<UploadFileModel> onUploadImgFile(ArrayList<UploadFileModel> images) {
        return new TokenModel().getToken(new ApiConfig())
                .flatMap(token -> UploadFileUtils.getUploadFileObservable(context, token, images));
    }

    /**
     * True only for a non-empty string that URLUtil recognises as http or https; a local path such
     * as /storage/a.jpg returns false.
     */
    final boolean isHttp(String path) {
        if (!TextUtils.isEmpty(path) && (URLUtil.isHttpUrl(path) || URLUtil.isHttpsUrl(path)))
            return true;
        else
            return false;
    }
}
