/*
 * Declares the Retrofit endpoints for charity screens: listing, searching and filtering charities,
 * the round-up configuration, tags, purposes, charity details, the main page, starting and
 * aborting a charity payment, and checking a payment. Every call returns an RxJava Observable of a
 * Retrofit Response, so HTTP status and error bodies reach the caller inside the Response rather
 * than as stream errors.
 */
package com.prilavel.payment.charity.data.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonObject;
import com.prilavel.payment.charity.data.model.CharityMainResponse;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;
import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;
import com.prilavel.payment.charity.data.model.payment.CharityRequestPayment;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.AbortResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;

public interface CharityApi {

    /**
     * limit and skip page through results; the search variant below uses the same path and adds
     * only a search query parameter.
     */
    @GET ("/api/charity/app/charities")
    Observable<Response<List<CharityModel>>> callCharityList(@Query("limit") int limit, @Query("skip") int skip);

    @GET ("/api/charity/app/charities")
    Observable<Response<List<CharityModel>>> callSearchCharityList(@Query("search") String search, @Query("limit") int limit, @Query("skip") int skip);

    @GET ("/api/charity/app/roundConfig")
    Observable<Response<RoundCharityModel>> callRoundCharityList ();

    /**
     * Paths with no leading slash are resolved relative to the base URL's path, while those
     * starting with a slash are resolved from the host root, so the two styles can reach different
     * URLs when the base URL has a path.
     */
    @GET ("api/charity/app/charities/tag/{id}")
    Observable<Response<List<CharityModel>>> callCharityListByTag(@Path("id") String id);

    @GET ("api/charity/app/charities/purpose/{id}")
    Observable<Response<List<CharityModel>>> callCharityListByPurpose(@Path("id") String id);

    @GET ("api/charity/app/tags")
    Observable<Response<List<CharityTagModel>>> callCharityTag ();

    @GET ("api/charity/app/purposes")
    Observable<Response<List<CharityPurposesModel>>> callCharityPurpose ();

    @GET ("/api/charity/app/charities/{id}")
    Observable<Response<CharityModel>> callCharityDetail(@Path("id") String id);

    /**
     * This payment check and the two payment calls below sit outside the charity app path, and the
     * result is read as a general payment response.
     */
    @GET ("payments/{paymentId}")
    Observable<Response<PaymentsResponse>> callCheckPayment(@Path("paymentId") String paymentId);

    @GET("api/charity/app/mainPage")
    Observable<Response<CharityMainResponse>> callMainList();

    @POST("charities/payment")
    Observable<Response<StartPaymentResponse>> callCharityPayment(@Body CharityRequestPayment requestPayment);

    /**
     * Aborting sends a JSON object body alongside the payment id in the path.
     */
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body JsonObject object);
}
