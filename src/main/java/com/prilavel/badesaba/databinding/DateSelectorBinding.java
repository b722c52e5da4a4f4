/*
 * Gives typed access to the date_selector layout: a header row, a year-and-month text view and a
 * month view pager inside a LinearLayout root. calendarView is not looked up but set to the root
 * itself, so calendarView and getRoot() return the same object. bind checks bgDialogHeaderLl,
 * tvYearMonth and viewpagerMonth in that order and throws a NullPointerException naming the first
 * absent one.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public final class DateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDialogHeaderLl;

  /**
   * Same object as rootView; setting its visibility or padding changes the whole layout.
   */
  @NonNull
  public final LinearLayout calendarView;

  @NonNull
  public final IranSansRegularTextView tvYearMonth;

  @NonNull
  public final CustomViewPager viewpagerMonth;

  private DateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgDialogHeaderLl, @NonNull LinearLayout calendarView,
      @NonNull IranSansRegularTextView tvYearMonth, @NonNull CustomViewPager viewpagerMonth) {
    this.rootView = rootView;
    this.bgDialogHeaderLl = bgDialogHeaderLl;
    this.calendarView = calendarView;
    this.tvYearMonth = tvYearMonth;
    this.viewpagerMonth = viewpagerMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_selector, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.bgDialogHeaderLl;
      LinearLayout bgDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogHeaderLl == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the root and
      // never matches the root itself; a root of another type fails here with ClassCastException.
      LinearLayout calendarView = (LinearLayout) rootView;

      // If tvYearMonth and viewpagerMonth are both absent, the block breaks with id still holding
      // tvYearMonth's ID, so only that view is named.
      id = R.id.tvYearMonth;
      IranSansRegularTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.viewpagerMonth;
      CustomViewPager viewpagerMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMonth == null) {
        break missingId;
      }

      return new DateSelectorBinding((LinearLayout) rootView, bgDialogHeaderLl, calendarView,
          tvYearMonth, viewpagerMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
