/*
 * Binds the donate layout: a LinearLayout root holding a scroll view, a web view inside a frame, a
 * progress bar, a swipe-refresh layout, a text view and an included toolbar. bind looks up seven
 * children in a fixed order and fails on the first one missing; the toolbar is wrapped in its own
 * ToolbarPublicBinding. Both inflate overloads inflate the layout and delegate to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DonateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout donateLlRoot;
    @NonNull
    public final ScrollView donateSvParent;
    @NonNull
    public final WebView newsDetailsWebView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Nested binding for the included toolbar layout, not the toolbar view itself.
     */
    @NonNull
    public final ToolbarPublicBinding toolbar;
    @NonNull
    public final IranSansRegularTextView tvDonateText;
    @NonNull
    public final FrameLayout webViewfl;
    @NonNull
    public final ProgressBar webviewCommentWaitPB;

    private DonateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout donateLlRoot,
                          @NonNull ScrollView donateSvParent, @NonNull WebView newsDetailsWebView,
                          @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarPublicBinding toolbar,
                          @NonNull IranSansRegularTextView tvDonateText, @NonNull FrameLayout webViewfl,
                          @NonNull ProgressBar webviewCommentWaitPB) {
        this.rootView = rootView;
        this.donateLlRoot = donateLlRoot;
        this.donateSvParent = donateSvParent;
        this.newsDetailsWebView = newsDetailsWebView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvDonateText = tvDonateText;
        this.webViewfl = webViewfl;
        this.webviewCommentWaitPB = webviewCommentWaitPB;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; attaching happens next and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.donate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonateBinding bind(@NonNull View rootView) {
        // Any missing child breaks out of the block; id then holds the missing view's id.
        int id;
        missingId:
        {
            // The root doubles as donateLlRoot, so it must itself be a LinearLayout or this cast
            // throws.
            LinearLayout donateLlRoot = (LinearLayout) rootView;

            id = R.id.donate_sv_parent;
            // findChildViewById searches the root's descendants; its generic result is cast at
            // this assignment, so a view of another type throws ClassCastException rather than the
            // missing-view error.
            ScrollView donateSvParent = ViewBindings.findChildViewById(rootView, id);
            if (donateSvParent == null) {
                break missingId;
            }

            id = R.id.news_details_webView;
            WebView newsDetailsWebView = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailsWebView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's own children are bound here, so an error from
            // ToolbarPublicBinding.bind is raised before the remaining lookups run.
            ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

            id = R.id.tv_donate_text;
            IranSansRegularTextView tvDonateText = ViewBindings.findChildViewById(rootView, id);
            if (tvDonateText == null) {
                break missingId;
            }

            id = R.id.webView_fl;
            FrameLayout webViewfl = ViewBindings.findChildViewById(rootView, id);
            if (webViewfl == null) {
                break missingId;
            }

            id = R.id.webview_comment_wait_PB;
            ProgressBar webviewCommentWaitPB = ViewBindings.findChildViewById(rootView, id);
            if (webviewCommentWaitPB == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; rootView is passed both as the root and
            // as donateLlRoot.
            return new DonateBinding((LinearLayout) rootView, donateLlRoot, donateSvParent,
                    newsDetailsWebView, swipeRefresh, binding_toolbar, tvDonateText, webViewfl,
                    webviewCommentWaitPB);
        }
        // Example: if swipeRefresh is missing, the two earlier lookups succeed, id holds
        // R.id.swipeRefresh, the later lookups are skipped, and the message ends with that id's
        // resource name in package:type/entry form.
        final var missingId = rootView.getResources().getResourceName(id);
        final var message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }
}
