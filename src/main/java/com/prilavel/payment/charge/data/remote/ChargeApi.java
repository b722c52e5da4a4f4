/*
 * Declares the Retrofit endpoints for the charge flow: start a charge, finish or abort a payment
 * by id, read the price configuration and check a payment's status. Each call returns an RxJava
 * Observable of the whole Retrofit Response, so callers see the status code as well as the body.
 */
package com.prilavel.payment.charge.data.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.PUT;

import com.google.gson.JsonObject;
import com.prilavel.payment.charge.model.ChargeConfigResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.AbortResponse;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public interface ChargeApi {

    @Headers("Content-Type: application/json")
    @POST("charge")
    Observable<Response<StartPaymentResponse>> callChargePaymentWebService(@Body JsonObject body);


    /**
     * paymentId is placed into the path segment, and the JSON body is sent with PUT.
     */
    @Headers("Content-Type: application/json")
    @PUT("charge/{paymentId}")
    Observable<Response<FinishPaymentResponse>> callFinishChargePayment(@Path("paymentId") String paymentId, @Body JsonObject body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative charge paths.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body JsonObject jsonObject);

    /**
     * Takes no arguments; ChargeConfigWebservice is the caller that turns the result into a
     * ChargeConfigResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("charge/config")
    Observable<Response<ChargeConfigResponse>> callChargeConfigWebService();

    @Headers("Content-Type: application/json")
    @GET("payments/{paymentId}")
    Observable<Response<PaymentsResponse>> callCheckPayment(@Path("paymentId") String paymentId);

}
