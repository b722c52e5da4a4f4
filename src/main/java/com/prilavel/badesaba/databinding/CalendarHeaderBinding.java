/*
 * Wraps an inflated header layout and hands out typed references to its views. inflate builds the
 * view tree from the layout resource and passes it to bind, which finds each child by id, casts it
 * to the field's type and builds the immutable holder. bind can also be called directly on a tree
 * inflated elsewhere, as CalendarInfo3Binding does for its included header. Each view is looked up
 * once, so later access is a plain field read with no searching. A missing child makes bind throw
 * rather than return a partly filled holder.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CalendarHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind fills both this and calendarHeaderLlRoot from the same
   * rootView object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarHeaderLlLeftIcons;

  /**
   * Not a separate child: this is the root view itself, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout calendarHeaderLlRoot;

  @NonNull
  public final RelativeLayout calendarHeaderRlParentAllIcons;

  @NonNull
  public final FontIconTextView fiMainHeaderSearchItem;

  @NonNull
  public final View mainCalenderViewSeparator;

  @NonNull
  public final FrameLayout mainHeaderFlParentAddAlarm;

  @NonNull
  public final FrameLayout mainHeaderFlParentNewsIcon;

  @NonNull
  public final FontIconTextView mainHeaderItemAddAlarm;

  @NonNull
  public final FontIconTextView mainHeaderItemLeftMenu;

  @NonNull
  public final FontIconTextView mainHeaderItemNews;

  @NonNull
  public final FontIconTextView mainHeaderItemOpinion;

  @NonNull
  public final ImageView mainHeaderItemRightBadge;

  @NonNull
  public final FontIconTextView mainHeaderItemRightMenu;

  @NonNull
  public final FontIconTextView mainHeaderItemSupport;

  @NonNull
  public final IranSansMediumTextView tvBadgeHasEventsUpdate;

  @NonNull
  public final IranSansMediumTextView tvNumberMessage;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is non-null for the binding's whole life.
   */
  private CalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarHeaderLlLeftIcons, @NonNull LinearLayout calendarHeaderLlRoot,
      @NonNull RelativeLayout calendarHeaderRlParentAllIcons,
      @NonNull FontIconTextView fiMainHeaderSearchItem, @NonNull View mainCalenderViewSeparator,
      @NonNull FrameLayout mainHeaderFlParentAddAlarm,
      @NonNull FrameLayout mainHeaderFlParentNewsIcon,
      @NonNull FontIconTextView mainHeaderItemAddAlarm,
      @NonNull FontIconTextView mainHeaderItemLeftMenu,
      @NonNull FontIconTextView mainHeaderItemNews, @NonNull FontIconTextView mainHeaderItemOpinion,
      @NonNull ImageView mainHeaderItemRightBadge, @NonNull FontIconTextView mainHeaderItemRightMenu,
      @NonNull FontIconTextView mainHeaderItemSupport,
      @NonNull IranSansMediumTextView tvBadgeHasEventsUpdate,
      @NonNull IranSansMediumTextView tvNumberMessage) {
    this.rootView = rootView;
    this.calendarHeaderLlLeftIcons = calendarHeaderLlLeftIcons;
    this.calendarHeaderLlRoot = calendarHeaderLlRoot;
    this.calendarHeaderRlParentAllIcons = calendarHeaderRlParentAllIcons;
    this.fiMainHeaderSearchItem = fiMainHeaderSearchItem;
    this.mainCalenderViewSeparator = mainCalenderViewSeparator;
    this.mainHeaderFlParentAddAlarm = mainHeaderFlParentAddAlarm;
    this.mainHeaderFlParentNewsIcon = mainHeaderFlParentNewsIcon;
    this.mainHeaderItemAddAlarm = mainHeaderItemAddAlarm;
    this.mainHeaderItemLeftMenu = mainHeaderItemLeftMenu;
    this.mainHeaderItemNews = mainHeaderItemNews;
    this.mainHeaderItemOpinion = mainHeaderItemOpinion;
    this.mainHeaderItemRightBadge = mainHeaderItemRightBadge;
    this.mainHeaderItemRightMenu = mainHeaderItemRightMenu;
    this.mainHeaderItemSupport = mainHeaderItemSupport;
    this.tvBadgeHasEventsUpdate = tvBadgeHasEventsUpdate;
    this.tvNumberMessage = tvNumberMessage;
  }

  /**
   * Returns the view to add to a parent or pass to setContentView; it is the same instance as
   * calendarHeaderLlRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes do not become
   * layout params; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root instead of the
    // parent. parent is still passed so the root's layout params are built for that container, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    // The labeled block lets each failed check jump straight to the throw below, with id still
    // holding the id just looked up. Reaching the return inside the block means every view was
    // found.
    missingId: {
      id = R.id.calendar_header_ll_left_icons;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. The result is cast to the declared type, so a view with the right id but a different
      // class throws ClassCastException.
      LinearLayout calendarHeaderLlLeftIcons = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderLlLeftIcons == null) {
        break missingId;
      }

      // The root itself is used here rather than a looked-up child, so the layout's root must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout calendarHeaderLlRoot = (LinearLayout) rootView;

      id = R.id.calendar_header_rl_parent_all_icons;
      RelativeLayout calendarHeaderRlParentAllIcons = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderRlParentAllIcons == null) {
        break missingId;
      }

      id = R.id.fi_main_header_search_item;
      FontIconTextView fiMainHeaderSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (fiMainHeaderSearchItem == null) {
        break missingId;
      }

      id = R.id.main_calender_view_separator;
      View mainCalenderViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainCalenderViewSeparator == null) {
        break missingId;
      }

      id = R.id.main_header_fl_parent_add_alarm;
      FrameLayout mainHeaderFlParentAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderFlParentAddAlarm == null) {
        break missingId;
      }

      id = R.id.main_header_fl_parent_news_icon;
      FrameLayout mainHeaderFlParentNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderFlParentNewsIcon == null) {
        break missingId;
      }

      id = R.id.main_header_item_add_alarm;
      FontIconTextView mainHeaderItemAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemAddAlarm == null) {
        break missingId;
      }

      id = R.id.main_header_item_left_menu;
      FontIconTextView mainHeaderItemLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemLeftMenu == null) {
        break missingId;
      }

      id = R.id.main_header_item_news;
      FontIconTextView mainHeaderItemNews = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemNews == null) {
        break missingId;
      }

      id = R.id.main_header_item_opinion;
      FontIconTextView mainHeaderItemOpinion = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemOpinion == null) {
        break missingId;
      }

      id = R.id.main_header_item_right_badge;
      ImageView mainHeaderItemRightBadge = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemRightBadge == null) {
        break missingId;
      }

      id = R.id.main_header_item_right_menu;
      FontIconTextView mainHeaderItemRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemRightMenu == null) {
        break missingId;
      }

      id = R.id.main_header_item_support;
      FontIconTextView mainHeaderItemSupport = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemSupport == null) {
        break missingId;
      }

      id = R.id.tv_badge_has_events_update;
      IranSansMediumTextView tvBadgeHasEventsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeHasEventsUpdate == null) {
        break missingId;
      }

      id = R.id.tv_number_message;
      IranSansMediumTextView tvNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMessage == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both it and calendarHeaderLlRoot
      // point at the same LinearLayout.
      return new CalendarHeaderBinding((LinearLayout) rootView, calendarHeaderLlLeftIcons,
          calendarHeaderLlRoot, calendarHeaderRlParentAllIcons, fiMainHeaderSearchItem,
          mainCalenderViewSeparator, mainHeaderFlParentAddAlarm, mainHeaderFlParentNewsIcon,
          mainHeaderItemAddAlarm, mainHeaderItemLeftMenu, mainHeaderItemNews, mainHeaderItemOpinion,
          mainHeaderItemRightBadge, mainHeaderItemRightMenu, mainHeaderItemSupport,
          tvBadgeHasEventsUpdate, tvNumberMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, so a missing search icon gives a message ending in
    // ":id/fi_main_header_search_item".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure surfaces as an unchecked NullPointerException that nothing here catches,
    // so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
