/*
 * Hosts a web view inside a toolbar dialog that has a back arrow and a bookmarks icon. onCreate
 * gets the WebViewModel, configureDialog builds the toolbar and subscribes to the model's
 * bookmarkEvent and pageEvent, and logPageEvent posts the model's url to one of them. bookmarkMode
 * changes what the back key does.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebBackForwardList;

import com.prilavel.badesaba.R;

public class WebViewFragment4 extends BaseWebViewFragment implements View.OnClickListener {

    public WebViewModel viewModel;
    public InfoDialog2.ToolbarBuilder dialogBuilder;
    public boolean bookmarkMode;

    @Override
    public final int getLayoutRes() {
        return R.layout.web_view_layout;
    }

    @Override
    public final int getAlertLayoutRes() {
        return R.layout.web_view_alert;
    }

    @Override
    public final void configureDialog() {
        // dialogBuilder must be set before this runs, and the back arrow and the bookmarks icon
        // each get their own WebViewToolbarListener bound to this fragment.
        InfoDialog2.ToolbarBuilder builder = dialogBuilder;
        builder.setView(getContentView());
        builder.title = requireContext().getString(R.string.video_experimental);
        builder.backVisible = true;
        builder.backNavigator = new WebViewToolbarListener(this);
        String firstIcon = requireContext().getString(R.string.bs_bookmarks);
        String firstIconDescription = requireContext().getString(R.string.bookmark);
        builder.firstIcon = firstIcon;
        builder.firstIconDescription = firstIconDescription;
        builder.firstIconListener = new WebViewToolbarListener(this);
        builder.build();

        viewModel.bookmarkEvent.observe(this, new WebViewEventObserver(this, 1));
        viewModel.pageEvent.observe(this, new WebViewEventObserver(this, 0));
    }

    @Override
    public final void onContentReady() {

    }

    /**
     * Returns whether history could go back, sampled before any navigation. In bookmark mode it
     * loads the URL at the current history index when that index is above zero, and defaultUrl
     * otherwise, so an index of 0 gives defaultUrl. It then always leaves bookmark mode.
     */
    @Override
    public final boolean handleBackPressed() {
        if (webView == null) return false;

        boolean canGoBack = webView.canGoBack();

        if (!bookmarkMode) {
            if (webView.canGoBack())
                webView.goBack();

            return canGoBack;
        }
        if (webView != null) {
            WebBackForwardList list = webView.copyBackForwardList();
            String fallbackUrl = list.getCurrentIndex() > 0 ? list.getItemAtIndex(list.getCurrentIndex()).getUrl() : "";
            loadUrl(fallbackUrl.isEmpty() ? defaultUrl : fallbackUrl);
        }
        bookmarkMode = false;
        return canGoBack;
    }

    @Override
    public final void logPageEvent() {
        final String url = viewModel.url;
        // The base class's bookmarkEnabled flag, not bookmarkMode, picks which event gets the URL.
        if (bookmarkEnabled) viewModel.bookmarkEvent.post(url);
        else viewModel.pageEvent.post(url);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that base-class code run from there already sees a non-null
        // viewModel.
        viewModel = (WebViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(WebViewModel.class));
        super.onCreate(savedInstanceState);
        ScreenLog.record(28);
    }
}
