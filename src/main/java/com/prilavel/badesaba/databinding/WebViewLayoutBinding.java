/*
 * Binds the web_view_layout tree, whose LinearLayout root holds a progress bar, an included
 * error-message layout, a WebView and a SwipeRefreshLayout. Both inflate overloads funnel into
 * bind. bind resolves each child by id in a fixed order and wraps the included layout in its own
 * IncludeErrorMessageBinding. It then returns an immutable holder, or throws naming the first
 * child it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class WebViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind fills it from the root cast rather than a child lookup, so it
     * is always the view getRoot() returns.
     */
    @NonNull
    public final LinearLayout frgCategoryVideoLlRoot;

    @NonNull
    public final ProgressBar frgCategoryVideoProgressbar;

    /**
     * A nested binding, not a View, built by IncludeErrorMessageBinding.bind from the included
     * view; the included layout's inner views are reached through it.
     */
    @NonNull
    public final IncludeErrorMessageBinding frgCategoryVideoViewInternetError;

    @NonNull
    public final WebView frgCategoryVideoWebView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private WebViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frgCategoryVideoLlRoot,
            @NonNull ProgressBar frgCategoryVideoProgressbar,
            @NonNull IncludeErrorMessageBinding frgCategoryVideoViewInternetError,
            @NonNull WebView frgCategoryVideoWebView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.frgCategoryVideoLlRoot = frgCategoryVideoLlRoot;
        this.frgCategoryVideoProgressbar = frgCategoryVideoProgressbar;
        this.frgCategoryVideoViewInternetError = frgCategoryVideoViewInternetError;
        this.frgCategoryVideoWebView = frgCategoryVideoWebView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching on its own and makes it return this
        // layout's root; the parent only contributes layout parameters. When attachToParent is
        // true the parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.web_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Taken from the root itself with no id lookup, so it cannot reach the missing-view
            // path; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout frgCategoryVideoLlRoot = (LinearLayout) rootView;

            id = R.id.frg_category_video_progressbar;
            ProgressBar frgCategoryVideoProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (frgCategoryVideoProgressbar == null) {
                break missingId;
            }

            id = R.id.frg_category_video_view_internet_error;
            View frgCategoryVideoViewInternetError = ViewBindings.findChildViewById(rootView, id);
            if (frgCategoryVideoViewInternetError == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind is handed a found view and
            // its result replaces the raw View in the holder.
            IncludeErrorMessageBinding binding_frgCategoryVideoViewInternetError = IncludeErrorMessageBinding
                    .bind(frgCategoryVideoViewInternetError);

            id = R.id.frg_category_video_web_view;
            WebView frgCategoryVideoWebView = ViewBindings.findChildViewById(rootView, id);
            if (frgCategoryVideoWebView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            return new WebViewLayoutBinding((LinearLayout) rootView, frgCategoryVideoLlRoot,
                    frgCategoryVideoProgressbar, binding_frgCategoryVideoViewInternetError, frgCategoryVideoWebView,
                    swipeRefresh);
        }
        // id still holds the failed lookup; for example, if the progress bar and error view are
        // found but the WebView is not, the message names frg_category_video_web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
