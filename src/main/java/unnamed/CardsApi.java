/*
 * Declares the calls to the app's backend: each method names a server path in its tf3 or mi6
 * annotation and tags its arguments with short names through ac7, or sends a request body through
 * ce0. Most methods also declare a JSON content-type header. A method returns either a ta6 of an
 * hr7-wrapped result, or, when it takes an Continuation continuation, an Object in suspending style.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CardsApi {
    @hs3({"Content-Type: application/json"})
    @tf3("getdlremind.php")
    ta6<hr7<String>> fetchRemind(@ac7("ir") String str);

    /**
     * All four arguments are strings, so the caller formats any numbers before passing them.
     */
    @hs3({"Content-Type: application/json"})
    @tf3("support-video")
    ta6<hr7<String>> fetchSupportVideo(@ac7("tag") String str, @ac7("t") String str2, @ac7("o") String str3, @ac7("fl") String str4);

    @hs3({"Content-Type: application/json"})
    @tf3("gettime.php")
    ta6<hr7<String>> getTime(@ac7("c") String str, @ac7("la") String str2, @ac7("lo") String str3);

    @hs3({"Content-Type: application/json"})
    @tf3("getMonths.php")
    ta6<hr7<String>> fetchMonths(@ac7("id") String str);

    @hs3({"Content-Type: application/json"})
    @tf3("getVideoLink.php")
    ta6<hr7<String>> fetchVideoLink(@ac7("n") String str);

    @hs3({"Content-Type: application/json"})
    @tf3("sendPoll.php")
    ta6<hr7<String>> sendPoll(@ac7("id") String str, @ac7("op") String str2);

    /**
     * Suspending form: instead of returning a ta6, it takes an Continuation continuation for the hr7 result
     * and returns Object.
     */
    @hs3({"Content-Type: application/json"})
    @tf3("LL.php")
    Object sendLocation(@ac7("pnt") String str, @ac7("is") String str2, @ac7("ip") String str3, Continuation<? super hr7<String>> continuation);

    @hs3({"Content-Type: application/json"})
    @tf3("getAdinVideo.php")
    ta6<hr7<String>> fetchAdinVideo(@ac7("p") String str);

    /**
     * Shares hit.php with hit below; this overload sends an int under li, and the other sends a
     * string under t.
     */
    @hs3({"Content-Type: application/json"})
    @tf3("hit.php")
    ta6<hr7<String>> hitWithLinkId(@ac7("id") String str, @ac7("li") int i2);

    @hs3({"Content-Type: application/json"})
    @tf3("getUN.php")
    ta6<hr7<String>> fetchUserName(@ac7("id") String str, @ac7("h") String str2);

    @hs3({"Content-Type: application/json"})
    @tf3("RL.php")
    ta6<hr7<String>> fetchRl(@ac7("id") String str, @ac7("ln") String str2);

    /**
     * fetchPaymentsByPurpose uses the same path and adds a purpose filter. skip and limit page
     * through the list: for example, skip 20 with limit 10 asks for the third page of ten.
     */
    @tf3("payments")
    ta6<hr7<List<PaymentItem>>> fetchPayments(@ac7("skip") int i2, @ac7("limit") int i3);

    @hs3({"Content-Type: application/json"})
    @tf3("getdlcity.php")
    ta6<hr7<String>> fetchCityList();

    @tf3("/calendars/official_calendar/data")
    ta6<hr7<OfficialCalendarData>> fetchOfficialCalendar();

    /**
     * showPoll below declares the same path and argument.
     */
    @hs3({"Content-Type: application/json"})
    @tf3("showPoll.php")
    ta6<hr7<String>> fetchPoll(@ac7("id") String str);

    @hs3({"Content-Type: application/json"})
    @tf3("/cards/main/v2")
    ta6<hr7<List<MainCard>>> fetchMainCards();

    /**
     * Posts an mo4 body instead of named arguments; syncPopups does the same and expects a
     * PopupSyncResponse.
     */
    @hs3({"Content-Type: application/json"})
    @mi6("/log/data")
    ta6<hr7<String>> sendLog(@ce0 mo4 body);

    @hs3({"Content-Type: application/json"})
    @tf3("citySearch.php")
    ta6<hr7<String>> fetchCity(@ac7("la") String str, @ac7("lo") String str2);

    @hs3({"Content-Type: application/json"})
    @tf3("citySend.php")
    ta6<hr7<String>> sendNewCity(@ac7("la") String str, @ac7("lo") String str2, @ac7("c") String str3, @ac7("gm") String str4, @ac7("co") String str5, @ac7("s") String str6);

    @tf3("payments")
    ta6<hr7<List<PaymentItem>>> fetchPaymentsByPurpose(@ac7("skip") int i2, @ac7("limit") int i3, @ac7("purpose") String str);

    @hs3({"Content-Type: application/json"})
    @tf3("showPoll.php")
    ta6<hr7<String>> showPoll(@ac7("id") String str);

    /**
     * Posts the search request as a body and returns UpdateItem entries, whose link and size are
     * used when a calendar is downloaded.
     */
    @hs3({"Content-Type: application/json"})
    @mi6("calendars/search")
    ta6<hr7<List<UpdateItem>>> searchCalendars(@ce0 CalendarSearchRequest request);

    @hs3({"Content-Type: application/json"})
    @tf3("notifications/relatives")
    ta6<hr7<String>> fetchRelativesNotifications(@ac7("h") String str);

    /**
     * Two suspending config calls, the initial one and the full app config, each typed to its own
     * response class.
     */
    @hs3({"Content-Type: application/json"})
    @tf3("/api/app-config/initial/v2")
    Object fetchInitialConfig(Continuation<? super hr7<InitialConfigResponse>> continuation);

    @hs3({"Content-Type: application/json"})
    @tf3("/api/app-config/v2")
    Object fetchAppConfig(Continuation<? super hr7<AppConfigResponse>> continuation);

    /**
     * Mixes string and int arguments; the two ints go under id and lid.
     */
    @hs3({"Content-Type: application/json"})
    @tf3("getN56.php")
    Object fetchN56(@ac7("c") String str, @ac7("l") String str2, @ac7("y") String str3, @ac7("id") int i2, @ac7("lid") int i3, @ac7("g") String str4, @ac7("cd") String str5, Continuation<? super hr7<String>> continuation);

    @hs3({"Content-Type: application/json"})
    @tf3("getdlazan.php")
    ta6<hr7<String>> fetchAzanDownload(@ac7("im") String str);

    @hs3({"Content-Type: application/json"})
    @tf3("getApp.php")
    ta6<hr7<String>> fetchAppInfo(@ac7("app") String str);

    @hs3({"Content-Type: application/json"})
    @tf3("hit.php")
    ta6<hr7<String>> hit(@ac7("id") String str, @ac7("t") String str2);

    @hs3({"Content-Type: application/json"})
    @mi6("popup/sync")
    Object syncPopups(@ce0 mo4 body, Continuation<? super hr7<PopupSyncResponse>> continuation);

    /**
     * Latitude, longitude and city are all sent as strings.
     */
    @hs3({"Content-Type: application/json"})
    @tf3("api/weather?")
    ta6<hr7<WeatherResponse>> fetchWeather(@ac7("lat") String str, @ac7("lng") String str2, @ac7("city") String str3);
}
