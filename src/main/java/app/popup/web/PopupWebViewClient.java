/*
 * Links a WebView's load events to PopupActivity state. A main-frame error sets an error flag and
 * hides the progress bar, and the next page-finished event reads that flag to show the not-found
 * page instead of finishing normally. Whether a URL load is overridden is decided by the
 * activity's openLinkInPopupContent result.
 */
package app.popup.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilavel.popup.PopupActivity;

public final class PopupWebViewClient extends WebViewClient {
    public final PopupActivity popup;

    public PopupWebViewClient(PopupActivity activity) {
        super();
        popup = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!PopupActivity.accessIsErrorPage(popup))
            PopupActivity.accessFinishLoadWeb(popup);
        else {
            // The flag is cleared first, so only the page load that followed the error shows the
            // not-found file.
            PopupActivity.accessSetErrorPage(popup, false);
            PopupActivity.accessNotFoundHtmlFile(popup);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The progress bar shown here is hidden again by onReceivedError on a main-frame failure.
        PopupActivity.accessProgressBar(popup).setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return PopupActivity.accessOpenLinkInPopupContent(popup, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Sub-resource failures go only to the default handling and leave the popup's error state
        // untouched.
        if (!request.isForMainFrame()) {
            super.onReceivedError(view, request, error);
            return;
        }
        // Error code -2 leaves the web view visible, while every other main-frame error hides it;
        // the progress bar and error flag are handled the same way in both cases.
        if (Build.VERSION.SDK_INT >= 23) {
            if (error.getErrorCode() != -2)
                PopupActivity.accessHideWebView(popup);
        }
        PopupActivity.accessProgressBar(popup).setVisibility(View.GONE);
        PopupActivity.accessSetErrorPage(popup, true);
        super.onReceivedError(view, request, error);
    }
}
