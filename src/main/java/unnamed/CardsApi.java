/*
 * Declares the calls to the app's backend: each method names a server path in its GET or POST
 * annotation and tags its arguments with short names through Query, or sends a request body through
 * Body. Most methods also declare a JSON content-type header. A method returns either an Observable of a
 * Response-wrapped result, or, when it takes an Continuation continuation, an Object in suspending style.
 */
package unnamed;

import com.prilavel.salnamaoccasion.data.model.EvnotroRequestModel;
import com.prilavel.update.data.model.AppConfigResponse;
import com.prilavel.weather.data.model.WeatherResponse;

import io.reactivex.Observable;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface CardsApi {
    @Headers({"Content-Type: application/json"})
    @GET("getdlremind.php")
    Observable<Response<String>> fetchRemind(@Query("ir") String str);

    /**
     * All four arguments are strings, so the caller formats any numbers before passing them.
     */
    @Headers({"Content-Type: application/json"})
    @GET("support-video")
    Observable<Response<String>> fetchSupportVideo(@Query("tag") String str, @Query("t") String str2, @Query("o") String str3, @Query("fl") String str4);

    @Headers({"Content-Type: application/json"})
    @GET("gettime.php")
    Observable<Response<String>> getTime(@Query("c") String str, @Query("la") String str2, @Query("lo") String str3);

    @Headers({"Content-Type: application/json"})
    @GET("getMonths.php")
    Observable<Response<String>> fetchMonths(@Query("id") String str);

    @Headers({"Content-Type: application/json"})
    @GET("getVideoLink.php")
    Observable<Response<String>> fetchVideoLink(@Query("n") String str);

    @Headers({"Content-Type: application/json"})
    @GET("sendPoll.php")
    Observable<Response<String>> sendPoll(@Query("id") String str, @Query("op") String str2);

    /**
     * Suspending form: instead of returning a Observable, it takes an Continuation continuation for the Response result
     * and returns Object.
     */
    @Headers({"Content-Type: application/json"})
    @GET("LL.php")
    Object sendLocation(@Query("pnt") String str, @Query("is") String str2, @Query("ip") String str3, Continuation<? super Response<String>> continuation);

    @Headers({"Content-Type: application/json"})
    @GET("getAdinVideo.php")
    Observable<Response<String>> fetchAdinVideo(@Query("p") String str);

    /**
     * Shares hit.php with hit below; this overload sends an int under li, and the other sends a
     * string under t.
     */
    @Headers({"Content-Type: application/json"})
    @GET("hit.php")
    Observable<Response<String>> hitWithLinkId(@Query("id") String str, @Query("li") int i2);

    @Headers({"Content-Type: application/json"})
    @GET("getUN.php")
    Observable<Response<String>> fetchUserName(@Query("id") String str, @Query("h") String str2);

    @Headers({"Content-Type: application/json"})
    @GET("RL.php")
    Observable<Response<String>> fetchRl(@Query("id") String str, @Query("ln") String str2);

    /**
     * fetchPaymentsByPurpose uses the same path and adds a purpose filter. skip and limit page
     * through the list: for example, skip 20 with limit 10 asks for the third page of ten.
     */
    @GET("payments")
    Observable<Response<List<PaymentItem>>> fetchPayments(@Query("skip") int i2, @Query("limit") int i3);

    @Headers({"Content-Type: application/json"})
    @GET("getdlcity.php")
    Observable<Response<String>> fetchCityList();

    @GET("/calendars/official_calendar/data")
    Observable<Response<OfficialCalendarData>> fetchOfficialCalendar();

    /**
     * showPoll below declares the same path and argument.
     */
    @Headers({"Content-Type: application/json"})
    @GET("showPoll.php")
    Observable<Response<String>> fetchPoll(@Query("id") String str);

    @Headers({"Content-Type: application/json"})
    @GET("/cards/main/v2")
    Observable<Response<List<MainCard>>> fetchMainCards();

    /**
     * Posts an RequestBody body instead of named arguments; syncPopups does the same and expects a
     * PopupSyncResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/log/data")
    Observable<Response<String>> sendLog(@Body RequestBody body);

    @Headers({"Content-Type: application/json"})
    @GET("citySearch.php")
    Observable<Response<String>> fetchCity(@Query("la") String str, @Query("lo") String str2);

    @Headers({"Content-Type: application/json"})
    @GET("citySend.php")
    Observable<Response<String>> sendNewCity(@Query("la") String str, @Query("lo") String str2, @Query("c") String str3, @Query("gm") String str4, @Query("co") String str5, @Query("s") String str6);

    @GET("payments")
    Observable<Response<List<PaymentItem>>> fetchPaymentsByPurpose(@Query("skip") int i2, @Query("limit") int i3, @Query("purpose") String str);

    @Headers({"Content-Type: application/json"})
    @GET("showPoll.php")
    Observable<Response<String>> showPoll(@Query("id") String str);

    /**
     * Posts the search request as a body and returns UpdateItem entries, whose link and size are
     * used when a calendar is downloaded.
     */
    @Headers({"Content-Type: application/json"})
    @POST("calendars/search")
    Observable<Response<List<UpdateItem>>> searchCalendars(@Body EvnotroRequestModel request);

    @Headers({"Content-Type: application/json"})
    @GET("notifications/relatives")
    Observable<Response<String>> fetchRelativesNotifications(@Query("h") String str);

    /**
     * Two suspending config calls, the initial one and the full app config, each typed to its own
     * response class.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/app-config/initial/v2")
    Object fetchInitialConfig(Continuation<? super Response<InitialConfigResponse>> continuation);

    @Headers({"Content-Type: application/json"})
    @GET("/api/app-config/v2")
    Object fetchAppConfig(Continuation<? super Response<AppConfigResponse>> continuation);

    /**
     * Mixes string and int arguments; the two ints go under id and lid.
     */
    @Headers({"Content-Type: application/json"})
    @GET("getN56.php")
    Object fetchN56(@Query("c") String str, @Query("l") String str2, @Query("y") String str3, @Query("id") int i2, @Query("lid") int i3, @Query("g") String str4, @Query("cd") String str5, Continuation<? super Response<String>> continuation);

    @Headers({"Content-Type: application/json"})
    @GET("getdlazan.php")
    Observable<Response<String>> fetchAzanDownload(@Query("im") String str);

    @Headers({"Content-Type: application/json"})
    @GET("getApp.php")
    Observable<Response<String>> fetchAppInfo(@Query("app") String str);

    @Headers({"Content-Type: application/json"})
    @GET("hit.php")
    Observable<Response<String>> hit(@Query("id") String str, @Query("t") String str2);

    @Headers({"Content-Type: application/json"})
    @POST("popup/sync")
    Object syncPopups(@Body RequestBody body, Continuation<? super Response<PopupSyncResponse>> continuation);

    /**
     * Latitude, longitude and city are all sent as strings.
     */
    @Headers({"Content-Type: application/json"})
    @GET("api/weather?")
    Observable<Response<WeatherResponse>> fetchWeather(@Query("lat") String str, @Query("lng") String str2, @Query("city") String str3);
}
