/*
 * Retrofit call that asks the server for a payment order for one item, data type and pay channel.
 */
package com.normero.pt.module.pay;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PayService {
    @GET("common/payment/pay/{dataId}/dataType/{dataType}/payTask/{pay}")
    Observable<PayModel> payCharge(@Path("dataId") String dataId,@Path("dataType") String dataType, @Path("pay") String implName);
}
