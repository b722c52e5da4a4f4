/*
 * Holds references to the views of R.layout.layout_news_poll_button: two text views found by ID
 * and the RelativeLayout root. inflate builds the tree and passes its root to bind. bind throws if
 * either text view is absent, so a returned binding always has all of its fields set. rlButtonRoot
 * and getRoot give the same view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutNewsPollButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both btn fields are text views, not button widgets, so callers attach click handling to them
   * as ordinary views.
   */
  @NonNull
  public final IranSansRegularTextView btnShowResult;

  @NonNull
  public final IranSansRegularTextView btnSubmitOpinion;

  /**
   * Points at the root view itself rather than at a child found by ID.
   */
  @NonNull
  public final RelativeLayout rlButtonRoot;

  private LayoutNewsPollButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansRegularTextView btnShowResult,
      @NonNull IranSansRegularTextView btnSubmitOpinion, @NonNull RelativeLayout rlButtonRoot) {
    this.rootView = rootView;
    this.btnShowResult = btnShowResult;
    this.btnSubmitOpinion = btnSubmitOpinion;
    this.rlButtonRoot = rlButtonRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsPollButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsPollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_poll_button, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsPollButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.btnShowResult;
      IranSansRegularTextView btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.btnSubmitOpinion;
      IranSansRegularTextView btnSubmitOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOpinion == null) {
        break missingId;
      }

      // No lookup is done for the root reference; the cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout rlButtonRoot = (RelativeLayout) rootView;

      return new LayoutNewsPollButtonBinding((RelativeLayout) rootView, btnShowResult,
          btnSubmitOpinion, rlButtonRoot);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a name such
    // as one ending in btnSubmitOpinion for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
