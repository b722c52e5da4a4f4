/*
 * Routes the back press to the activity's WebViewFragment2 fragments and finishes the activity
 * when one of them reports it did not handle the press.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.prilavel.webview.ui.activity.WebViewActivity;

public final class WebViewBackCallback extends androidx.activity.OnBackPressedCallback {
    public final WebViewActivity activity;

    public WebViewBackCallback(WebViewActivity webViewActivity) {
        // Passes true to the parent constructor.
        super(true);
        this.activity = webViewActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        WebViewActivity webViewActivity = this.activity;
        // Each WebViewFragment2 in the list is asked in turn; other fragments are skipped, and
        // with no such fragment nothing happens.
        Iterable<Fragment> fragments = webViewActivity.B().c.f();
        fragments.getClass();
        for (Fragment fragment : fragments) {
            if (fragment instanceof WebViewFragment2) {
                WebViewFragment2 webViewFragment = (WebViewFragment2) fragment;
                if (!webViewFragment.handleBack()) {
                    webViewActivity.finish();
                }
            }
        }
    }
}
