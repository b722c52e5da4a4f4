package unnamed;

import com.prilavel.base.data.remote.retrofit.APIInterface;

import java.nio.charset.Charset;
import java.util.List;

import app.config.urls.UrlKey;
import app.update4.ResponseListener;
import header.HeaderKeyCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import retrofit2.Response;

/**
 * One request to the app's plain-text web services (the merged app.handler2.Dispatcher's kind 26):
 * the caller subscribes a RequestCallback with this as its ApiCallback, or calls one of the
 * requests below, and sets [listener]; the reply's text reaches the listener as UTF-8 bytes with
 * code 200, a failure as code 503, each with the request's tag.
 */
public class NewsApiRequest implements ApiCallback {

    public ResponseListener listener;

    /** Cities near a position (latitude, longitude as text). */
    public void searchCity(String latitude, String longitude) {
        send(service(UrlKey.CITY_URL_KEY).callCitySearch(latitude, longitude), "citySearch.php");
    }

    /**
     * Suggests a city for the app's list (the city screen's form): its coordinates, name, time
     * zone, country and state, all as shown in the form.
     */
    public void sendCity(String latitude, String longitude, String city, String timeZone, String country, String state) {
        send(service(UrlKey.CITY_URL_KEY).callCitySend(latitude, longitude, city, timeZone, country, state), "citySend.php");
    }

    /** The store link to download the app with this package name. */
    public void fetchAppDownloadLink(String packageName) {
        send(service(UrlKey.DOWNLOAD_URL_KEY).callGetAppDownloadLink(packageName), "getApp.php");
    }

    /** Counts a click on a link of a news item. */
    public void sendLinkClick(String newsId, String link) {
        send(service(UrlKey.NEWS_URL_KEY).callCountClickOnLink(newsId, link), "RL.php");
    }

    /**
     * Reports the packages installed from the app's links: the names, their install states and
     * their item ids, each list joined by "~" (the listening-install worker's report).
     */
    public void sendInstallTracking(String packageNames, String installStates, String itemIds) {
        send(service(UrlKey.NEWS_URL_KEY).callListenToInstallPackage(packageNames, installStates, itemIds), "LL.php");
    }

    private static APIInterface service(UrlKey urlKey) {
        return HeaderKeyCache.getInstance(urlKey.key).createService(APIInterface.class);
    }

    private void send(Observable<Response<String>> call, String tag) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback(this, tag));
    }

    /** A reply with no text reaches no one. */
    @Override
    public void onSuccess(Object object, int resId, String requestTag) {
        String text = (String) object;
        if (text != null && listener != null) {
            listener.onResponse(200, text.getBytes(Charset.defaultCharset()), requestTag);
        }
    }

    @Override
    public void onError(List error, int resId, String requestTag) {
        if (listener != null) {
            listener.onResponseError(503, requestTag);
        }
    }
}
