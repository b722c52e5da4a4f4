/*
 * Shows the video category page in a web-view fragment, with a toolbar whose action opens the
 * favorites screen. onCreate gets CategoryVideoViewModel. setupView builds the toolbar and
 * subscribes CategoryVideoObserver instances to the view model's two URL streams. loadUrl asks the
 * view model to publish its URL on the web-view stream or the browser stream. Opening favorites
 * sets a flag that makes the next back press reload the current page instead of stepping back.
 */
package com.prilavel.media.video.ui;

import analytics.ScreenTracker;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebBackForwardList;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.widget.ToolbarBuilder;

import com.prilavel.activity.MediaActivity;

public class CategoryVideoFragment extends InjectedVideoFragment implements View.OnClickListener {

    /**
     * Assigned by InjectedVideoFragment.inject during onAttach; it stays null until then.
     */
    public ToolbarBuilder builder;

    /**
     * Set by onBookmarkClick and cleared by handleWebViewBack after one reload.
     */
    protected boolean isSwitchToFavoriteFragment;
    private CategoryVideoViewModel viewModel;

    public static Fragment newInstance() {
        return new CategoryVideoFragment();
    }

    private static void handleOpenWebView(CategoryVideoFragment fragment, String url) {
        // Open_web_view
        fragment.loadWebView(url);
    }

    private static void handleOpenBrowser(CategoryVideoFragment fragment, String url) {
        // Open_browser
        fragment.openInBrowser(url);
    }

    private static void handleBack(CategoryVideoFragment fragment) {
        // back
        fragment.back();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set for anything the base class runs
        // during creation.
        viewModel = new ViewModelProvider(this).get(CategoryVideoViewModel.class);
        super.onCreate(savedInstanceState);
        // Records the screen view each time the fragment is created.
        ScreenTracker.trackScreen(28);
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131559118;
    }

    @Override
    public int getLayoutIdBrowser() {
        return 2131559117;
    }

    @Override
    public void setupView() {
        setToolbar();
        observeOpenWebView();
        observeOpenBrowser();
    }

    /**
     * @noinspection EmptyMethod
     */
    @Override
    public void onWebPageStarted() {

    }

    /**
     * @noinspection EmptyMethod
     */
    @Override
    public void onWebPageFinished() {

    }

    @Override
    public boolean handleWebViewBack() {
        final var webView = getWebView();
        if (webView == null) {
            return false;
        }

        // Computed before either branch, so the return value reflects history even when the page
        // is reloaded instead.
        final var canHandleBackPress = webView.canGoBack();
        if (!isSwitchToFavoriteFragment) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        } else {
            // With the flag set and history at entry 2, this reloads entry 2's URL, clears the
            // flag and still returns true.
            reloadCategoryVideoFragment();
            isSwitchToFavoriteFragment = false;
        }

        return canHandleBackPress;
    }

    @Override
    public void loadUrl() {
        viewModel.loadPage(getOkWebView());
    }

    public void reloadCategoryVideoFragment() {
        if (getWebView() == null) {
            return;
        }

        WebBackForwardList history = getWebView().copyBackForwardList();
        String currentUrl = "";

        // Only an index above 0 is used. At index 0, or -1 for an empty list, the URL falls back
        // to getUrl(); index 3 loads entry 3's URL.
        if (history.getCurrentIndex() > 0) {
            currentUrl = history.getItemAtIndex(history.getCurrentIndex()).getUrl();
        }

        if (currentUrl.isEmpty()) {
            currentUrl = getUrl();
        }

        loadWebView(currentUrl);
    }

    public void setToolbar() {
        final var firstLabel = getResources().getString(2131952157);
        final var firstDescription = getResources().getString(2131952120);

        var view = getCurrView();
        // builder comes from inject during onAttach, so this must run after attachment.
        builder.setView(view);

        builder.title = getResources().getString(2131954284);
        builder.visible = true;

        // The toolbar's back action and its first action both call into this fragment, the first
        // opening favorites.
        builder.backListener = () -> back();

        builder.firstLabel = firstLabel;
        builder.firstDescription = firstDescription;

        builder.firstListener = () -> onBookmarkClick();

        // build comes last so it sees every field set above.
        builder.build();
    }
    private void observeOpenWebView() {
        // Index 1 makes CategoryVideoObserver call forwardOpenWebView; index 0 below makes it call
        // forwardOpenBrowser.
        viewModel.openWeb().observe(this, new CategoryVideoObserver(this, 1));
    }

    private void observeOpenBrowser() {
        viewModel.openBrowser().observe(this, new CategoryVideoObserver(this, 0));
    }

    private void onBookmarkClick() {
        // Set before switching, so the back press that returns here reloads the page.
        isSwitchToFavoriteFragment = true;
        Fragment favoriteVideoFragment = FavoriteVideoFragment.newInstance();

        // Requires the host activity to be a MediaActivity; any other type throws
        // ClassCastException.
        MediaActivity activity = (MediaActivity) mContext;
        activity.switchFragment(favoriteVideoFragment, true, null);
    }

    public static void forwardBack(CategoryVideoFragment instance) {
        CategoryVideoFragment.handleBack(instance);
    }

    public static void forwardOpenWebView(CategoryVideoFragment instance, String arg0) {
        CategoryVideoFragment.handleOpenWebView(instance, arg0);
    }

    public static void forwardOpenBrowser(CategoryVideoFragment instance, String key) {
        CategoryVideoFragment.handleOpenBrowser(instance, key);
    }
    public static void forwardBookmarkClick(CategoryVideoFragment instance) {
        instance.onBookmarkClick();
    }
}
