/*
 * Holds typed references to the views of the item_calender_info_3_oghat layout, whose root is a
 * CardView. inflate builds the tree and hands its root to bind. bind performs thirteen id lookups
 * and one cast of the root, then passes everything to the private constructor. A returned binding
 * therefore has every field set. Lookup stops at the first child that is absent, and bind throws a
 * NullPointerException naming it instead of returning a partial binding. The children include
 * layouts, icon text views, text views, an ImageView and a ProtractorView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.card.managecard.bigcard.util.ProtractorView;

public final class ItemCalenderInfo3OghatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout azanShortcutLinear;

  @NonNull
  public final FontIconTextView azanShortcutMoreIv;

  @NonNull
  public final ImageView calendarInfo2IvSunHideShow;

  /**
   * Not a child: bind fills this field by casting the root, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final CardView calendarInfo2LlCardSun;

  @NonNull
  public final LinearLayout calendarInfo2LlRootSun;

  @NonNull
  public final RelativeLayout calendarInfo2RlParentShortcuts;

  @NonNull
  public final RelativeLayout calendarInfo2RlSunHideShow;

  @NonNull
  public final View calendarInfo2ViewFirstSeparator;

  /**
   * Typed as ProtractorView, so the layout element with this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ProtractorView calenderInfo2ProtractorView;

  @NonNull
  public final LinearLayout cityShortcutLinear;

  @NonNull
  public final FontIconTextView itemCalenderInfoScrollIvAzanStatus;

  @NonNull
  public final FontIconTextView itemCalenderInfoScrollIvCitySetting;

  @NonNull
  public final IranSansRegularTextView tvAzanSelected;

  @NonNull
  public final IranSansMediumTextView tvCityPrayTime;

  private ItemCalenderInfo3OghatBinding(@NonNull CardView rootView,
      @NonNull LinearLayout azanShortcutLinear, @NonNull FontIconTextView azanShortcutMoreIv,
      @NonNull ImageView calendarInfo2IvSunHideShow, @NonNull CardView calendarInfo2LlCardSun,
      @NonNull LinearLayout calendarInfo2LlRootSun,
      @NonNull RelativeLayout calendarInfo2RlParentShortcuts,
      @NonNull RelativeLayout calendarInfo2RlSunHideShow,
      @NonNull View calendarInfo2ViewFirstSeparator,
      @NonNull ProtractorView calenderInfo2ProtractorView,
      @NonNull LinearLayout cityShortcutLinear,
      @NonNull FontIconTextView itemCalenderInfoScrollIvAzanStatus,
      @NonNull FontIconTextView itemCalenderInfoScrollIvCitySetting,
      @NonNull IranSansRegularTextView tvAzanSelected,
      @NonNull IranSansMediumTextView tvCityPrayTime) {
    this.rootView = rootView;
    this.azanShortcutLinear = azanShortcutLinear;
    this.azanShortcutMoreIv = azanShortcutMoreIv;
    this.calendarInfo2IvSunHideShow = calendarInfo2IvSunHideShow;
    this.calendarInfo2LlCardSun = calendarInfo2LlCardSun;
    this.calendarInfo2LlRootSun = calendarInfo2LlRootSun;
    this.calendarInfo2RlParentShortcuts = calendarInfo2RlParentShortcuts;
    this.calendarInfo2RlSunHideShow = calendarInfo2RlSunHideShow;
    this.calendarInfo2ViewFirstSeparator = calendarInfo2ViewFirstSeparator;
    this.calenderInfo2ProtractorView = calenderInfo2ProtractorView;
    this.cityShortcutLinear = cityShortcutLinear;
    this.itemCalenderInfoScrollIvAzanStatus = itemCalenderInfoScrollIvAzanStatus;
    this.itemCalenderInfoScrollIvCitySetting = itemCalenderInfoScrollIvCitySetting;
    this.tvAzanSelected = tvAzanSelected;
    this.tvCityPrayTime = tvCityPrayTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderInfo3OghatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderInfo3OghatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only provides LayoutParams for the root. With
    // attachToParent true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_calender_info_3_oghat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderInfo3OghatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found. The code
    // after this block turns it into the error message.
    missingId: {
      id = R.id.azan_shortcut_linear;
      // findChildViewById looks only below the root, so the root's own id cannot satisfy any of
      // these lookups.
      LinearLayout azanShortcutLinear = ViewBindings.findChildViewById(rootView, id);
      if (azanShortcutLinear == null) {
        break missingId;
      }

      id = R.id.azan_shortcut_more_iv;
      FontIconTextView azanShortcutMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (azanShortcutMoreIv == null) {
        break missingId;
      }

      id = R.id.calendarInfo2_iv_sun_hide_show;
      ImageView calendarInfo2IvSunHideShow = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2IvSunHideShow == null) {
        break missingId;
      }

      // This cast comes after three lookups. If those three views are present but the root is not
      // a CardView, ClassCastException is thrown here instead of the missing-view error.
      CardView calendarInfo2LlCardSun = (CardView) rootView;

      id = R.id.calendarInfo2_ll_root_sun;
      LinearLayout calendarInfo2LlRootSun = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2LlRootSun == null) {
        break missingId;
      }

      id = R.id.calendarInfo2_rl_parent_shortcuts;
      RelativeLayout calendarInfo2RlParentShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2RlParentShortcuts == null) {
        break missingId;
      }

      id = R.id.calendarInfo2_rl_sun_hide_show;
      RelativeLayout calendarInfo2RlSunHideShow = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2RlSunHideShow == null) {
        break missingId;
      }

      id = R.id.calendarInfo2_view_first_separator;
      View calendarInfo2ViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2ViewFirstSeparator == null) {
        break missingId;
      }

      id = R.id.calender_info2_protractor_view;
      // Because the lookup is generic, a view with this id that is not a ProtractorView fails with
      // ClassCastException at this assignment, not through the break below.
      ProtractorView calenderInfo2ProtractorView = ViewBindings.findChildViewById(rootView, id);
      if (calenderInfo2ProtractorView == null) {
        break missingId;
      }

      id = R.id.city_shortcut_linear;
      LinearLayout cityShortcutLinear = ViewBindings.findChildViewById(rootView, id);
      if (cityShortcutLinear == null) {
        break missingId;
      }

      id = R.id.item_calender_info_scroll_iv_azan_status;
      FontIconTextView itemCalenderInfoScrollIvAzanStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCalenderInfoScrollIvAzanStatus == null) {
        break missingId;
      }

      id = R.id.item_calender_info_scroll_iv_city_setting;
      FontIconTextView itemCalenderInfoScrollIvCitySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemCalenderInfoScrollIvCitySetting == null) {
        break missingId;
      }

      id = R.id.tv_azan_selected;
      IranSansRegularTextView tvAzanSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAzanSelected == null) {
        break missingId;
      }

      id = R.id.tv_city_pray_time;
      IranSansMediumTextView tvCityPrayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPrayTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so rootView and
      // calendarInfo2LlCardSun refer to the same CardView.
      return new ItemCalenderInfo3OghatBinding((CardView) rootView, azanShortcutLinear,
          azanShortcutMoreIv, calendarInfo2IvSunHideShow, calendarInfo2LlCardSun,
          calendarInfo2LlRootSun, calendarInfo2RlParentShortcuts, calendarInfo2RlSunHideShow,
          calendarInfo2ViewFirstSeparator, calenderInfo2ProtractorView, cityShortcutLinear,
          itemCalenderInfoScrollIvAzanStatus, itemCalenderInfoScrollIvCitySetting, tvAzanSelected,
          tvCityPrayTime);
    }
    // The name has the form package:id/entry, e.g. com.prilavel.badesaba:id/tv_city_pray_time. It
    // is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
