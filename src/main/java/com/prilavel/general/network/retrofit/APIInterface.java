/*
 * Retrofit declarations of the app's HTTP endpoints; each method builds one request from its
 * annotations and returns an RxJava Observable that sends it only when subscribed. Results are
 * wrapped in Response, so non-2xx statuses arrive as values carrying a status code instead of as
 * errors. Many calls return the body as a raw String for the caller to parse, while the rest are
 * converted into model types. Paths without a leading slash resolve against the base URL's path,
 * and paths with one resolve against the host root.
 */
package com.prilavel.general.network.retrofit;

import com.google.gson.JsonObject;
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

import retrofit2.Response;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface APIInterface
{
    /**
     * The query key sent is p; Java parameter names never reach the server, only the annotation
     * keys.
     */
    @GET("getAdinVideo.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetAdsSlider(@Query("p") String hitId);

    /**
     * paymentId is URL-encoded into the path, and the JsonObject is serialized as the PUT body.
     */
    @Headers("Content-Type: application/json")
    @PUT("charities/{paymentId}")
    Observable<Response<FinishPaymentResponse>> callFinishCharityPayment(@Path("paymentId") String paymentId, @Body JsonObject body);

    /**
     * The leading slash makes this path replace the base URL's path instead of extending it.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body JsonObject body);

    @GET("getMonths.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callUpdateLunarCalendar(@Query("id") String id);

    /**
     * Keys y, m and co are appended in parameter order; a null argument drops its key from the
     * query string.
     */
    @GET("getCongress.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetHamayesh(@Query("y") String year,
                                    @Query("m") String method,
                                    @Query("co") String town);

    @GET("RL.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callCountClickOnLink(@Query("id") String id,
                                         @Query("ln") String link);

    @GET("citySearch.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callCitySearch(@Query("la") String Lat,
                                   @Query("lo") String Lng);

    @GET("citySend.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callCitySend(@Query("la") String Lat,
                                 @Query("lo") String Lng,
                                 @Query("c") String cityName,
                                 @Query("gm") String GmtTime,
                                 @Query("co") String isDivice,
                                 @Query("s") String isPayment);

    @GET("gettime.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetTime(@Query("c") String cityName,
                                @Query("la") String Lat,
                                @Query("lo") String Lng);

    @GET("getUN.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callUpdateNews(@Query("id") String cityname,
                                   @Query("h") String ml);

    /**
     * The two int keys are always sent because primitives cannot be null, while any null String
     * key is skipped.
     */
    @GET("getN56.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetNews(@Query("c") String cName,
                                @Query("l") String mLStr,
                                @Query("y") String offset,
                                @Query("id") int launchedApp,
                                @Query("lid") int lastInstallApp,
                                @Query("g") String mn,
                                @Query("cd") String source);

    @GET("getVideo.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetLiveVideoLink(@Query("tag") String id,
                                 @Query("t") String updateCount,
                                 @Query("o") String orderBy,
                                 @Query("fl") String limitedReaction);

    /**
     * Shares hit.php with callLikeNews; the two differ only in sending the String t or the int li.
     */
    @GET("hit.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callHitNews(@Query("id") String id,
                                @Query("t") String t);

    @GET("hit.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callLikeNews(@Query("id") String id,
                                 @Query("li") int like);

    /**
     * All four keys travel in the URL query, not in a body, since this is a GET.
     */
    @GET("suggest.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callSendOpinon(@Query("n") String name,
                                    @Query("e") String opinion,
                                    @Query("me") String email,
                                    @Query("p") String openUrl);

    @GET("getReply_suggest.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callReplyOpinion(@Query("cd") String platform);

    @GET("getApp.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetAppDownloadLink(@Query("app") String NameApp);

    /**
     * Takes no parameters, so every call sends the identical request.
     */
    @GET("getdlcity.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetCityDownloadLink();

    @GET("getdlremind.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetRemindDownloadLink(@Query("ir") String oldRemindId);

    @GET("getVideoLink.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetVideoLink(@Query("n") String video);

    @GET("getdlazan.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callGetMoazenDownloadLink(@Query("im") String moazenId);

    /**
     * Has no Content-Type header and no parameters; the leading slash resolves it from the host
     * root.
     */
    @GET("/calendars/official_calendar/data")
    Observable<Response<DownloadOfficialCalendarModel>> callDownloadOfficialCalendar();

    @GET("sendPoll.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callSendPoll(@Query("id") String id,
                                 @Query("op") String op);

    @GET("showPoll.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callShowPoll(@Query("id") String id);

    /**
     * Builds exactly the same request as callShowPoll; the two differ only in name.
     */
    @GET("showPoll.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callShowPollForChart(@Query("id") String id);

    /**
     * Sends keys pnt, is and ip; any null one is omitted.
     */
    @GET("LL.php")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callListenToInstallPackage(@Query("pnt") String point,
                                               @Query("is") String installSource,
                                               @Query("ip") String ip);

    /**
     * The body is converted into a list of CardServerModel by the configured converter.
     */
    @GET("/cards/main/v2")
    @Headers("Content-Type: application/json")
    Observable<Response<List<CardServerModel>>> getCardList();

    /**
     * The JsonObject is written as the POST body to popup/sync under the base URL's path.
     */
    @Headers("Content-Type: application/json")
    @POST("popup/sync")
    Observable<Response<PopupResponse>> getPopupList(@Body JsonObject body);

    @GET("notifications/relatives")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> callRelatedNews(@Query("h") String hash);

    /**
     * This overload adds purpose; passing null for purpose produces the same URL as the
     * two-argument form below.
     */
    @GET("payments")
    Observable<Response<List<PaymentsResponse>>> callPaymentLog(@Query("skip") int skipNumber, @Query("limit") int limitNumber, @Query("purpose") String purpose);

    @GET("payments")
    Observable<Response<List<PaymentsResponse>>> callPaymentLog(@Query("skip") int skipNumber, @Query("limit") int limitNumber);

    /**
     * The path is absolute from the host root, and the body is parsed into AppConfigResponse.
     */
    @GET("/api/app-config/v2")
    @Headers("Content-Type: application/json")
    Observable<Response<AppConfigResponse>> callAppConfig();

    /**
     * The path is also absolute, with the body parsed into AppInitialResponseModel instead.
     */
    @GET("/api/app-config/initial/v2")
    @Headers("Content-Type: application/json")
    Observable<Response<AppInitialResponseModel>> callAppConfigInitial();

    /**
     * Latitude, longitude and city are sent as the caller formats them; nothing here converts them
     * to numbers.
     */
    @GET("api/weather?")
    @Headers("Content-Type: application/json")
    Observable<Response<WeatherResponse>> callWeatherWebService(
            @Query("lat") String latitude,
            @Query("lng") String longitude,
            @Query("city") String selectedCity
    );

    /**
     * The EvnotroRequestModel is serialized by the configured converter and sent as the POST body.
     */
    @Headers("Content-Type: application/json")
    @POST("calendars/search")
    Observable<Response<List<EvnotroModel>>> callMyCalendarListWebService(
            @Body EvnotroRequestModel body
    );

    /**
     * Posts a JsonObject to /log/data at the host root and returns the raw response text.
     */
    @Headers("Content-Type: application/json")
    @POST("/log/data")
    Observable<Response<String>> callTrackDataWebService(@Body JsonObject body);
}
