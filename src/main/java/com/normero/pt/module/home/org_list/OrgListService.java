/*
 * Declares the Retrofit endpoints for the operation-point list: request puts id into the url path,
 * and getOrgList POSTs the paging map as the body and returns the list.
 */
package com.normero.pt.module.home.org_list;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrgListService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("share/institutionBdd/listByOperation")
    Observable<ArrayList<OrgListModel>> getOrgList(@Body HashMap page);
}
