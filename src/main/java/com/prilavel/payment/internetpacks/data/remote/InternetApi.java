/*
 * Declares the Retrofit endpoints for buying an internet package: fetch the config and the pack
 * list for an operator and sim type, start a payment, finish or abort it by payment id, and check
 * its status. Each call returns an RxJava Observable of a Retrofit Response. A non-2xx reply
 * therefore arrives as a Response carrying its error code, while network and conversion failures
 * go to onError.
 */
package com.prilavel.payment.internetpacks.data.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonObject;
import com.prilavel.payment.internetpacks.ui.main.model.InternetPaymentModel;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;
import com.prilavel.payment.internetpacks.ui.simtype.model.ConfigPackModel;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.AbortResponse;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;

public interface InternetApi {

    /**
     * Relative path, so Retrofit resolves it under the path of the base URL.
     */
    @Headers("Content-Type: application/json")
    @retrofit2.http.POST("internet-packages")
    Observable<Response<StartPaymentResponse>> callAlnoLio(@Body InternetPaymentModel data);

    @Headers("Content-Type: application/json")
    @PUT("internet-packages/{paymentId}")
    Observable<Response<FinishPaymentResponse>> callFinishInternetPayment(@Path("paymentId") String paymentId
            , @Body JsonObject data);

    /**
     * The {paymentId} placeholder is filled from the inquiryId argument, because the annotation's
     * name, not the Java parameter name, decides the binding.
     */
    @Headers("Content-Type: application/json")
    @GET("payments/{paymentId}")
    Observable<Response<PaymentsResponse>> callCheckPayment(@Path("paymentId") String inquiryId);

    /**
     * Sends the same request as CheckAlnoLioAPi.callAlnoLioList. Keep the two in step.
     */
    @Headers("Content-Type: application/json")
    @GET("common/internet-package/{operator}")
    Observable<Response<List<AlnoLioListModel>>> callAlnoLioList(@Path("operator") String operator
            , @Query("simType") String simType);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the other endpoints here.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId
            , @Body JsonObject request);

    @Headers("Content-Type: application/json")
    @GET("internet-packages/config")
    Observable<Response<List<ConfigPackModel>>> callAlnoLioConfig();

}
