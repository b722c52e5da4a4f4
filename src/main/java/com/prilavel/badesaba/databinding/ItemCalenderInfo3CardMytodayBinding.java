/*
 * Holds typed references to the views of the item_calender_info_3_card_mytoday layout, whose root
 * is a CardView. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up the seven required children by id and casts the root. Only then does it call the
 * private constructor, so a returned binding has no null field. If a child is missing, bind throws
 * a NullPointerException naming that child instead of returning.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemCalenderInfo3CardMytodayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clMyToday;

  /**
   * Filled from the same cast of the root as rootView, so cvMyToday and getRoot() return one
   * object. It is not searched for among the children.
   */
  @NonNull
  public final CardView cvMyToday;

  @NonNull
  public final FontIconTextView fiArrowLeft;

  @NonNull
  public final FontIconTextView fiMore;

  @NonNull
  public final IranSansLightTextView tvMyToday;

  @NonNull
  public final IranSansMediumTextView tvMyTodayTitle;

  @NonNull
  public final IranSansLightTextView tvTodayAssist;

  @NonNull
  public final View viewSeparator;

  private ItemCalenderInfo3CardMytodayBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clMyToday, @NonNull CardView cvMyToday,
      @NonNull FontIconTextView fiArrowLeft, @NonNull FontIconTextView fiMore,
      @NonNull IranSansLightTextView tvMyToday, @NonNull IranSansMediumTextView tvMyTodayTitle,
      @NonNull IranSansLightTextView tvTodayAssist, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clMyToday = clMyToday;
    this.cvMyToday = cvMyToday;
    this.fiArrowLeft = fiArrowLeft;
    this.fiMore = fiMore;
    this.tvMyToday = tvMyToday;
    this.tvMyTodayTitle = tvMyTodayTitle;
    this.tvTodayAssist = tvTodayAssist;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderInfo3CardMytodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderInfo3CardMytodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies LayoutParams for the
    // root, and the view is added by hand below. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_calender_info_3_card_mytoday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderInfo3CardMytodayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left as is on a break, so the code after the block names
    // the first view, in lookup order, that was not found.
    missingId: {
      id = R.id.cl_my_today;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root is cast below rather than looked up.
      ConstraintLayout clMyToday = ViewBindings.findChildViewById(rootView, id);
      if (clMyToday == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, outside the missing-view
      // reporting. A missing cl_my_today is still reported first, because its lookup runs before
      // this cast.
      CardView cvMyToday = (CardView) rootView;

      id = R.id.fi_arrowLeft;
      FontIconTextView fiArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (fiArrowLeft == null) {
        break missingId;
      }

      id = R.id.fi_more;
      FontIconTextView fiMore = ViewBindings.findChildViewById(rootView, id);
      if (fiMore == null) {
        break missingId;
      }

      id = R.id.tv_myToday;
      IranSansLightTextView tvMyToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMyToday == null) {
        break missingId;
      }

      id = R.id.tv_myToday_title;
      IranSansMediumTextView tvMyTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_todayAssist;
      IranSansLightTextView tvTodayAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAssist == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemCalenderInfo3CardMytodayBinding((CardView) rootView, clMyToday, cvMyToday,
          fiArrowLeft, fiMore, tvMyToday, tvMyTodayTitle, tvTodayAssist, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
