/*
 * Holds references to the views of R.layout.layout_news_web: a progress bar and a WebView found by
 * ID, plus the FrameLayout root. inflate builds the tree and passes its root to bind, which throws
 * if either child is absent. A returned binding therefore always has every field set, and
 * vgShowContent is the same view that getRoot returns.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class LayoutNewsWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbComment;

  @NonNull
  public final FrameLayout vgShowContent;

  /**
   * Found by ID below the root; a view of another class under this ID makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final WebView wvContentDetail;

  private LayoutNewsWebBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbComment,
      @NonNull FrameLayout vgShowContent, @NonNull WebView wvContentDetail) {
    this.rootView = rootView;
    this.pbComment = pbComment;
    this.vgShowContent = vgShowContent;
    this.wvContentDetail = wvContentDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_web, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsWebBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.pbComment;
      ProgressBar pbComment = ViewBindings.findChildViewById(rootView, id);
      if (pbComment == null) {
        break missingId;
      }

      // Reuses the root instead of looking up an ID, so only pbComment and wvContentDetail can be
      // reported as missing.
      FrameLayout vgShowContent = (FrameLayout) rootView;

      id = R.id.wvContentDetail;
      WebView wvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvContentDetail == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout for the casts to
      // hold.
      return new LayoutNewsWebBinding((FrameLayout) rootView, pbComment, vgShowContent,
          wvContentDetail);
    }
    // Converts the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
