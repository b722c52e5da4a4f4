/*
 * Binds the frg_category_video layout, which holds a progress bar, a web view and an included
 * error view wrapped in its own IncludeErrorMessageBinding. Inflation funnels into bind. bind
 * takes the root by cast, then looks up the remaining children in order and throws on the first
 * that is absent. frgCategoryVideoLlRoot is the same LinearLayout that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FrgCategoryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frgCategoryVideoLlRoot;

  @NonNull
  public final ProgressBar frgCategoryVideoProgressbar;

  /**
   * Stored as a nested binding, so the error view's children are reached through it rather than
   * directly.
   */
  @NonNull
  public final IncludeErrorMessageBinding frgCategoryVideoViewInternetError;

  @NonNull
  public final WebView frgCategoryVideoWebView;

  private FrgCategoryVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frgCategoryVideoLlRoot,
      @NonNull ProgressBar frgCategoryVideoProgressbar,
      @NonNull IncludeErrorMessageBinding frgCategoryVideoViewInternetError,
      @NonNull WebView frgCategoryVideoWebView) {
    this.rootView = rootView;
    this.frgCategoryVideoLlRoot = frgCategoryVideoLlRoot;
    this.frgCategoryVideoProgressbar = frgCategoryVideoProgressbar;
    this.frgCategoryVideoViewInternetError = frgCategoryVideoViewInternetError;
    this.frgCategoryVideoWebView = frgCategoryVideoWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCategoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCategoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, because false is passed; attaching happens below only
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_category_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCategoryVideoBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a non-LinearLayout root fails with
      // ClassCastException and never reaches the missing-view message.
      LinearLayout frgCategoryVideoLlRoot = (LinearLayout) rootView;

      id = R.id.frg_category_video_progressbar;
      ProgressBar frgCategoryVideoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (frgCategoryVideoProgressbar == null) {
        break missingId;
      }

      id = R.id.frg_category_video_view_internet_error;
      // Looked up as a plain View; its contents are typed by the nested binding built next.
      View frgCategoryVideoViewInternetError = ViewBindings.findChildViewById(rootView, id);
      if (frgCategoryVideoViewInternetError == null) {
        break missingId;
      }
      // Built before the web view lookup, so this nested bind runs even if the web view turns out
      // to be missing.
      IncludeErrorMessageBinding binding_frgCategoryVideoViewInternetError = IncludeErrorMessageBinding.bind(frgCategoryVideoViewInternetError);

      id = R.id.frg_category_video_web_view;
      WebView frgCategoryVideoWebView = ViewBindings.findChildViewById(rootView, id);
      if (frgCategoryVideoWebView == null) {
        break missingId;
      }

      return new FrgCategoryVideoBinding((LinearLayout) rootView, frgCategoryVideoLlRoot,
          frgCategoryVideoProgressbar, binding_frgCategoryVideoViewInternetError,
          frgCategoryVideoWebView);
    }
    // Reached only by a break, with id set to the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
