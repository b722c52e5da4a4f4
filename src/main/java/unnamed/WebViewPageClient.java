/*
 * A WebView client for an ad banner. Each URL load that reaches shouldOverrideUrlLoading is
 * tracked as a click and then checked by UriManager. A finished page becomes visible unless the
 * holder's isShown is already set, and a load error sets it.
 */
package unnamed;

import app.download.UriManager;
import app.filter.CheckUriModel;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewPageClient extends WebViewClient {

    public final AdBannerHolder owner;
    public final WebView webView;

    public WebViewPageClient(AdBannerHolder adBannerHolder, WebView webView) {
        owner = adBannerHolder;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The click is tracked before the link check, so a link that is then handled elsewhere
        // still counts. The ad id becomes a string by concatenation.
        new AdClickTracker(owner.context, owner.getAd().getId() + "", owner.getAd().getPlacement(), owner.getAd().getCampaign()).trackClick();
        UriManager uriManager = new UriManager(owner.context);
        CheckUriModel checkUriModel = new CheckUriModel(url, null, null, "");
        // Returning true stops the WebView from loading the URL itself. Only status 4 from
        // checkLinkForced returns false and lets the WebView load it.
        return uriManager.checkLinkForced(checkUriModel).status != 4;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Because onReceivedError sets isShown, a page that hit an error stays hidden when it
        // finishes.
        if (!owner.isShown)
            this.webView.setVisibility(View.VISIBLE);

        super.onPageFinished(webView, str);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        owner.isShown = true;
        super.onReceivedError(webView, webResourceRequest, webResourceError);


    }
}
