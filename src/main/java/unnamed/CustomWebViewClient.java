/*
 * WebViewClient for an ad shown inside a news list row. It shows the row's loading view while a
 * page loads and cancels on SSL errors. Link taps are reported as a news click and then checked
 * through UriManager to decide whether the WebView may follow them.
 */
package unnamed;

import app.download.UriManager;
import app.filter.CheckUriModel;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {

    /**
     * The adapter supplies both the click listener and the context for URL checks.
     */
    public final NewsAdapter host;
    public final NewsAdapter.AdsWebViewHolder holder1;
    public final AdsResponse bridge1;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        holder1.loadingView.setVisibility(View.GONE);
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Shown on each page start and hidden on finish, so redirects toggle it again.
        holder1.loadingView.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Any SSL error aborts the load, and the spinner is hidden here directly.
        sslErrorHandler.cancel();
        holder1.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        NewsAdapterListener newsAdapterListener = host.listener;
        AdsResponse bridge = this.bridge1;
        ((NewsListFragment) newsAdapterListener).onNewsClick(bridge);
        // The URL is normalized before the check; the other fields are null and the empty string.
        final CheckUriModel checkUriModel = new CheckUriModel(UrlUtils.normalizeUrl(str), null, null, "");
        UriManager checkUri = new UriManager(host.context);
        // Returning true stops the WebView from loading the URL; it loads only when the forced
        // load returns status 4.
        return checkUri.checkLinkForced(checkUriModel).status != 4;
    }

    public CustomWebViewClient(NewsAdapter newsAdapter, AdsResponse adsResponse, NewsAdapter.AdsWebViewHolder adsWebViewHolder) {
        this.host = newsAdapter;
        this.bridge1 = adsResponse;
        this.holder1 = adsWebViewHolder;
    }
}
