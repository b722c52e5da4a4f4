/*
 * Holds typed references to the views of a layout resource whose variants do not all contain the
 * same views. inflate creates the tree and calls bind, which looks up every id once. Only the
 * weekly pager, the weekly container and two included sections must exist; every other view is
 * stored as null when the current variant lacks it. Included sections are wrapped by their own
 * binding classes, so the header inside header_in is checked in full by CalendarHeaderBinding.bind
 * and its missing views are reported there. Callers must null-check every field marked Nullable
 * before use.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public final class CalendarInfo3Binding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so unlike the header binding this class puts no type
   * requirement on the root of any variant.
   */
  @NonNull
  private final View rootView;

  /**
   * Null whenever the inflated variant has no view with this id; the same holds for every field
   * marked Nullable here.
   */
  @Nullable
  public final AppBarLayout appBar;

  @Nullable
  public final LinearLayout baseCardContainer;

  @Nullable
  public final RelativeLayout baseReloadCards;

  @Nullable
  public final MaterialButtonMedium btnReloadCards;

  @Nullable
  public final View calendarDayTagViewSeparator;

  @Nullable
  public final LinearLayout calendarInfo2LlParentContent;

  @Nullable
  public final View calendarInfo2ViewSecondSeparator;

  @Nullable
  public final FrameLayout calendarInfoFlParentContent;

  @Nullable
  public final FrameLayout calendarMainLandFlParentCalender;

  @Nullable
  public final LinearLayout calendarMainLandLlParent;

  @Nullable
  public final LinearLayout calendarMainLandLlParentLeftPart;

  /**
   * One of the four lookups that must succeed. bind throws if it is absent, so code may use it
   * without a null check.
   */
  @NonNull
  public final CustomViewPager calenderInfo2ViewpagerWeekly;

  @Nullable
  public final ImageView calenderInfoIvGotoCurrentDay;

  @NonNull
  public final LinearLayout calenderInfoWeeklyCalender;

  /**
   * A nested binding over the included header, built by CalendarHeaderBinding.bind; header views
   * are reached through it, for example headerIn.tvNumberMessage.
   */
  @NonNull
  public final CalendarHeaderBinding headerIn;

  @Nullable
  public final FontIconTextView icReload;

  /**
   * Nested binding over the included current-day section. It is always non-null, since bind throws
   * when that section is missing.
   */
  @NonNull
  public final CurrentDayBinding inCurrentDay;

  /**
   * Nested binding that is null when the variant has no in_days_tag view; in that case bind never
   * calls CalendarDayTagBinding.bind.
   */
  @Nullable
  public final CalendarDayTagBinding inDaysTag;

  @Nullable
  public final ImageView ivBigDandelion;

  @Nullable
  public final ImageView ivFlyingFlower1;

  @Nullable
  public final ImageView ivFlyingFlower2;

  @Nullable
  public final ImageView ivSmallDandelion;

  @Nullable
  public final NestedScrollView nestedScrollView;

  @Nullable
  public final MaterialCardView rootReloadCards;

  @Nullable
  public final IranSansLightTextView tvReloadError;

  @Nullable
  public final CustomViewPager viewpagerMonth;

  /**
   * Private, so bind is the only way to build an instance; nullable arguments are stored as given.
   */
  private CalendarInfo3Binding(@NonNull View rootView, @Nullable AppBarLayout appBar,
      @Nullable LinearLayout baseCardContainer, @Nullable RelativeLayout baseReloadCards,
      @Nullable MaterialButtonMedium btnReloadCards, @Nullable View calendarDayTagViewSeparator,
      @Nullable LinearLayout calendarInfo2LlParentContent,
      @Nullable View calendarInfo2ViewSecondSeparator,
      @Nullable FrameLayout calendarInfoFlParentContent,
      @Nullable FrameLayout calendarMainLandFlParentCalender,
      @Nullable LinearLayout calendarMainLandLlParent,
      @Nullable LinearLayout calendarMainLandLlParentLeftPart,
      @NonNull CustomViewPager calenderInfo2ViewpagerWeekly,
      @Nullable ImageView calenderInfoIvGotoCurrentDay,
      @NonNull LinearLayout calenderInfoWeeklyCalender, @NonNull CalendarHeaderBinding headerIn,
      @Nullable FontIconTextView icReload, @NonNull CurrentDayBinding inCurrentDay,
      @Nullable CalendarDayTagBinding inDaysTag, @Nullable ImageView ivBigDandelion,
      @Nullable ImageView ivFlyingFlower1, @Nullable ImageView ivFlyingFlower2,
      @Nullable ImageView ivSmallDandelion, @Nullable NestedScrollView nestedScrollView,
      @Nullable MaterialCardView rootReloadCards, @Nullable IranSansLightTextView tvReloadError,
      @Nullable CustomViewPager viewpagerMonth) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.baseCardContainer = baseCardContainer;
    this.baseReloadCards = baseReloadCards;
    this.btnReloadCards = btnReloadCards;
    this.calendarDayTagViewSeparator = calendarDayTagViewSeparator;
    this.calendarInfo2LlParentContent = calendarInfo2LlParentContent;
    this.calendarInfo2ViewSecondSeparator = calendarInfo2ViewSecondSeparator;
    this.calendarInfoFlParentContent = calendarInfoFlParentContent;
    this.calendarMainLandFlParentCalender = calendarMainLandFlParentCalender;
    this.calendarMainLandLlParent = calendarMainLandLlParent;
    this.calendarMainLandLlParentLeftPart = calendarMainLandLlParentLeftPart;
    this.calenderInfo2ViewpagerWeekly = calenderInfo2ViewpagerWeekly;
    this.calenderInfoIvGotoCurrentDay = calenderInfoIvGotoCurrentDay;
    this.calenderInfoWeeklyCalender = calenderInfoWeeklyCalender;
    this.headerIn = headerIn;
    this.icReload = icReload;
    this.inCurrentDay = inCurrentDay;
    this.inDaysTag = inDaysTag;
    this.ivBigDandelion = ivBigDandelion;
    this.ivFlyingFlower1 = ivFlyingFlower1;
    this.ivFlyingFlower2 = ivFlyingFlower2;
    this.ivSmallDandelion = ivSmallDandelion;
    this.nestedScrollView = nestedScrollView;
    this.rootReloadCards = rootReloadCards;
    this.tvReloadError = tvReloadError;
    this.viewpagerMonth = viewpagerMonth;
  }

  /**
   * Returns the root exactly as it was passed to bind, without a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root, but attaching is done by hand; a true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static CalendarInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The current configuration decides which variant of this resource the inflater picks, and
    // that choice decides which Nullable fields end up null.
    View root = inflater.inflate(R.layout.calendar_info_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarInfo3Binding bind(@NonNull View rootView) {
    // Only some views are present in every layout variant; the others may be null.
    int id;
    // id is reassigned before every lookup, so after a failed required check it names exactly that
    // required view. Optional lookups never break and leave no trace.
    missingId: {
      id = R.id.app_bar;
      // Optional lookups like this one keep whatever findChildViewById returns, including null,
      // and move on.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.base_card_container;
      LinearLayout baseCardContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.base_reload_cards;
      RelativeLayout baseReloadCards = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_reload_cards;
      MaterialButtonMedium btnReloadCards = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_day_tag_view_separator;
      View calendarDayTagViewSeparator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_info_2_ll_parent_content;
      LinearLayout calendarInfo2LlParentContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_info_2_view_second_separator;
      View calendarInfo2ViewSecondSeparator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_info_fl_parent_content;
      FrameLayout calendarInfoFlParentContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_main_land_fl_parent_calender;
      FrameLayout calendarMainLandFlParentCalender = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_main_land_ll_parent;
      LinearLayout calendarMainLandLlParent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_main_land_ll_parent_left_part;
      LinearLayout calendarMainLandLlParentLeftPart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calender_info_2_viewpager_weekly;
      CustomViewPager calenderInfo2ViewpagerWeekly = ViewBindings.findChildViewById(rootView, id);
      // The first required check: a variant without the weekly pager fails here, before any later
      // views are looked up.
      if (calenderInfo2ViewpagerWeekly == null) {
        break missingId;
      }

      id = R.id.calender_info_iv_goto_current_day;
      ImageView calenderInfoIvGotoCurrentDay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calender_info_weekly_calender;
      LinearLayout calenderInfoWeeklyCalender = ViewBindings.findChildViewById(rootView, id);
      if (calenderInfoWeeklyCalender == null) {
        break missingId;
      }

      id = R.id.header_in;
      // Looked up as a plain View because the included section is wrapped by its own binding class
      // rather than stored as a widget field.
      View headerIn = ViewBindings.findChildViewById(rootView, id);
      if (headerIn == null) {
        break missingId;
      }
      // A view missing inside the header makes CalendarHeaderBinding.bind throw with the header
      // child's id in the message, not header_in. That exception is not caught here.
      CalendarHeaderBinding binding_headerIn = CalendarHeaderBinding.bind(headerIn);

      id = R.id.ic_reload;
      FontIconTextView icReload = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_current_day;
      View inCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (inCurrentDay == null) {
        break missingId;
      }
      // As with the header, any exception thrown by CurrentDayBinding.bind passes straight out of
      // this method.
      CurrentDayBinding binding_inCurrentDay = CurrentDayBinding.bind(inCurrentDay);

      id = R.id.in_days_tag;
      View inDaysTag = ViewBindings.findChildViewById(rootView, id);
      // Declared outside the branch so that both paths assign it before the constructor call.
      CalendarDayTagBinding binding_inDaysTag;
      // An absent tag section is allowed, so null is stored instead of breaking out.
      if (inDaysTag == null) {
        binding_inDaysTag = null;
      } else {
        binding_inDaysTag = CalendarDayTagBinding.bind(inDaysTag);
      }

      id = R.id.iv_big_dandelion;
      ImageView ivBigDandelion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_flying_flower1;
      ImageView ivFlyingFlower1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_flying_flower2;
      ImageView ivFlyingFlower2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_small_dandelion;
      ImageView ivSmallDandelion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.root_reload_cards;
      MaterialCardView rootReloadCards = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_reload_error;
      IranSansLightTextView tvReloadError = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewpager_month;
      CustomViewPager viewpagerMonth = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all four required lookups succeed; optional views are passed through as
      // found.
      return new CalendarInfo3Binding(rootView, appBar, baseCardContainer, baseReloadCards,
          btnReloadCards, calendarDayTagViewSeparator, calendarInfo2LlParentContent,
          calendarInfo2ViewSecondSeparator, calendarInfoFlParentContent,
          calendarMainLandFlParentCalender, calendarMainLandLlParent, calendarMainLandLlParentLeftPart,
          calenderInfo2ViewpagerWeekly, calenderInfoIvGotoCurrentDay, calenderInfoWeeklyCalender,
          binding_headerIn, icReload, binding_inCurrentDay, binding_inDaysTag, ivBigDandelion,
          ivFlyingFlower1, ivFlyingFlower2, ivSmallDandelion, nestedScrollView,
          rootReloadCards, tvReloadError, viewpagerMonth);
    }
    // Only the four required checks can lead here, so the reported name is one of
    // calender_info_2_viewpager_weekly, calender_info_weekly_calender, header_in or
    // in_current_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
