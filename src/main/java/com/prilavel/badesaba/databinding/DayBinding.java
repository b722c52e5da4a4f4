/*
 * Gives typed access to the views of the day layout: two image views and two text views inside a
 * FrameLayout root, which is also exposed as llDay. bind looks up ivDaySymbol, ivEvent, tvDay and
 * tvShift by ID in that order, casting the root between the second and third lookups. It throws a
 * NullPointerException naming the first view that is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class DayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDaySymbol;

  @NonNull
  public final ImageView ivEvent;

  /**
   * Holds the root FrameLayout, the same object getRoot() returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout llDay;

  @NonNull
  public final IranSansMediumTextView tvDay;

  @NonNull
  public final IranSansMediumTextView tvShift;

  private DayBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivDaySymbol,
      @NonNull ImageView ivEvent, @NonNull FrameLayout llDay, @NonNull IranSansMediumTextView tvDay,
      @NonNull IranSansMediumTextView tvShift) {
    this.rootView = rootView;
    this.ivDaySymbol = ivDaySymbol;
    this.ivEvent = ivEvent;
    this.llDay = llDay;
    this.tvDay = tvDay;
    this.tvShift = tvShift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false, inflate returns the
    // FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.ivDaySymbol;
      AppCompatImageView ivDaySymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivDaySymbol == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      // The lookup's result is assigned without a prior type check, so a view under this ID that
      // is not an ImageView throws ClassCastException rather than the missing-view error.
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      FrameLayout llDay = (FrameLayout) rootView;

      id = R.id.tvDay;
      IranSansMediumTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvShift;
      IranSansMediumTextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      // The root is passed twice, as the first argument and as llDay, so both getRoot() and llDay
      // reach it.
      return new DayBinding((FrameLayout) rootView, ivDaySymbol, ivEvent, llDay, tvDay, tvShift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
