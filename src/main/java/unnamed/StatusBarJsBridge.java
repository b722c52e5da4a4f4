/*
 * Lets page scripts in a WebView set one color on both the activity's status view and the
 * window status bar.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.prilavel.base.ui.structure.BaseActivity;

public final class StatusBarJsBridge {

    public final BaseActivity activity;

    public StatusBarJsBridge(BaseActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void setStatusBarColor(String hexColor) {
        View view = activity.getStatusBar();
        view.setBackgroundColor(Color.parseColor(hexColor));
        activity.getWindow().setStatusBarColor(Color.parseColor(hexColor));
    }
}
