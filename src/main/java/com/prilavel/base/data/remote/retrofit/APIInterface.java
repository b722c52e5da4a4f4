/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface, from which Retrofit
 * builds a proxy. Each method returns an RxJava Observable that sends its request when subscribed.
 * The result is wrapped in a Retrofit Response, so the subscriber reads the status code and body
 * itself: with the RxJava adapter, non-2xx statuses arrive as normal emissions, and only transport
 * or conversion failures reach onError. Most endpoints return the raw body as a String for callers
 * to parse, while a few are mapped to model classes by the converter registered on the Retrofit
 * instance.
 */
package com.prilavel.base.data.remote.retrofit;

import retrofit2.http.PUT;

import com.prilavel.calendar.model.remoteModel.DownloadOfficialCalendarModel;
import com.prilavel.card.remote.model.CardServerModel;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.AbortResponse;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.popup.webservice.model.PopupResponse;
import com.prilavel.salnamaoccasion.data.model.EvnotroModel;
import com.prilavel.salnamaoccasion.data.model.EvnotroRequestModel;
import com.prilavel.update.data.model.AppConfigResponse;
import com.prilavel.update.data.model.AppInitialResponseModel;
import com.prilavel.weather.data.model.WeatherResponse;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Response;

public interface APIInterface {

    /**
     * A path that starts with a slash, like this one, is resolved from the host root and ignores
     * any path segment of the base URL. Paths without a leading slash are appended to the base
     * URL's path instead.
     */
    @GET("/api/app-config/v2")
    @Headers("Content-Type: application/json")
    Observable<Response<AppConfigResponse>> callAppConfig();

    @Headers("Content-Type: application/json")
    @GET("getAdinVideo.php")
    Observable<Response<String>> callGetAdsSlider(@Query("p") String method);

    /**
     * Each argument becomes a query parameter under its key. A null String argument is left out of
     * the URL, but the two int arguments are always sent, so a 0 goes out as id=0 or lid=0.
     */
    @Headers("Content-Type: application/json")
    @GET("getN56.php")
    Observable<Response<String>> callGetNews(@Query("c") String category,
                                @Query("l") String locationId,
                                @Query("y") String year,
                                @Query("id") int mIdOfEntity,
                                @Query("lid") int groupId,
                                @Query("g") String group,
                                @Query("cd") String countryCode);

    @Headers("Content-Type: application/json")
    @GET("getUN.php")
    Observable<Response<String>> callUpdateNews(@Query("id") String id,
                                   @Query("h") String h);

    /**
     * Shares hit.php with callLikeNews; this method sends t where that one sends li.
     */
    @Headers("Content-Type: application/json")
    @GET("hit.php")
    Observable<Response<String>> callHitNews(@Query("id") String id,
                                @Query("t") String t);

    @Headers("Content-Type: application/json")
    @GET("notifications/relatives")
    Observable<Response<String>> callRelatedNews(@Query("h") String h);

    @Headers("Content-Type: application/json")
    @GET("citySearch.php")
    Observable<Response<String>> callCitySearch(@Query("la") String la,
                                   @Query("lo") String lo);

    @Headers("Content-Type: application/json")
    @GET("citySend.php")
    Observable<Response<String>> callCitySend(@Query("la") String la,
                                 @Query("lo") String lo,
                                 @Query("c") String appVersionCode,
                                 @Query("gm") String gm,
                                 @Query("co") String appVersionName,
                                 @Query("s") String s);

    @Headers("Content-Type: application/json")
    @GET("RL.php")
    Observable<Response<String>> callCountClickOnLink(@Query("id") String id,
                                         @Query("ln") String ln);

    @Headers("Content-Type: application/json")
    @GET("sendPoll.php")
    Observable<Response<String>> callSendPoll(@Query("id") String id,
                                 @Query("op") String docode);

    /**
     * Builds the same URL and query as callShowPollForChart; the two are separate methods for the
     * same request.
     */
    @Headers("Content-Type: application/json")
    @GET("showPoll.php")
    Observable<Response<String>> callShowPoll(@Query("id") String id);

    @Headers("Content-Type: application/json")
    @GET("showPoll.php")
    Observable<Response<String>> callShowPollForChart(@Query("id") String id);

    @Headers("Content-Type: application/json")
    @GET("getVideoLink.php")
    Observable<Response<String>> callGetVideoLink(@Query("n") String name);

    @Headers("Content-Type: application/json")
    @GET("getApp.php")
    Observable<Response<String>> callGetAppDownloadLink(@Query("app") String name);

    @Headers("Content-Type: application/json")
    @GET("getdlazan.php")
    Observable<Response<String>> callGetMoazenDownloadLink(@Query("im") String name);

    @Headers("Content-Type: application/json")
    @GET("getdlremind.php")
    Observable<Response<String>> callGetRemindDownloadLink(@Query("ir") String name);

    @Headers("Content-Type: application/json")
    @GET("getdlcity.php")
    Observable<Response<String>> callGetCityDownloadLink();

    @Headers("Content-Type: application/json")
    @GET("LL.php")
    Observable<Response<String>> callListenToInstallPackage(@Query("pnt") String pnt,
                                               @Query("is") String is,
                                               @Query("ip") String ip);

    @Headers("Content-Type: application/json")
    @GET("getMonths.php")
    Observable<Response<String>> callUpdateLunarCalendar(@Query("id") String id);

    /**
     * The int is sent as written, so 1 becomes li=1 and -1 becomes li=-1; nothing here limits it
     * to a set of values.
     */
    @Headers("Content-Type: application/json")
    @GET("hit.php")
    Observable<Response<String>> callLikeNews(@Query("id") String id,
                                 @Query("li") int isPositive);

    /**
     * The three values are sent as lat, lng and city query parameters, and the reply is converted
     * into WeatherResponse rather than returned as text.
     */
    @Headers("Content-Type: application/json")
    @GET("api/weather?")
    Observable<Response<WeatherResponse>> callWeatherWebService(@Query("lat") String lat,
                                                   @Query("lng") String lng,
                                                   @Query("city") String city);


    /**
     * The paymentId is URL-encoded into the path segment, and the JSON object is serialized as the
     * PUT body.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId,
                                                  @Body com.google.gson.JsonObject body);

    /**
     * This path has no leading slash, so unlike the aborting call it is joined to the base URL's
     * path.
     */
    @Headers("Content-Type: application/json")
    @PUT("charities/{paymentId}")
    Observable<Response<FinishPaymentResponse>> callFinishCharityPayment(@Path("paymentId") String paymentId,
                                                            @Body com.google.gson.JsonObject body);


    /**
     * The request model is converted to the JSON body. The response is parsed as a list of
     * EvnotroModel.
     */
    @Headers("Content-Type: application/json")
    @retrofit2.http.POST("calendars/search")
    Observable<Response<List<EvnotroModel>>> callMyCalendarListWebService(@Body EvnotroRequestModel requestModel);

    /**
     * Posts the given JSON object as the body and returns the reply as plain text.
     */
    @Headers("Content-Type: application/json")
    @retrofit2.http.POST("/log/data")
    Observable<Response<String>> callTrackDataWebService(@Body com.google.gson.JsonObject body);

    @Headers("Content-Type: application/json")
    @GET("/cards/main/v2")
    Observable<Response<List<CardServerModel>>> getCardList();

    /**
     * The query keys, not the Java parameter names, are what the server receives.
     */
    @GET("support-video")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetLiveVideoLink(@Query("tag") String vl,
                                         @Query("t") String venece,
                                         @Query("o") String idSupportVideo,
                                         @Query("fl") String tradeCharg);

    @GET("/api/app-config/initial/v2")
    @Headers("Content-Type: application/json")
    Observable<Response<AppInitialResponseModel>> callAppConfigInitial();

    /**
     * Gives the same URL as the three-argument overload called with a null purpose, because
     * Retrofit drops null query values. For example, skip 20 and limit 10 produce
     * payments?skip=20&limit=10.
     */
    @GET("payments")
    Observable<Response<List<PaymentsResponse>>> callPaymentLog(@Query("skip") int skip,
                                                   @Query("limit") int limit);

    @GET("payments")
    Observable<Response<List<PaymentsResponse>>> callPaymentLog(@Query("skip") int skip,
                                                   @Query("limit") int limit,
                                                   @Query("purpose") String orderMaker);


    @Headers("Content-Type: application/json")
    @retrofit2.http.POST("popup/sync")
    Observable<Response<PopupResponse>> getPopupList(@Body com.google.gson.JsonObject body);


    /**
     * Unlike most methods here, no Content-Type header is declared, and the root-relative path
     * bypasses any base URL path.
     */
    @GET("/calendars/official_calendar/data")
    Observable<Response<DownloadOfficialCalendarModel>> callDownloadOfficialCalendar();
}
