/*
 * Holds typed references to the views of the activity_base_layout layout: a FrameLayout for
 * content and five insets widget views, all under a LinearLayout root. The inflate overloads
 * create the tree and pass it to bind. bind looks up each of the six children by id, throws a
 * NullPointerException naming the first missing one, and otherwise builds the binding through the
 * private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.insets.BottomInsetsView;
import com.prilavel.base.ui.customwidget.insets.ImeInsetsView;
import com.prilavel.base.ui.customwidget.insets.LeftInsetsView;
import com.prilavel.base.ui.customwidget.insets.RightInsetsView;
import com.prilavel.base.ui.customwidget.insets.TopInsetsView;

/**
 * bind is the only path to the private constructor, so all six public fields are non-null once an
 * instance exists.
 */
public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomInsetsView bottomInsetsView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final ImeInsetsView imeInsetsView;

  @NonNull
  public final LeftInsetsView leftInsetsView;

  @NonNull
  public final RightInsetsView rightInsetsView;

  @NonNull
  public final TopInsetsView topInsetsView;

  private ActivityBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BottomInsetsView bottomInsetsView, @NonNull FrameLayout contentFrameLayout,
      @NonNull ImeInsetsView imeInsetsView, @NonNull LeftInsetsView leftInsetsView,
      @NonNull RightInsetsView rightInsetsView, @NonNull TopInsetsView topInsetsView) {
    this.rootView = rootView;
    this.bottomInsetsView = bottomInsetsView;
    this.contentFrameLayout = contentFrameLayout;
    this.imeInsetsView = imeInsetsView;
    this.leftInsetsView = leftInsetsView;
    this.rightInsetsView = rightInsetsView;
    this.topInsetsView = topInsetsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. A true attachToParent with a null parent throws
    // there, before bind is reached.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the id of that view is reported below.
    int id;
    missingId: {
      id = R.id.bottomInsetsView;
      BottomInsetsView bottomInsetsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetsView == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.imeInsetsView;
      ImeInsetsView imeInsetsView = ViewBindings.findChildViewById(rootView, id);
      if (imeInsetsView == null) {
        break missingId;
      }

      id = R.id.leftInsetsView;
      LeftInsetsView leftInsetsView = ViewBindings.findChildViewById(rootView, id);
      if (leftInsetsView == null) {
        break missingId;
      }

      id = R.id.rightInsetsView;
      RightInsetsView rightInsetsView = ViewBindings.findChildViewById(rootView, id);
      if (rightInsetsView == null) {
        break missingId;
      }

      id = R.id.topInsetsView;
      TopInsetsView topInsetsView = ViewBindings.findChildViewById(rootView, id);
      if (topInsetsView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children are found, so a root of another
      // type throws ClassCastException here.
      return new ActivityBaseLayoutBinding((LinearLayout) rootView, bottomInsetsView,
          contentFrameLayout, imeInsetsView, leftInsetsView, rightInsetsView, topInsetsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry name, for example id/imeInsetsView when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
