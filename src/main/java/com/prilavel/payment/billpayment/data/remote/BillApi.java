/*
 * Retrofit builds each request from the method's annotations and returns a lazy Observable that
 * sends it only when subscribed. Wrapping the body in Response means HTTP error statuses arrive as
 * normal emissions whose code the caller must check. Network or conversion failures arrive as
 * errors instead.
 */
package com.prilavel.payment.billpayment.data.remote;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;
import com.prilavel.payment.billpayment.ui.favorite.model.FavoriteBillResponse;
import com.prilavel.payment.billpayment.ui.favorite.model.PostBillResponse;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryModel;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryResponse;
import com.prilavel.payment.billpayment.ui.inquiry.model.InquiryPaymentResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.AbortResponse;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Bill inquiry, payment, saved-bill and payment-status calls. Each declares a JSON Content-Type
 * header and returns l of Response wrapping its response model.
 */
public interface BillApi {

    /**
     * Both values go into the query string, so areaCode 11 and phone 2345 give
     * bill/inquiry/telecom?areaCode=11&phone=2345; a null argument is left out of the URL.
     */
    @GET("bill/inquiry/telecom")
    @Headers("Content-Type: application/json")
    Observable<Response<BillInquiryModel>> telecomInquiryWebService(@Query("areaCode") String areaCode,
                                                        @Query("phone") String phone);

    @GET("bill/inquiry/mci")
    @Headers("Content-Type: application/json")
    Observable<Response<BillInquiryModel>> cellphoneInquiryWebService(@Query("cellphone") String cellphone);

    /**
     * The JsonObject is serialized as the request body by the Retrofit converter; its keys are
     * whatever the caller puts in.
     */
    @POST("bill/inquiry")
    @Headers("Content-Type: application/json")
    Observable<Response<BillInquiryResponse>> billInquiryWebService(@Body com.google.gson.JsonObject data);

    @POST("bill/inquiry/pay")
    @Headers("Content-Type: application/json")
    Observable<Response<InquiryPaymentResponse>> billInquiryPayment(@Body com.google.gson.JsonObject data);

    @POST("bill")
    @Headers("Content-Type: application/json")
    Observable<Response<StartPaymentResponse>> callBillPaymentWebService(@Body com.google.gson.JsonObject data);

    /**
     * The paymentId is URL-encoded into the path, so a slash in it becomes %2F rather than
     * starting a new path segment.
     */
    @PUT("bill/{paymentId}")
    @Headers("Content-Type: application/json")
    Observable<Response<FinishPaymentResponse>> callFinishBillPayment(@Path("paymentId") String paymentId,
                                                          @Body com.google.gson.JsonObject data);

    /**
     * Takes no arguments; the Content-Type header is still sent even though a GET has no body.
     */
    @GET("bill-manager")
    @Headers("Content-Type: application/json")
    Observable<Response<FavoriteBillResponse>> callBillList();

    @POST("bill-manager")
    @Headers("Content-Type: application/json")
    Observable<Response<NorriNiaModel>> callAddBill(@Body com.google.gson.JsonObject data);

    /**
     * Edit and delete address one saved bill by the id in the path, while add posts to the
     * collection without one.
     */
    @PUT("bill-manager/{id}")
    @Headers("Content-Type: application/json")
    Observable<Response<NorriNiaModel>> callEditBill(@Path("id") String id,
                                       @Body com.google.gson.JsonObject data);

    @DELETE("bill-manager/{id}")
    @Headers("Content-Type: application/json")
    Observable<Response<PostBillResponse>> callDeleteBill(@Path("id") String id);

    @GET("payments/{paymentId}")
    @Headers("Content-Type: application/json")
    Observable<Response<PaymentsResponse>> callCheckPayment(@Path("paymentId") String paymentId);

    /**
     * The leading slash makes this path resolve from the host root and drop any path part of the
     * base URL, unlike the relative paths above.
     */
    @PUT("/payments/aborting/{paymentId}")
    @Headers("Content-Type: application/json")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId,
                                                   @Body com.google.gson.JsonObject data);

}
