/*
 * Holds references to the views of R.layout.layout_news_poll: the container for poll options, the
 * poll title text and the root LinearLayout. inflate builds the tree and passes its root to bind.
 * bind throws a NullPointerException naming the first ID it cannot find, so any returned object
 * has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class LayoutNewsPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPollOptionsLayout;

  /**
   * Refers to the root view itself, so llPollRoot and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llPollRoot;

  @NonNull
  public final IranSansLightTextView tvPollTitle;

  private LayoutNewsPollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPollOptionsLayout, @NonNull LinearLayout llPollRoot,
      @NonNull IranSansLightTextView tvPollTitle) {
    this.rootView = rootView;
    this.llPollOptionsLayout = llPollOptionsLayout;
    this.llPollRoot = llPollRoot;
    this.tvPollTitle = tvPollTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_poll, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsPollBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.llPollOptionsLayout;
      LinearLayout llPollOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPollOptionsLayout == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, between the two ID lookups; id is reassigned
      // just below, so a failed tvPollTitle lookup still reports R.id.tvPollTitle.
      LinearLayout llPollRoot = (LinearLayout) rootView;

      id = R.id.tvPollTitle;
      IranSansLightTextView tvPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPollTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails in these casts with ClassCastException, after both
      // lookups have succeeded.
      return new LayoutNewsPollBinding((LinearLayout) rootView, llPollOptionsLayout, llPollRoot,
          tvPollTitle);
    }
    // Converts the last ID tried into its resource name, so the message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
