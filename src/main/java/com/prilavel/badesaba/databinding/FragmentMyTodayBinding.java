/*
 * Binds the "my today" fragment layout, rooted at a CoordinatorLayout, to typed fields for its
 * plain views and for its included sub-layouts. bind walks the ids in a fixed order. For each
 * included layout it looks up the include's root view and at once hands it to that layout's own
 * binding class, so the stored field is a nested binding rather than a View. inflate creates the
 * tree and funnels into bind, and the private constructor only stores the results, so every field
 * is set once and is non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentMyTodayBinding implements ViewBinding {
  /**
   * The CoordinatorLayout returned by getRoot; it is the same object bind received, only cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barierTimeLine;

  @NonNull
  public final FloatingActionButton fabNew;

  /**
   * Looked up under fl_toolbar. The missing-view message reports id names like this one, not field
   * names.
   */
  @NonNull
  public final AppBarLayout flToolbar;

  @NonNull
  public final FrameLayout frmShadow;

  /**
   * Nested binding for the included current-day layout: views inside that include are reached
   * through its own fields, and its root is the view found under in_CurrentDay.
   */
  @NonNull
  public final CurrentDayBinding inCurrentDay;

  /**
   * This field and the following include fields through layoutNotificationWarning are nested
   * bindings built the same way as inCurrentDay.
   */
  @NonNull
  public final LayoutTodayCountDownTimersBinding includeCountDownTimer;

  @NonNull
  public final LayoutTodayAmaalBinding includeDailyAmaal;

  @NonNull
  public final LayoutMytodayEmptyTimelineBinding includeEmpty;

  @NonNull
  public final AlertHintLayoutBinding includeHint;

  @NonNull
  public final LayoutLoginMytodayBinding includeLogin;

  @NonNull
  public final LayoutTodayOccasionBinding includeOccasion;

  @NonNull
  public final LayoutMytodayPrayerTimesBinding includePrayerTimes;

  @NonNull
  public final LayoutTodayShiftBinding includeShift;

  /**
   * Looked up as layout_notification_warning, so that snake-case id name, not this field name, is
   * what a failure reports.
   */
  @NonNull
  public final LayoutWarningAlarmPermissionsBinding layoutNotificationWarning;

  @NonNull
  public final LinearLayout llFloatingView;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IranSansMediumTextView tvAddEvent;

  @NonNull
  public final IranSansMediumTextView tvAddNote;

  @NonNull
  public final IranSansMediumTextView tvAddReminder;

  @NonNull
  public final LinearLayout webViewContainer;

  /**
   * Receives views and nested bindings in the same order bind looks them up, and does no checks of
   * its own.
   */
  private FragmentMyTodayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barierTimeLine, @NonNull FloatingActionButton fabNew,
      @NonNull AppBarLayout flToolbar, @NonNull FrameLayout frmShadow,
      @NonNull CurrentDayBinding inCurrentDay,
      @NonNull LayoutTodayCountDownTimersBinding includeCountDownTimer,
      @NonNull LayoutTodayAmaalBinding includeDailyAmaal,
      @NonNull LayoutMytodayEmptyTimelineBinding includeEmpty, @NonNull AlertHintLayoutBinding includeHint,
      @NonNull LayoutLoginMytodayBinding includeLogin,
      @NonNull LayoutTodayOccasionBinding includeOccasion,
      @NonNull LayoutMytodayPrayerTimesBinding includePrayerTimes,
      @NonNull LayoutTodayShiftBinding includeShift,
      @NonNull LayoutWarningAlarmPermissionsBinding layoutNotificationWarning,
      @NonNull LinearLayout llFloatingView, @NonNull NestedScrollView nestedScrollView2,
      @NonNull RecyclerView rvTimeline, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull IranSansMediumTextView tvAddEvent, @NonNull IranSansMediumTextView tvAddNote,
      @NonNull IranSansMediumTextView tvAddReminder, @NonNull LinearLayout webViewContainer) {
    this.rootView = rootView;
    this.barierTimeLine = barierTimeLine;
    this.fabNew = fabNew;
    this.flToolbar = flToolbar;
    this.frmShadow = frmShadow;
    this.inCurrentDay = inCurrentDay;
    this.includeCountDownTimer = includeCountDownTimer;
    this.includeDailyAmaal = includeDailyAmaal;
    this.includeEmpty = includeEmpty;
    this.includeHint = includeHint;
    this.includeLogin = includeLogin;
    this.includeOccasion = includeOccasion;
    this.includePrayerTimes = includePrayerTimes;
    this.includeShift = includeShift;
    this.layoutNotificationWarning = layoutNotificationWarning;
    this.llFloatingView = llFloatingView;
    this.nestedScrollView2 = nestedScrollView2;
    this.rvTimeline = rvTimeline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddEvent = tvAddEvent;
    this.tvAddNote = tvAddNote;
    this.tvAddReminder = tvAddReminder;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only borrows its layout params; the conditional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_my_today, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTodayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when several views are
      // absent only the earliest, here barierTimeLine, is named in the exception.
      id = R.id.barierTimeLine;
      Barrier barierTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (barierTimeLine == null) {
        break missingId;
      }

      id = R.id.fabNew;
      FloatingActionButton fabNew = ViewBindings.findChildViewById(rootView, id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      AppBarLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      // Example: if frm_shadow is absent, id still holds R.id.frm_shadow when the block is left,
      // and the message reads "Missing required view with ID: " followed by the package-qualified
      // name ending in id/frm_shadow.
      id = R.id.frm_shadow;
      FrameLayout frmShadow = ViewBindings.findChildViewById(rootView, id);
      if (frmShadow == null) {
        break missingId;
      }

      id = R.id.in_CurrentDay;
      // Included layouts are fetched as plain View because only their root is needed here; the
      // typed lookups happen inside the nested bind.
      View inCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (inCurrentDay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups, so a view missing inside the
      // included layout throws from CurrentDayBinding.bind, and later outer ids such as
      // include_CountDownTimer are never checked.
      CurrentDayBinding binding_inCurrentDay = CurrentDayBinding.bind(inCurrentDay);

      id = R.id.include_CountDownTimer;
      View includeCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (includeCountDownTimer == null) {
        break missingId;
      }
      LayoutTodayCountDownTimersBinding binding_includeCountDownTimer = LayoutTodayCountDownTimersBinding.bind(includeCountDownTimer);

      id = R.id.include_DailyAmaal;
      View includeDailyAmaal = ViewBindings.findChildViewById(rootView, id);
      if (includeDailyAmaal == null) {
        break missingId;
      }
      LayoutTodayAmaalBinding binding_includeDailyAmaal = LayoutTodayAmaalBinding.bind(includeDailyAmaal);

      id = R.id.include_Empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      LayoutMytodayEmptyTimelineBinding binding_includeEmpty = LayoutMytodayEmptyTimelineBinding.bind(includeEmpty);

      id = R.id.include_Hint;
      View includeHint = ViewBindings.findChildViewById(rootView, id);
      if (includeHint == null) {
        break missingId;
      }
      AlertHintLayoutBinding binding_includeHint = AlertHintLayoutBinding.bind(includeHint);

      id = R.id.include_login;
      View includeLogin = ViewBindings.findChildViewById(rootView, id);
      if (includeLogin == null) {
        break missingId;
      }
      LayoutLoginMytodayBinding binding_includeLogin = LayoutLoginMytodayBinding.bind(includeLogin);

      id = R.id.include_Occasion;
      View includeOccasion = ViewBindings.findChildViewById(rootView, id);
      if (includeOccasion == null) {
        break missingId;
      }
      LayoutTodayOccasionBinding binding_includeOccasion = LayoutTodayOccasionBinding.bind(includeOccasion);

      id = R.id.include_PrayerTimes;
      View includePrayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (includePrayerTimes == null) {
        break missingId;
      }
      LayoutMytodayPrayerTimesBinding binding_includePrayerTimes = LayoutMytodayPrayerTimesBinding.bind(includePrayerTimes);

      id = R.id.include_Shift;
      View includeShift = ViewBindings.findChildViewById(rootView, id);
      if (includeShift == null) {
        break missingId;
      }
      LayoutTodayShiftBinding binding_includeShift = LayoutTodayShiftBinding.bind(includeShift);

      id = R.id.layout_notification_warning;
      View layoutNotificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationWarning == null) {
        break missingId;
      }
      // This is the last nested binding; from here on every lookup returns a direct view typed by
      // its field.
      LayoutWarningAlarmPermissionsBinding binding_layoutNotificationWarning = LayoutWarningAlarmPermissionsBinding.bind(layoutNotificationWarning);

      id = R.id.ll_FloatingView;
      LinearLayout llFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddEvent;
      IranSansMediumTextView tvAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEvent == null) {
        break missingId;
      }

      id = R.id.tvAddNote;
      IranSansMediumTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tvAddReminder;
      IranSansMediumTextView tvAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReminder == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      // webViewContainer is checked last, so it is reported only when every earlier id resolved.
      LinearLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every id has resolved.
      return new FragmentMyTodayBinding((CoordinatorLayout) rootView, barierTimeLine, fabNew,
          flToolbar, frmShadow, binding_inCurrentDay, binding_includeCountDownTimer,
          binding_includeDailyAmaal, binding_includeEmpty, binding_includeHint, binding_includeLogin, binding_includeOccasion,
          binding_includePrayerTimes, binding_includeShift, binding_layoutNotificationWarning,
          llFloatingView, nestedScrollView2, rvTimeline, swipeRefreshLayout, tvAddEvent, tvAddNote,
          tvAddReminder, webViewContainer);
    }
    // getResourceName turns the integer id into a "package:id/name" string. This code is reached
    // only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
