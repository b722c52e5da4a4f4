/*
 * Sends a news hit report when constructed and, for type 1, marks the news item as sent in the
 * local database once the server confirms. The constructor fires the request only when a network
 * is available, subscribing on the IO dispatcher and observing on the main scheduler. The response
 * reaches onDataReceived through the request's listener. fragment must be assigned by the caller
 * before the response arrives, or the result is ignored.
 */
package unnamed;

import android.content.Context;

public class NewsHitReporter implements TextEventCallback {

    public final int requestType;
    public ShowContentNewsFragment fragment;

    public NewsHitReporter(Context context, String newsId, int type) {
        this.requestType = type;
        if (IntentHelper.isNetworkAvailable(context)) {
            NewsApiRequest request = new NewsApiRequest(context);
            String typeString = String.valueOf(type);
            NewsApiService service = (NewsApiService) RetrofitFactory.getRetrofit(ServerConfig.UrlKey.NEWS_URL_KEY.url).a(NewsApiService.class);
            service.sendHitWithType(newsId, typeString)
                    .i(DispatcherHolders.ioDispatcher)
                    .b(MainThreadSchedulers.getMainScheduler())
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
        ShowContentNewsFragment showContentNewsFragment = fragment;
        // Acts only while the fragment is set and its C0 flag is true, for request type 1 and a
        // non-null body.
        if (showContentNewsFragment == null || !showContentNewsFragment.C0 || requestType != 1 || apiResult == null) {
            return;
        }

        try {
            if (apiResult.length > 0 && httpCode == 200) {
                String str = new String(apiResult);
                // The body must be exactly "##"; compareTo returning 0 already implies the
                // startsWith check.
                if (str.startsWith("##") && str.compareTo("##") == 0) {
                    int newsId = showContentNewsFragment.newsId;
                    try {
                        // Marks the fragment's current newsId as sent; the id is an int, so it is
                        // concatenated directly into the SQL.
                        String sql = "UPDATE TABALE_NEWS SET  send_st=1  WHERE  idnew=" + newsId + " ;";
                        NewsTable.getDatabase().execSQL(sql);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
