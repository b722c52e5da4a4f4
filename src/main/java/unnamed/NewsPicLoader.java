/*
 * Downloads a news item's image and places it into a notification's RemoteViews as a coroutine
 * step. invoke builds a fresh copy through create and runs invokeSuspend on it. invokeSuspend
 * opens an HTTP connection to the normalized image path, decodes the response into a Bitmap, sets
 * it on ivNewsPic and returns the same RemoteViews.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class NewsPicLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteViews remoteViews;
    public final NewsItem newsItem;
    public final NewsNotifier owner;

    public NewsPicLoader(RemoteViews views, NewsNotifier notifier, NewsItem item, Continuation<? super NewsPicLoader> continuation) {
        super(2, (Continuation) continuation);
        this.remoteViews = views;
        this.owner = notifier;
        this.newsItem = item;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((NewsPicLoader) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each run gets its own instance carrying the same views, notifier and item; the value
        // argument is ignored.
        return new NewsPicLoader(this.remoteViews, this.owner, this.newsItem, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultHelper.throwOnFailure($result);
        String fullPath = this.newsItem.imagePath;
        int flags = NewsNotifier.NO_FLAGS;

        Bitmap bitmap = null;
        HttpURLConnection connect = null;
        try {
            // Any failure here is only printed and leaves bitmap null, including a connection that
            // is not HTTP and so fails the cast.
            URLConnection conn = new URL(UrlUtils.normalizeUrl(fullPath)).openConnection();
            connect = (HttpURLConnection) conn;
            connect.setDoInput(true);
            connect.connect();
            try (InputStream in = connect.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connect != null) {
                connect.disconnect();
            }
        }
        // This runs even after a failure, so the view then receives a null bitmap; decodeStream
        // also yields null for data it cannot decode.
        this.remoteViews.setImageViewBitmap(R.id.ivNewsPic, bitmap);

        return this.remoteViews;
    }
}
