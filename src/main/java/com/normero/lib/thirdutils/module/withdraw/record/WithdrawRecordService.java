/*
 * Declares the Retrofit GET endpoints for the withdrawal list, each returning a WithdrawRecordInfo
 * with totals and detail rows; both take page and size query parameters, and the institution list
 * adds institution_id.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WithdrawRecordService {
    @Headers({"Accept: application/json",
            "Content-type: application/json"
    })
    @GET("common/payment/withdraw/list")
    Observable<WithdrawRecordInfo> requestListForPeople(
            @Query("page") int page,
            @Query("size") int size
    );

    @Headers({"Accept: application/json",
            "Content-type: application/json"
    })
    @GET("common/payment/institutionWithdraw/list")
    Observable<WithdrawRecordInfo> requestListForOrg(
            @Query("page") int page,
            @Query("size") int size,
            @Query("institution_id") String institution_id
    );
}
