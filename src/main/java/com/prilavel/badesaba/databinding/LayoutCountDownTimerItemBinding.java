/*
 * Binds a ConstraintLayout that holds a CountdownTimerView and two text views. inflate passes the
 * inflated root to bind, which finds the three children in order. It either builds the instance
 * through the private constructor or throws a NullPointerException naming the first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.CountdownTimerView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutCountDownTimerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownTimerView countdownTimerView;

  @NonNull
  public final IranSansMediumTextView tvCountDownTitle;

  @NonNull
  public final IranSansMediumTextView tvCounterFinished;

  private LayoutCountDownTimerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownTimerView countdownTimerView,
      @NonNull IranSansMediumTextView tvCountDownTitle,
      @NonNull IranSansMediumTextView tvCounterFinished) {
    this.rootView = rootView;
    this.countdownTimerView = countdownTimerView;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvCounterFinished = tvCounterFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params; the actual attachment is
    // the separate addView call, done only on request.
    View root = inflater.inflate(R.layout.layout_count_down_timer_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: with countdown_timer_view present but tv_count_down_title absent, the second check
    // breaks with id equal to R.id.tv_count_down_title, and tv_counter_finished is never looked
    // up.
    missingId: {
      id = R.id.countdown_timer_view;
      CountdownTimerView countdownTimerView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimerView == null) {
        break missingId;
      }

      id = R.id.tv_count_down_title;
      IranSansMediumTextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_counter_finished;
      IranSansMediumTextView tvCounterFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterFinished == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new LayoutCountDownTimerItemBinding((ConstraintLayout) rootView, countdownTimerView,
          tvCountDownTitle, tvCounterFinished);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
