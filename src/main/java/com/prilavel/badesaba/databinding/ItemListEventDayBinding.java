/*
 * Gives typed, final access to the views of the item_list_event_day layout, whose root is a card
 * that also serves as clMain. inflate builds the layout without letting the inflater attach it,
 * optionally adds it to a parent, and then hands the root to bind. bind looks up each required
 * child in a fixed order and returns a complete binding, or throws at the first id it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemListEventDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clMain;

  @NonNull
  public final AppCompatImageView ivCurrentDay;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final IranSansLightTextView tvDate;

  @NonNull
  public final IranSansMediumTextView tvDay;

  private ItemListEventDayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clMain, @NonNull AppCompatImageView ivCurrentDay,
      @NonNull AppCompatImageView ivDot, @NonNull LinearLayout llMain,
      @NonNull IranSansLightTextView tvDate, @NonNull IranSansMediumTextView tvDay) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCurrentDay = ivCurrentDay;
    this.ivDot = ivDot;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEventDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEventDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params. The explicit addView
    // below keeps the root as the value handed to bind, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_event_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEventDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the root view is not a MaterialCardView, this cast throws ClassCastException before any
      // child lookup runs.
      MaterialCardView clMain = (MaterialCardView) rootView;

      // The lookups run in a fixed order: iv_current_day, iv_dot, ll_main, tv_date, tv_day. A
      // break at any step skips the constructor and jumps to the error path with id still set to
      // that step's value.
      id = R.id.iv_current_day;
      AppCompatImageView ivCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentDay == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_date;
      IranSansLightTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      IranSansMediumTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemListEventDayBinding((MaterialCardView) rootView, clMain, ivCurrentDay, ivDot,
          llMain, tvDate, tvDay);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/tv_date. The
    // thrown message then reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
