/*
 * Drives a PopupActivity's WebView. It shows and hides the progress view and the content around
 * page loads, tries to start the first audio and video elements after a clean finish, and routes
 * clicked links by their type query parameter. Errors set the activity's loaded flag. The next
 * onPageFinished sees that flag, clears it, and then either hides the content or, when hasError is
 * set, finishes the activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilavel.popup.PopupActivity;

public class PopupWebViewClient extends WebViewClient {
    public final PopupActivity activity;

    public PopupWebViewClient(PopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // Clean finish: no error has set loaded since the last finish.
        if (!activity.loaded) {
            activity.progressView.setVisibility(View.GONE);
            activity.setContentVisible(true);
            AnalyticsLogger.logEvent("View_Popup");

            // Removing before posting keeps only one hideProgressTask pending; it runs 120000 ms,
            // that is two minutes, after the latest clean finish.
            activity.progressView.removeCallbacks(activity.hideProgressTask);
            activity.progressView.postDelayed(activity.hideProgressTask, 120000);

            // Each javascript: URL plays the first element with its tag name. The audio and video
            // calls sit in separate try blocks, so an exception from the first does not skip the
            // second.
            try {
                //run audio
                activity.webView.loadUrl("javascript:(function() { document.getElementsByTagName('audio')[0].play(); })()");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                //run video
                activity.webView.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Clearing the flag makes the following finish take the clean path again.
            activity.loaded = false;
            if (!activity.hasError)
                activity.setContentVisible(false);
            else
                activity.finish();
        }

        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every new load shows the progress view; a finish or an error hides it again.
        activity.progressView.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResError) {
        // Handle the error
        if (!request.isForMainFrame()) {
            super.onReceivedError(webView, request, webResError);
            return;
        }
        int errorCode = webResError.getErrorCode();
        // A host-lookup failure leaves content visibility as it is, while any other error hides
        // the content. In both cases the progress view is hidden and loaded is set, so the next
        // onPageFinished takes the error path.
        if (errorCode != ERROR_HOST_LOOKUP) {
            int initialState = PopupActivity.INITIAL_STATE;
            activity.setContentVisible(false);
        }

        activity.progressView.setVisibility(View.GONE);
        activity.loaded = true;

        super.onReceivedError(webView, request, webResError);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Cancelling refuses the certificate, so the load does not proceed; the page is then
        // treated like any other error.
        handler.cancel();

        int initialState = PopupActivity.INITIAL_STATE;
        activity.setContentVisible(false);
        activity.progressView.setVisibility(View.GONE);
        activity.loaded = true;
    }

    /**
     * The first type=value pair in the query decides the route. For example, for a URL ending in
     * ?id=5&type=browser, device data is appended and the link opens outside the app; returning
     * true stops the WebView from loading the URL itself. Type webview loads the extended link in
     * the same WebView and returns true. An unknown type lets checkAccess decide on the extended
     * link.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        int initialState = PopupActivity.INITIAL_STATE;
        String link;

        // find flag search in link
        String[] separated = url.split("\\?");
        // The URL is split only on ?. A URL without a query gives a single part and goes straight
        // to checkAccess with the URL unchanged.
        if (separated.length > 1) {
            String[] splitQueryParam = separated[1].split("&");
            if (splitQueryParam.length > 0) {
                for (String queryParam : splitQueryParam) {

                    // Pairs without an = sign, or with an empty value, are skipped, and the search
                    // moves on to the next pair.
                    String[] paramKeyValue = queryParam.split("=");
                    if (paramKeyValue.length > 1 && paramKeyValue[0].equals("type") && !paramKeyValue[1].isEmpty()) {
                        String urlType = paramKeyValue[1];
                        switch (urlType) {
                            case "custom":
                                link = activity.appendDeviceData(url);
                                activity.popupHelper.openUrl(activity, link);
                                return true;
                            case "browser":
                                link = activity.appendDeviceData(url);
                                activity.popupHelper.openInBrowser(activity, link);
                                return true;
                            case "webview":
                                link = activity.appendDeviceData(url);
                                activity.webView.loadUrl(link);
                                return true;
                            default:
                                link = activity.appendDeviceData(url);
                                return activity.checkAccess(link);
                        }
                    }
                }
            }
        }

        return activity.checkAccess(url);
    }

}
