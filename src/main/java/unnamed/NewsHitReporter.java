/*
 * Sends a news hit report when constructed and hands the server's reply to its listener. The constructor fires the request only when a network
 * is available, subscribing on the IO dispatcher and observing on the main scheduler. The response
 * reaches onResponse (or onResponseError) through the request's listener and goes on to responseHitListener, which
 * the caller assigns before the response arrives, or the result is ignored.
 */
package unnamed;

import android.content.Context;

import com.prilavel.base.data.remote.retrofit.APIInterface;

import app.config.urls.UrlKey;
import app.network2.ResponseHitListener;
import app.update4.ResponseListener;
import header.HeaderKeyCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import payment.callback.RequestCallback;

public class NewsHitReporter implements ResponseListener {

    public final int requestType;
    public ResponseHitListener responseHitListener;

    public NewsHitReporter(Context context, String newsId, int type) {
        this.requestType = type;
        if (IntentHelper.isNetworkAvailable(context)) {
            NewsApiRequest request = new NewsApiRequest();
            String typeString = String.valueOf(type);
            APIInterface service = HeaderKeyCache.getInstance(UrlKey.NEWS_URL_KEY.key).createService(APIInterface.class);
            service.callHitNews(newsId, typeString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestCallback(request, "hit.php"));
            request.listener = this;
        }
    }

    public NewsHitReporter(Context context, int newsId, int type) {
        this(context, String.valueOf(newsId), type);
    }

    @Override
    public void onResponse(int httpCode, byte[] apiResult, String requestTag) {
        // The reply goes to the listener only while it is set (the news content screen marks its
        // visit as sent on an exact "##" reply to request type 1).
        ResponseHitListener listener = responseHitListener;
        if (listener != null) {
            listener.onResponseHit(httpCode, apiResult, requestTag, requestType);
        }
    }

    /** A failed request reaches the listener with its code and no body. */
    @Override
    public void onResponseError(int httpCode, String requestTag) {
        ResponseHitListener listener = responseHitListener;
        if (listener != null) {
            listener.onResponseHit(httpCode, null, requestTag, requestType);
        }
    }
}
