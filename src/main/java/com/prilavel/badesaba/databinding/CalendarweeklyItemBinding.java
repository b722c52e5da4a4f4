/*
 * Holds typed references to a header layout, six text views and two separator views of one item
 * layout under a LinearLayout root. The inflate overloads create the item from its layout and then
 * call bind. bind looks up all nine children in a fixed order and fails with a
 * NullPointerException on the first one that is absent. The fields are final, so once built a
 * binding always points at the same views, and holders can write into them directly.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class CalendarweeklyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout calendarweeklyItemRlHeader;

  @NonNull
  public final IranSansLightTextView calendarweeklyItemTvChristDate;

  @NonNull
  public final IranSansLightTextView calendarweeklyItemTvEvents;

  @NonNull
  public final IranSansLightTextView calendarweeklyItemTvLunarDate;

  @NonNull
  public final IranSansLightTextView calendarweeklyItemTvRemind;

  @NonNull
  public final IranSansLightTextView calendarweeklyItemTvShift;

  @NonNull
  public final IranSansLightTextView calendarweeklyItemTvSolarDate;

  @NonNull
  public final View calendarweeklyItemViewSeparatorEvent;

  @NonNull
  public final View calendarweeklyItemViewSeparatorRemind;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CalendarweeklyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout calendarweeklyItemRlHeader,
      @NonNull IranSansLightTextView calendarweeklyItemTvChristDate,
      @NonNull IranSansLightTextView calendarweeklyItemTvEvents,
      @NonNull IranSansLightTextView calendarweeklyItemTvLunarDate,
      @NonNull IranSansLightTextView calendarweeklyItemTvRemind,
      @NonNull IranSansLightTextView calendarweeklyItemTvShift,
      @NonNull IranSansLightTextView calendarweeklyItemTvSolarDate,
      @NonNull View calendarweeklyItemViewSeparatorEvent,
      @NonNull View calendarweeklyItemViewSeparatorRemind) {
    this.rootView = rootView;
    this.calendarweeklyItemRlHeader = calendarweeklyItemRlHeader;
    this.calendarweeklyItemTvChristDate = calendarweeklyItemTvChristDate;
    this.calendarweeklyItemTvEvents = calendarweeklyItemTvEvents;
    this.calendarweeklyItemTvLunarDate = calendarweeklyItemTvLunarDate;
    this.calendarweeklyItemTvRemind = calendarweeklyItemTvRemind;
    this.calendarweeklyItemTvShift = calendarweeklyItemTvShift;
    this.calendarweeklyItemTvSolarDate = calendarweeklyItemTvSolarDate;
    this.calendarweeklyItemViewSeparatorEvent = calendarweeklyItemViewSeparatorEvent;
    this.calendarweeklyItemViewSeparatorRemind = calendarweeklyItemViewSeparatorRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarweeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarweeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendarweekly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarweeklyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out of the labelled block on null. When
    // control reaches the throw, id therefore names the missing view.
    missingId: {
      id = R.id.calendarweekly_item_rl_header;
      RelativeLayout calendarweeklyItemRlHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemRlHeader == null) {
        break missingId;
      }

      // Lookup order matters only for which missing id is reported: if both the header and this
      // view are absent, the header is named.
      id = R.id.calendarweekly_item_tv_chrit_date;
      IranSansLightTextView calendarweeklyItemTvChristDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemTvChristDate == null) {
        break missingId;
      }

      id = R.id.calendarweekly_item_tv_events;
      IranSansLightTextView calendarweeklyItemTvEvents = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemTvEvents == null) {
        break missingId;
      }

      id = R.id.calendarweekly_item_tv_lunar_date;
      IranSansLightTextView calendarweeklyItemTvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemTvLunarDate == null) {
        break missingId;
      }

      id = R.id.calendarweekly_item_tv_remind;
      IranSansLightTextView calendarweeklyItemTvRemind = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemTvRemind == null) {
        break missingId;
      }

      id = R.id.calendarweekly_item_tv_shift;
      IranSansLightTextView calendarweeklyItemTvShift = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemTvShift == null) {
        break missingId;
      }

      id = R.id.calendarweekly_item_tv_solar_date;
      IranSansLightTextView calendarweeklyItemTvSolarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemTvSolarDate == null) {
        break missingId;
      }

      id = R.id.calendarweekly_item_view_separator_event;
      // Assigning to View accepts any view type under this id. The text-view lookups above instead
      // fail with ClassCastException if their id holds some other view type.
      View calendarweeklyItemViewSeparatorEvent = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemViewSeparatorEvent == null) {
        break missingId;
      }

      id = R.id.calendarweekly_item_view_separator_remind;
      View calendarweeklyItemViewSeparatorRemind = ViewBindings.findChildViewById(rootView, id);
      if (calendarweeklyItemViewSeparatorRemind == null) {
        break missingId;
      }

      // Reached only once all nine lookups have succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new CalendarweeklyItemBinding((LinearLayout) rootView, calendarweeklyItemRlHeader,
          calendarweeklyItemTvChristDate, calendarweeklyItemTvEvents, calendarweeklyItemTvLunarDate,
          calendarweeklyItemTvRemind, calendarweeklyItemTvShift, calendarweeklyItemTvSolarDate,
          calendarweeklyItemViewSeparatorEvent, calendarweeklyItemViewSeparatorRemind);
    }
    // getResourceName turns the int id into its resource name. For example, if only the remind
    // separator is missing, id still holds R.id.calendarweekly_item_view_separator_remind here,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
