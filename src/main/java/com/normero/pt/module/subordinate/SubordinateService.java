/*
 * Retrofit description of the four GET endpoints this screen uses, each returning an RxJava
 * Observable of the parsed body. request places its argument into the path, and the advert call
 * has its type id fixed in the path.
 */
package com.normero.pt.module.subordinate;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.model.AdInfoBean;
import com.normero.pt.module.model.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SubordinateService {
    @GET("url/{id}")
    public Observable<BaseResponseModel> request(@Path("id") String url);

    @GET("activity/user/lowerUser")
    public Observable<ArrayList<SubordinateBean>> getSubordinateList();

    @GET("common/advert/getAdvertByTypeId/typeId/7")
    public Observable<ArrayList<AdInfoBean>> getHomeAdvert();

    @GET("common/user/info")
    public Observable<UserInfo> getUserInfo();
}
