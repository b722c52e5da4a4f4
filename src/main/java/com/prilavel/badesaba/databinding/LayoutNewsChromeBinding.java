/*
 * Holds references to the views of R.layout.layout_news_chrome: a button and a progress bar found
 * by ID, plus the root LinearLayout. inflate builds the tree and hands its root to bind, which
 * throws if either child is absent, so a returned binding always has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;

public final class LayoutNewsChromeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansMediumButton btnOpenBrowser;

  @NonNull
  public final ProgressBar pbComment;

  /**
   * The same object as the one getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout vgShowContent;

  private LayoutNewsChromeBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansMediumButton btnOpenBrowser, @NonNull ProgressBar pbComment,
      @NonNull LinearLayout vgShowContent) {
    this.rootView = rootView;
    this.btnOpenBrowser = btnOpenBrowser;
    this.pbComment = pbComment;
    this.vgShowContent = vgShowContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsChromeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_chrome, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsChromeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.btnOpenBrowser;
      IranSansMediumButton btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBrowser == null) {
        break missingId;
      }

      id = R.id.pbComment;
      ProgressBar pbComment = ViewBindings.findChildViewById(rootView, id);
      if (pbComment == null) {
        break missingId;
      }

      // No ID lookup is done here; the root itself is reused, so only btnOpenBrowser and pbComment
      // can be reported as missing.
      LinearLayout vgShowContent = (LinearLayout) rootView;

      // The root and vgShowContent both come from one cast, so a root that is not a LinearLayout
      // fails with ClassCastException.
      return new LayoutNewsChromeBinding((LinearLayout) rootView, btnOpenBrowser, pbComment,
          vgShowContent);
    }
    // id holds the last ID tried, which is the one that failed, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
