/*
 * Retrofit interface for the ad endpoints: four calls return RxJava Observables wrapping the HTTP
 * Response, and sendBannerLogs is a Kotlin suspend function seen from Java through its trailing
 * Continuation. The client-side and server-side calendar calls send the same items query and
 * decode the same AdsCalendarPageResponse list; they differ only in path.
 */
package com.prilavel.ads.data.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.prilavel.ads.data.model.AdsCalendarPageResponse;
import com.prilavel.ads.data.model.AdsResponse;
import com.prilavel.ads.data.model.ClickAdsRequestModel;
import com.prilavel.powersaving.data.model.remote.EncryptModel;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

public interface AdsApiHandler {

    /**
     * Without a leading slash this path resolves against the base URL's path, while the
     * slash-prefixed paths below resolve against the host root.
     */
    @POST("banner/log")
    Observable<Response<Void>> clickOnAds(@Body ClickAdsRequestModel clickAdsRequestModel);

    @GET("/banner/ads/v1")
    Observable<Response<List<AdsResponse>>> callAdsWebService(
            @Query("location") String Location
    );

    @GET("/banner/ads/smart/main/client")
    Observable<Response<List<AdsCalendarPageResponse>>> callCalendarAdsClientSideAlgorithm(
            @Query("items") String adsQueryType
    );

    @GET("/banner/ads/smart/main/server")
    Observable<Response<List<AdsCalendarPageResponse>>> callCalendarAdsServerSideAlgorithm(
            @Query("items") String adsQueryType
    );

    @POST("/api/smart-banner-log/action")
    Object sendBannerLogs(
            @Body EncryptModel encryptModel,
            Continuation<? super Response<Object>> continuation
    );
}
