/*
 * Gives typed access to the empty-timeline placeholder: a ConstraintLayout root holding an image
 * and a no-event text view. bind exposes the root twice, as the private rootView behind getRoot
 * and as the public clEmpty field. It then looks up the two children and throws, naming the first
 * one absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutMytodayEmptyTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView and getRoot(), exposed as its own public field.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmptyList;

  @NonNull
  public final IranSansMediumTextView tvNoEvent;

  private LayoutMytodayEmptyTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull AppCompatImageView ivEmptyList,
      @NonNull IranSansMediumTextView tvNoEvent) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmptyList = ivEmptyList;
    this.tvNoEvent = tvNoEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMytodayEmptyTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMytodayEmptyTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the result instead of parent; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mytoday_empty_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMytodayEmptyTimelineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Not a lookup, so it cannot trigger the break. A root of another type fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.iv_empty_list;
      AppCompatImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_no_event;
      IranSansMediumTextView tvNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvent == null) {
        break missingId;
      }

      return new LayoutMytodayEmptyTimelineBinding((ConstraintLayout) rootView, clEmpty, ivEmptyList,
          tvNoEvent);
    }
    // id is definitely assigned here because every break follows an assignment; it holds the id of
    // whichever child, image or text, was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
