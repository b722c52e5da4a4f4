/*
 * Binds the frg_favorite_video layout, whose LinearLayout root holds a progress bar, an included
 * error-message layout and a WebView. inflate creates the tree, and bind fills the holder or
 * throws with the id of the first child it cannot find.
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

public final class FrgFavoriteVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frgFavoriteVideoLlRoot;

  @NonNull
  public final ProgressBar frgFavoriteVideoProgressbar;

  /**
   * Binding object built from the included error layout, not the included view.
   */
  @NonNull
  public final IncludeErrorMessageBinding frgFavoriteVideoViewInternetError;

  @NonNull
  public final WebView frgFavoriteVideoWebView;

  private FrgFavoriteVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frgFavoriteVideoLlRoot, @NonNull ProgressBar frgFavoriteVideoProgressbar,
      @NonNull IncludeErrorMessageBinding frgFavoriteVideoViewInternetError,
      @NonNull WebView frgFavoriteVideoWebView) {
    this.rootView = rootView;
    this.frgFavoriteVideoLlRoot = frgFavoriteVideoLlRoot;
    this.frgFavoriteVideoProgressbar = frgFavoriteVideoProgressbar;
    this.frgFavoriteVideoViewInternetError = frgFavoriteVideoViewInternetError;
    this.frgFavoriteVideoWebView = frgFavoriteVideoWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_favorite_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFavoriteVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // No lookup: the root view itself fills this field. A root that is not a LinearLayout throws
      // ClassCastException here, before any child is checked.
      LinearLayout frgFavoriteVideoLlRoot = (LinearLayout) rootView;

      id = R.id.frgFavoriteVideoProgressbar;
      ProgressBar frgFavoriteVideoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (frgFavoriteVideoProgressbar == null) {
        break missingId;
      }

      id = R.id.frgFavoriteVideoViewInternetError;
      View frgFavoriteVideoViewInternetError = ViewBindings.findChildViewById(rootView, id);
      if (frgFavoriteVideoViewInternetError == null) {
        break missingId;
      }
      // The include is turned into its binding before the WebView is checked. If the WebView is
      // missing, that binding is simply dropped and the error names frgFavoriteVideoWebView.
      IncludeErrorMessageBinding binding_frgFavoriteVideoViewInternetError = IncludeErrorMessageBinding.bind(frgFavoriteVideoViewInternetError);

      id = R.id.frgFavoriteVideoWebView;
      WebView frgFavoriteVideoWebView = ViewBindings.findChildViewById(rootView, id);
      if (frgFavoriteVideoWebView == null) {
        break missingId;
      }

      return new FrgFavoriteVideoBinding((LinearLayout) rootView, frgFavoriteVideoLlRoot,
          frgFavoriteVideoProgressbar, binding_frgFavoriteVideoViewInternetError,
          frgFavoriteVideoWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
