/*
 * Lets page scripts in a WebView set one color on both the activity's top inset view and the
 * window status bar.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;

public final class StatusBarJsBridge {

    public final BaseActivity3 activity;

    public StatusBarJsBridge(BaseActivity3 activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void setStatusBarColor(String hexColor) {
        View view = activity.topInsetsView;
        view.setBackgroundColor(Color.parseColor(hexColor));
        activity.getWindow().setStatusBarColor(Color.parseColor(hexColor));
    }
}
