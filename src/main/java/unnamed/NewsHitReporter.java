/*
 * Sends a news hit report when constructed and hands the server's reply to its listener. The constructor fires the request only when a network
 * is available, subscribing on the IO dispatcher and observing on the main scheduler. The response
 * reaches onDataReceived through the request's listener and goes on to responseHitListener, which
 * the caller assigns before the response arrives, or the result is ignored.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import app.network2.ResponseHitListener;

public class NewsHitReporter implements TextEventCallback {

    public final int requestType;
    public ResponseHitListener responseHitListener;

    public NewsHitReporter(Context context, String newsId, int type) {
        this.requestType = type;
        if (IntentHelper.isNetworkAvailable(context)) {
            NewsApiRequest request = new NewsApiRequest(context);
            String typeString = String.valueOf(type);
            NewsApiService service = (NewsApiService) RetrofitFactory.getRetrofit(ServerConfig.UrlKey.NEWS_URL_KEY.url).a(NewsApiService.class);
            service.sendHitWithType(newsId, typeString)
                    .i(Schedulers.io())
                    .b(AndroidSchedulers.mainThread())
                    .g(new BaseRequest(request, null, "hit.php"));
            request.listener = this;
        }
    }

    public NewsHitReporter(Context context, int i, int i2) {
        this(context, String.valueOf(i), i2);
    }

    @Override
    public void onNotified(int id, String msg) {
    }

    @Override
    public void onDataReceived(String apiVersion, int httpCode, byte[] apiResult) {
        // The reply goes to the listener only while it is set (the news content screen marks its
        // visit as sent on an exact "##" reply to request type 1).
        ResponseHitListener listener = responseHitListener;
        if (listener != null) {
            listener.onResponseHit(httpCode, apiResult, apiVersion, requestType);
        }
    }
}
