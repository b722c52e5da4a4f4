/*
 * Fragment that hosts a WebView screen driven by WebViewModel. It hides the toolbar parent and
 * observes the model's load and reload events. It routes back presses into the WebView history,
 * and on reload it emits the model's url on one of those two events. The viewModel field is set in
 * c1, so observeData and reloadPage rely on c1 having run first.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.prilavel.badesaba.R;

public class WebViewFragment extends ChatController {

    public WebViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.web_view_layout;
    }

    @Override
    public int getAlertLayoutId() {
        return R.layout.web_view_alert;
    }

    @Override
    public void onResumeHook() {
    }

    @Override
    public void observeData() {
        // Hides the toolbar parent view found under D1() before the observers are registered.
        D1().findViewById(R.id.cl_toolbar_parent).setVisibility(View.GONE);

        viewModel.loadUrlEvent.observe(this, new SwitchingStringConsumer(this, 0));
        viewModel.reloadEvent.observe(this, new SwitchingStringConsumer(this, 1));
    }

    /**
     * Consumes the back press only when the WebView has history to go back through; without a
     * WebView, or at the first page, it returns false so the press goes on.
     */
    @Override
    public boolean handleBackPressed() {
        WebView webView = this.webView;
        if (webView == null) {
            return false;
        }

        boolean result = webView.canGoBack();
        if (webView.canGoBack())
            webView.goBack();

        return result;
    }

    @Override
    public void reloadPage() {
        WebViewModel webViewModel = this.viewModel;
        boolean z = this.isLoaded;
        String str = webViewModel.url;

        // The loaded state decides the event: a loaded page re-emits the url on loadUrlEvent, and
        // otherwise it goes out on reloadEvent.
        if (z)
            webViewModel.loadUrlEvent.emit(str);
        else
            webViewModel.reloadEvent.emit(str);
    }

    @Override
    public void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);

        this.viewModel = (WebViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(WebViewModel.class));
    }
}
