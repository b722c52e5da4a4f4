/*
 * Wraps the view tree inflated from R.layout.fragment_pray_times_notification_settings and holds a
 * typed, final reference to each view the screen's code works with, plus nested bindings for three
 * included layouts. inflate turns the layout resource into views, optionally attaches them to a
 * parent, and hands the root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one absent and throws NullPointerException naming it, and otherwise passes
 * every view to the private constructor. Fields are final and set once, so callers read them
 * without null checks for as long as the instance lives. The layout's root must be a LinearLayout,
 * because bind casts it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class FragmentPrayTimesNotificationSettingsBinding implements ViewBinding {

  /**
   * Top view of the inflated layout, returned by getRoot; bind passes the same cast rootView for
   * settingNotificatOghatLlRoot too, so both fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView KindPenDetailNotifiOghatTv;

  @NonNull
  public final TextView MaNotifactEventsTv;

  @NonNull
  public final TextView MaNotifactOghatTv;

  @NonNull
  public final IranSansLightTextView MaPrayNotificationColorSettingTv;

  @NonNull
  public final TextView MaPrayNotificationTypeTv;

  @NonNull
  public final TextView MaSizePenDetailNotifiOghatTv;

  @NonNull
  public final TextView MaSizePenNotifiOghatTv;

  @NonNull
  public final TextView ManagePenOghatTv;

  @NonNull
  public final MaterialCardView cvPrayNotificationBackgroundColorPalette;

  @NonNull
  public final MaterialCardView cvPrayNotificationFontColorPalette;

  @NonNull
  public final CheckBoxCustom displayEventsNotifiCheckBox;

  @NonNull
  public final TextView displayEventsNotifiDetailsTv;

  @NonNull
  public final TextView displayEventsNotifiTv;

  @NonNull
  public final RelativeLayout displayEventsNotifictionRL;

  @NonNull
  public final CheckBoxCustom displayOghatNotifiCheckBox;

  @NonNull
  public final TextView displayOghatNotifiTv;

  @NonNull
  public final RelativeLayout displayOghatNotifictionRL;

  @NonNull
  public final TextView displayOghatSelectionTv;

  @NonNull
  public final RelativeLayout displaySelectingOghatRL;

  /**
   * Holds a nested binding built by LayoutPrayTimesNotificationSelectionBinding.bind on the
   * included view, not the view itself, so children of that included layout are reached through
   * this object.
   */
  @NonNull
  public final LayoutPrayTimesNotificationSelectionBinding includePrayTimesSelection;

  @NonNull
  public final TextView kindPenNotifiOghat;

  @NonNull
  public final LinearLayout kindPenNotifiOghatRL;

  /**
   * This field and the next share one binding type but are bound to two different included views,
   * so their children are separate view instances even though the nested field names match.
   */
  @NonNull
  public final LayoutPrayNotificationModelSelectionBinding prayNotificationWithBackgroundType;

  @NonNull
  public final LayoutPrayNotificationModelSelectionBinding prayNotificationWithoutBackgroundType;

  @NonNull
  public final RelativeLayout rootNotificationBackgroundColorPalette;

  @NonNull
  public final RelativeLayout rootNotificationTextColorPalette;

  @NonNull
  public final IranSansLightTextView rootPrayNotificationBackground;

  @NonNull
  public final LinearLayout rootPrayNotificationColorSetting;

  @NonNull
  public final IranSansLightTextView rootPrayNotificationFontColor;

  @NonNull
  public final LinearLayout rootSelectNotificationType;

  @NonNull
  public final LinearLayout settingNotificatOghatLlEventsNotify;

  @NonNull
  public final LinearLayout settingNotificatOghatLlParent;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout settingNotificatOghatLlRoot;

  @NonNull
  public final ScrollView settingNotificatOghatSvParent;

  @NonNull
  public final LinearLayout sizePenNotifiOghatRL;

  @NonNull
  public final IranSansLightTextView tvChooseNotificationType;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check. The argument order must match the call in bind; many parameters
   * share the TextView type, so a swapped pair would still compile but wire fields to the wrong
   * views.
   */
  private FragmentPrayTimesNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView KindPenDetailNotifiOghatTv, @NonNull TextView MaNotifactEventsTv,
      @NonNull TextView MaNotifactOghatTv,
      @NonNull IranSansLightTextView MaPrayNotificationColorSettingTv,
      @NonNull TextView MaPrayNotificationTypeTv, @NonNull TextView MaSizePenDetailNotifiOghatTv,
      @NonNull TextView MaSizePenNotifiOghatTv, @NonNull TextView ManagePenOghatTv,
      @NonNull MaterialCardView cvPrayNotificationBackgroundColorPalette,
      @NonNull MaterialCardView cvPrayNotificationFontColorPalette,
      @NonNull CheckBoxCustom displayEventsNotifiCheckBox,
      @NonNull TextView displayEventsNotifiDetailsTv, @NonNull TextView displayEventsNotifiTv,
      @NonNull RelativeLayout displayEventsNotifictionRL,
      @NonNull CheckBoxCustom displayOghatNotifiCheckBox, @NonNull TextView displayOghatNotifiTv,
      @NonNull RelativeLayout displayOghatNotifictionRL, @NonNull TextView displayOghatSelectionTv,
      @NonNull RelativeLayout displaySelectingOghatRL,
      @NonNull LayoutPrayTimesNotificationSelectionBinding includePrayTimesSelection,
      @NonNull TextView kindPenNotifiOghat, @NonNull LinearLayout kindPenNotifiOghatRL,
      @NonNull LayoutPrayNotificationModelSelectionBinding prayNotificationWithBackgroundType,
      @NonNull LayoutPrayNotificationModelSelectionBinding prayNotificationWithoutBackgroundType,
      @NonNull RelativeLayout rootNotificationBackgroundColorPalette,
      @NonNull RelativeLayout rootNotificationTextColorPalette,
      @NonNull IranSansLightTextView rootPrayNotificationBackground,
      @NonNull LinearLayout rootPrayNotificationColorSetting,
      @NonNull IranSansLightTextView rootPrayNotificationFontColor,
      @NonNull LinearLayout rootSelectNotificationType,
      @NonNull LinearLayout settingNotificatOghatLlEventsNotify,
      @NonNull LinearLayout settingNotificatOghatLlParent,
      @NonNull LinearLayout settingNotificatOghatLlRoot,
      @NonNull ScrollView settingNotificatOghatSvParent,
      @NonNull LinearLayout sizePenNotifiOghatRL,
      @NonNull IranSansLightTextView tvChooseNotificationType) {
    // Plain field copies; the constructor does no lookups or checks of its own and relies on bind
    // for both.
    this.rootView = rootView;
    this.KindPenDetailNotifiOghatTv = KindPenDetailNotifiOghatTv;
    this.MaNotifactEventsTv = MaNotifactEventsTv;
    this.MaNotifactOghatTv = MaNotifactOghatTv;
    this.MaPrayNotificationColorSettingTv = MaPrayNotificationColorSettingTv;
    this.MaPrayNotificationTypeTv = MaPrayNotificationTypeTv;
    this.MaSizePenDetailNotifiOghatTv = MaSizePenDetailNotifiOghatTv;
    this.MaSizePenNotifiOghatTv = MaSizePenNotifiOghatTv;
    this.ManagePenOghatTv = ManagePenOghatTv;
    this.cvPrayNotificationBackgroundColorPalette = cvPrayNotificationBackgroundColorPalette;
    this.cvPrayNotificationFontColorPalette = cvPrayNotificationFontColorPalette;
    this.displayEventsNotifiCheckBox = displayEventsNotifiCheckBox;
    this.displayEventsNotifiDetailsTv = displayEventsNotifiDetailsTv;
    this.displayEventsNotifiTv = displayEventsNotifiTv;
    this.displayEventsNotifictionRL = displayEventsNotifictionRL;
    this.displayOghatNotifiCheckBox = displayOghatNotifiCheckBox;
    this.displayOghatNotifiTv = displayOghatNotifiTv;
    this.displayOghatNotifictionRL = displayOghatNotifictionRL;
    this.displayOghatSelectionTv = displayOghatSelectionTv;
    this.displaySelectingOghatRL = displaySelectingOghatRL;
    this.includePrayTimesSelection = includePrayTimesSelection;
    this.kindPenNotifiOghat = kindPenNotifiOghat;
    this.kindPenNotifiOghatRL = kindPenNotifiOghatRL;
    this.prayNotificationWithBackgroundType = prayNotificationWithBackgroundType;
    this.prayNotificationWithoutBackgroundType = prayNotificationWithoutBackgroundType;
    this.rootNotificationBackgroundColorPalette = rootNotificationBackgroundColorPalette;
    this.rootNotificationTextColorPalette = rootNotificationTextColorPalette;
    this.rootPrayNotificationBackground = rootPrayNotificationBackground;
    this.rootPrayNotificationColorSetting = rootPrayNotificationColorSetting;
    this.rootPrayNotificationFontColor = rootPrayNotificationFontColor;
    this.rootSelectNotificationType = rootSelectNotificationType;
    this.settingNotificatOghatLlEventsNotify = settingNotificatOghatLlEventsNotify;
    this.settingNotificatOghatLlParent = settingNotificatOghatLlParent;
    this.settingNotificatOghatLlRoot = settingNotificatOghatLlRoot;
    this.settingNotificatOghatSvParent = settingNotificatOghatSvParent;
    this.sizePenNotifiOghatRL = sizePenNotifiOghatRL;
    this.tvChooseNotificationType = tvChooseNotificationType;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the result is detached and the caller must add
   * it to a hierarchy itself; without a parent, layout_ attributes on the root that depend on a
   * parent are not turned into layout params.
   */
  @NonNull
  public static FragmentPrayTimesNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent: with a null parent the addView call throws
   * NullPointerException. Passing a parent with attachToParent false still gives the root layout
   * params made for that parent without adding it.
   */
  @NonNull
  public static FragmentPrayTimesNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here and attaching is done by addView below, because with attach
    // set inflate returns the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_pray_times_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. The cast to LinearLayout happens only after every
   * lookup up to settingNotificatOghatLlParent succeeds, so a root of another type gives
   * ClassCastException only when those views are all present, and otherwise the missing-view error
   * comes first.
   */
  @NonNull
  public static FragmentPrayTimesNotificationSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookup order matters only for which id gets reported: the first missing one in this order.
    // For example, if both displayEventsNotifiTv and tvChooseNotificationType are absent, the
    // message names displayEventsNotifiTv.
    missingId: {
      // id is set before each lookup so that after a break it names exactly the view that was
      // being searched for.
      id = R.id.Kind_Pen_Detail_notifi_oghat_tv;
      TextView KindPenDetailNotifiOghatTv = ViewBindings.findChildViewById(rootView, id);
      if (KindPenDetailNotifiOghatTv == null) {
        break missingId;
      }

      id = R.id.Ma_notifact_Events_tv;
      TextView MaNotifactEventsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactEventsTv == null) {
        break missingId;
      }

      id = R.id.MaNotifactOghatTv;
      TextView MaNotifactOghatTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactOghatTv == null) {
        break missingId;
      }

      id = R.id.Ma_pray_notification_color_setting_tv;
      // The generic lookup result is cast by this assignment, so a view that exists under this id
      // but has another class raises ClassCastException here rather than the missing-view
      // exception.
      IranSansLightTextView MaPrayNotificationColorSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (MaPrayNotificationColorSettingTv == null) {
        break missingId;
      }

      id = R.id.Ma_pray_notification_type_tv;
      TextView MaPrayNotificationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (MaPrayNotificationTypeTv == null) {
        break missingId;
      }

      id = R.id.Ma_Size_Pen_Detail_notifi_oghat_tv;
      TextView MaSizePenDetailNotifiOghatTv = ViewBindings.findChildViewById(rootView, id);
      if (MaSizePenDetailNotifiOghatTv == null) {
        break missingId;
      }

      id = R.id.Ma_Size_Pen_notifi_oghat_tv;
      TextView MaSizePenNotifiOghatTv = ViewBindings.findChildViewById(rootView, id);
      if (MaSizePenNotifiOghatTv == null) {
        break missingId;
      }

      id = R.id.ManagePenOghatTv;
      TextView ManagePenOghatTv = ViewBindings.findChildViewById(rootView, id);
      if (ManagePenOghatTv == null) {
        break missingId;
      }

      id = R.id.cvPrayNotificationBackgroundColorPalette;
      MaterialCardView cvPrayNotificationBackgroundColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (cvPrayNotificationBackgroundColorPalette == null) {
        break missingId;
      }

      id = R.id.cvPrayNotificationFontColorPalette;
      MaterialCardView cvPrayNotificationFontColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (cvPrayNotificationFontColorPalette == null) {
        break missingId;
      }

      id = R.id.displayEventsNotifiCheckBox;
      CheckBoxCustom displayEventsNotifiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (displayEventsNotifiCheckBox == null) {
        break missingId;
      }

      id = R.id.displayEventsNotifiDetailsTv;
      TextView displayEventsNotifiDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (displayEventsNotifiDetailsTv == null) {
        break missingId;
      }

      id = R.id.displayEventsNotifiTv;
      TextView displayEventsNotifiTv = ViewBindings.findChildViewById(rootView, id);
      if (displayEventsNotifiTv == null) {
        break missingId;
      }

      id = R.id.displayEventsNotifictionRL;
      RelativeLayout displayEventsNotifictionRL = ViewBindings.findChildViewById(rootView, id);
      if (displayEventsNotifictionRL == null) {
        break missingId;
      }

      id = R.id.displayOghatNotifiCheckBox;
      CheckBoxCustom displayOghatNotifiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (displayOghatNotifiCheckBox == null) {
        break missingId;
      }

      id = R.id.displayOghatNotifiTv;
      TextView displayOghatNotifiTv = ViewBindings.findChildViewById(rootView, id);
      if (displayOghatNotifiTv == null) {
        break missingId;
      }

      id = R.id.displayOghatNotifictionRL;
      RelativeLayout displayOghatNotifictionRL = ViewBindings.findChildViewById(rootView, id);
      if (displayOghatNotifictionRL == null) {
        break missingId;
      }

      id = R.id.displayOghatSelectionTv;
      TextView displayOghatSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (displayOghatSelectionTv == null) {
        break missingId;
      }

      id = R.id.displaySelectingOghatRL;
      RelativeLayout displaySelectingOghatRL = ViewBindings.findChildViewById(rootView, id);
      if (displaySelectingOghatRL == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View and handed to the nested binding's
      // bind; only its presence is checked here, and what that bind checks inside the included
      // layout is up to that class.
      id = R.id.includePrayTimesSelection;
      View includePrayTimesSelection = ViewBindings.findChildViewById(rootView, id);
      if (includePrayTimesSelection == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before later lookups; if a later
      // id turns out to be missing, this nested binding is simply dropped along with the
      // exception.
      LayoutPrayTimesNotificationSelectionBinding binding_includePrayTimesSelection = LayoutPrayTimesNotificationSelectionBinding.bind(includePrayTimesSelection);

      id = R.id.kindPenNotifiOghat;
      TextView kindPenNotifiOghat = ViewBindings.findChildViewById(rootView, id);
      if (kindPenNotifiOghat == null) {
        break missingId;
      }

      id = R.id.kindPenNotifiOghatRL;
      LinearLayout kindPenNotifiOghatRL = ViewBindings.findChildViewById(rootView, id);
      if (kindPenNotifiOghatRL == null) {
        break missingId;
      }

      id = R.id.prayNotificationWithBackgroundType;
      View prayNotificationWithBackgroundType = ViewBindings.findChildViewById(rootView, id);
      if (prayNotificationWithBackgroundType == null) {
        break missingId;
      }
      // This call and the one below bind the same layout type to two different views; exchanging
      // these two ids in the layout would exchange which field gets which view, with no error
      // raised.
      LayoutPrayNotificationModelSelectionBinding binding_prayNotificationWithBackgroundType = LayoutPrayNotificationModelSelectionBinding.bind(prayNotificationWithBackgroundType);

      id = R.id.prayNotificationWithoutBackgroundType;
      View prayNotificationWithoutBackgroundType = ViewBindings.findChildViewById(rootView, id);
      if (prayNotificationWithoutBackgroundType == null) {
        break missingId;
      }
      LayoutPrayNotificationModelSelectionBinding binding_prayNotificationWithoutBackgroundType = LayoutPrayNotificationModelSelectionBinding.bind(prayNotificationWithoutBackgroundType);

      id = R.id.rootNotificationBackgroundColorPalette;
      RelativeLayout rootNotificationBackgroundColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (rootNotificationBackgroundColorPalette == null) {
        break missingId;
      }

      id = R.id.rootNotificationTextColorPalette;
      RelativeLayout rootNotificationTextColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (rootNotificationTextColorPalette == null) {
        break missingId;
      }

      id = R.id.rootPrayNotificationBackground;
      IranSansLightTextView rootPrayNotificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootPrayNotificationBackground == null) {
        break missingId;
      }

      id = R.id.rootPrayNotificationColorSetting;
      LinearLayout rootPrayNotificationColorSetting = ViewBindings.findChildViewById(rootView, id);
      if (rootPrayNotificationColorSetting == null) {
        break missingId;
      }

      id = R.id.rootPrayNotificationFontColor;
      IranSansLightTextView rootPrayNotificationFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rootPrayNotificationFontColor == null) {
        break missingId;
      }

      id = R.id.rootSelectNotificationType;
      LinearLayout rootSelectNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (rootSelectNotificationType == null) {
        break missingId;
      }

      id = R.id.settingNotificatOghatLlEventsNotify;
      LinearLayout settingNotificatOghatLlEventsNotify = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificatOghatLlEventsNotify == null) {
        break missingId;
      }

      id = R.id.settingNotificatOghatLlParent;
      LinearLayout settingNotificatOghatLlParent = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificatOghatLlParent == null) {
        break missingId;
      }

      // The root itself is taken with a cast rather than an id lookup, so it has no null check and
      // needs no entry in the id sequence.
      LinearLayout settingNotificatOghatLlRoot = (LinearLayout) rootView;

      id = R.id.settingNotificatOghatSvParent;
      ScrollView settingNotificatOghatSvParent = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificatOghatSvParent == null) {
        break missingId;
      }

      id = R.id.sizePenNotifiOghatRL;
      LinearLayout sizePenNotifiOghatRL = ViewBindings.findChildViewById(rootView, id);
      if (sizePenNotifiOghatRL == null) {
        break missingId;
      }

      id = R.id.tvChooseNotificationType;
      IranSansLightTextView tvChooseNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNotificationType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null and the
      // @NonNull return and fields hold.
      return new FragmentPrayTimesNotificationSettingsBinding((LinearLayout) rootView,
          KindPenDetailNotifiOghatTv, MaNotifactEventsTv, MaNotifactOghatTv,
          MaPrayNotificationColorSettingTv, MaPrayNotificationTypeTv,
          MaSizePenDetailNotifiOghatTv, MaSizePenNotifiOghatTv, ManagePenOghatTv,
          cvPrayNotificationBackgroundColorPalette, cvPrayNotificationFontColorPalette,
          displayEventsNotifiCheckBox, displayEventsNotifiDetailsTv, displayEventsNotifiTv,
          displayEventsNotifictionRL, displayOghatNotifiCheckBox, displayOghatNotifiTv,
          displayOghatNotifictionRL, displayOghatSelectionTv, displaySelectingOghatRL,
          binding_includePrayTimesSelection, kindPenNotifiOghat, kindPenNotifiOghatRL,
          binding_prayNotificationWithBackgroundType, binding_prayNotificationWithoutBackgroundType,
          rootNotificationBackgroundColorPalette, rootNotificationTextColorPalette,
          rootPrayNotificationBackground, rootPrayNotificationColorSetting,
          rootPrayNotificationFontColor, rootSelectNotificationType,
          settingNotificatOghatLlEventsNotify, settingNotificatOghatLlParent,
          settingNotificatOghatLlRoot, settingNotificatOghatSvParent, sizePenNotifiOghatRL,
          tvChooseNotificationType);
    }
    // Only runs after a break, so id holds the lookup that failed. getResourceName gives the
    // package:id/name form, for example "com.prilavel.badesaba:id/Ma_notifact_Events_tv" when
    // Ma_notifact_Events_tv is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind; a caller that must
    // survive a layout missing one of these views has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
