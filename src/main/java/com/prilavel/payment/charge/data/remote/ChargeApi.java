package com.prilavel.payment.charge.data.remote;

import b10.Body;
import retrofit2.http.GET;
import b10.Headers;
import retrofit2.http.POST;
import b10.Path;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import b10.p_2;

import com.google.gson.JsonObject;
import com.prilavel.payment.charge.model.ChargeConfigResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.AbortResponse;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import nx.l;

import app.schedule.Response;

/**
 * Retrofit endpoints for mobile charge payments. Paths without a leading slash resolve against the
 * base URL of the Retrofit instance that creates this interface.
 */
public interface ChargeApi {

    @Headers("Content-Type: application/json")
    @POST("charge")
    l<Response<StartPaymentResponse>> callChargePaymentWebService(@Body JsonObject body);


    @Headers("Content-Type: application/json")
    @p_2("charge/{paymentId}")
    l<Response<FinishPaymentResponse>> callFinishChargePayment(@Path("paymentId") String paymentId, @Body JsonObject body);

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * part of the base URL.
     */
    @Headers("Content-Type: application/json")
    @p_2("/payments/aborting/{paymentId}")
    l<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body JsonObject jsonObject);

    @Headers("Content-Type: application/json")
    @GET("charge/config")
    l<Response<ChargeConfigResponse>> callChargeConfigWebService();

    @Headers("Content-Type: application/json")
    @GET("payments/{paymentId}")
    l<Response<PaymentsResponse>> callCheckPayment(@Path("paymentId") String paymentId);

}
