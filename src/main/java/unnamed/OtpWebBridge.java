package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Arrays;

public final class OtpWebBridge implements StringCallback4 {
    public final WebViewFragment2 owner;

    public OtpWebBridge(WebViewFragment2 webViewFragment2) {
        this.owner = webViewFragment2;
    }

    @Override // unnamed.StringCallback4
    public final void onResult(String code) {
        // The code goes in as a quoted JavaScript string literal so it cannot alter the script
        String script = String.format("fillOTPInput(%s);", Arrays.copyOf(new Object[]{JSONObject.quote(String.valueOf(code))}, 1));
        WebViewFragment2.Companion companion = WebViewFragment2.Companion;
        WebView webView = this.owner.webView;
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }
}
