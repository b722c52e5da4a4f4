/*
 * Binds the views of the setting_manageapp layout to typed fields so that callers can reach them
 * without their own lookups. The inflate methods build the view tree from that layout and then
 * pass its root to bind. bind looks up each required view under the root in a fixed order and
 * stops at the first one it cannot find. It then throws with that view's resource name, so a
 * binding object exists only when every field has been found. The root must be a LinearLayout, and
 * the same object is returned by getRoot and held in settingManageappLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Holds one final reference per bound view, set once when the object is built and never changed
 * afterwards. Instances come only from bind or from the inflate methods, because the constructor
 * is private. The fields point at the live views, so later changes to a view, such as text or
 * checked state, show through the field. A view removed or replaced in the tree after binding is
 * still referenced here, and the field is not updated.
 */
public final class SettingManageappBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is handed out by getRoot and is the same object as
   * settingManageappLlRoot, because bind passes the one cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once the object exists, since bind refuses to build it if
   * any lookup returns null. Its declared type must match the view class in the layout, or the
   * assignment in bind fails.
   */
  @NonNull
  public final IranSansLightTextView DefinitionLoctionPlaceTimeTv;

  /**
   * One of the five CheckBoxCustom fields. The others are UseCalenderPhoneCheckbox,
   * dialogFeastCbShowCongratulationPage, dialogFeastCbShowNotification and syncCalendarCheckBox.
   * All of them are found the same way as the text views, by id under the root.
   */
  @NonNull
  public final CheckBoxCustom MaLightScreenCheckBox;

  @NonNull
  public final IranSansLightTextView MaLightScreenTitleTv;

  @NonNull
  public final IranSansLightTextView MaLightScreenTv;

  @NonNull
  public final IranSansLightTextView MaNotifactDateDetailTv;

  @NonNull
  public final IranSansLightTextView MaNotifactDateTv;

  @NonNull
  public final IranSansLightTextView MaNotifactOghatDetailTv;

  @NonNull
  public final IranSansLightTextView MaNotifactOghatoneTv;

  @NonNull
  public final IranSansLightTextView MaNotificatSetiingTv;

  @NonNull
  public final IranSansLightTextView MaNotificatSetinDetailsTv;

  @NonNull
  public final IranSansLightTextView MaNotifyFeastTitleTv;

  @NonNull
  public final IranSansLightTextView MaUseCalendPhoneDetailsTv;

  @NonNull
  public final IranSansLightTextView MaUseCalendPhoneTv;

  @NonNull
  public final IranSansLightTextView MaWarnPhoTitleTv;

  @NonNull
  public final IranSansLightTextView MaWarningEventDetilesTv;

  /**
   * Bound as a RelativeLayout, so the view with id MaWarningEventRL in the layout must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout MaWarningEventRL;

  @NonNull
  public final IranSansLightTextView MaWarningEventTitleTv;

  @NonNull
  public final IranSansLightTextView MaWarningEventTv;

  @NonNull
  public final RelativeLayout ManageNotifactionOghatRL;

  @NonNull
  public final RelativeLayout ManageNotifictionDateRL;

  @NonNull
  public final LinearLayout NewsSettingsRL;

  @NonNull
  public final IranSansLightTextView NotificatSettingsTitlTv;

  @NonNull
  public final RelativeLayout UseCalendarPhoneRL;

  @NonNull
  public final CheckBoxCustom UseCalenderPhoneCheckbox;

  @NonNull
  public final ImageView WarningEventIv;

  @NonNull
  public final IranSansLightTextView calendarSyncTitle;

  @NonNull
  public final CheckBoxCustom dialogFeastCbShowCongratulationPage;

  @NonNull
  public final CheckBoxCustom dialogFeastCbShowNotification;

  @NonNull
  public final RelativeLayout dialogFeastRlShowCongratulationPage;

  @NonNull
  public final RelativeLayout dialogFeastRlShowNotification;

  @NonNull
  public final IranSansLightTextView dialogFeastTvShowCongratulationPage;

  @NonNull
  public final IranSansLightTextView dialogFeastTvShowNotification;

  @NonNull
  public final RelativeLayout lightScreenRL;

  /**
   * Filled from the view with id se_notifyDate. The field name drops the underscore and
   * capitalizes the next letter, so searching the layout for the field name will not find this id.
   */
  @NonNull
  public final ImageView seNotifyDate;

  /**
   * Filled from the view with id se_oghIv. The field name differs from the id in the same way as
   * seNotifyDate.
   */
  @NonNull
  public final ImageView seOghIv;

  /**
   * This field and the other fields starting with settingManageApp or settingManageapp come from
   * ids written with an underscore, such as settingManageApp_llThemes.
   */
  @NonNull
  public final LinearLayout settingManageAppLlThemes;

  @NonNull
  public final RelativeLayout settingManageAppRlEvent;

  @NonNull
  public final IranSansLightTextView settingManageAppShowThemes;

  @NonNull
  public final IranSansLightTextView settingManageAppTvManageCalendar;

  @NonNull
  public final IranSansLightTextView settingManageAppTvManageTheme;

  @NonNull
  public final LinearLayout settingManageappLlParentManageCalendPhoneTv;

  @NonNull
  public final LinearLayout settingManageappLlParentManageNotifyDate;

  @NonNull
  public final LinearLayout settingManageappLlParentManageOghat;

  /**
   * Not looked up by id. It is the root view itself, cast to LinearLayout, so it always refers to
   * the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout settingManageappLlRoot;

  /**
   * Found by id settingManageapp_svParent. It is looked up like any other child, so it must lie
   * somewhere below the root, not be the root itself.
   */
  @NonNull
  public final ScrollView settingManageappSvParent;

  /**
   * Found by id settingManageapp_svParent_mainContent.
   */
  @NonNull
  public final LinearLayout settingManageappSvParentMainContent;

  @NonNull
  public final CheckBoxCustom syncCalendarCheckBox;

  /**
   * Stores each argument in the field of the same name. Many parameters share a type, so bind must
   * pass them in exactly this order. Swapping two IranSansLightTextView arguments would still
   * compile but would attach the wrong views to the fields.
   */
  private SettingManageappBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansLightTextView DefinitionLoctionPlaceTimeTv,
      @NonNull CheckBoxCustom MaLightScreenCheckBox,
      @NonNull IranSansLightTextView MaLightScreenTitleTv,
      @NonNull IranSansLightTextView MaLightScreenTv,
      @NonNull IranSansLightTextView MaNotifactDateDetailTv,
      @NonNull IranSansLightTextView MaNotifactDateTv,
      @NonNull IranSansLightTextView MaNotifactOghatDetailTv,
      @NonNull IranSansLightTextView MaNotifactOghatoneTv,
      @NonNull IranSansLightTextView MaNotificatSetiingTv,
      @NonNull IranSansLightTextView MaNotificatSetinDetailsTv,
      @NonNull IranSansLightTextView MaNotifyFeastTitleTv,
      @NonNull IranSansLightTextView MaUseCalendPhoneDetailsTv,
      @NonNull IranSansLightTextView MaUseCalendPhoneTv,
      @NonNull IranSansLightTextView MaWarnPhoTitleTv,
      @NonNull IranSansLightTextView MaWarningEventDetilesTv,
      @NonNull RelativeLayout MaWarningEventRL, @NonNull IranSansLightTextView MaWarningEventTitleTv,
      @NonNull IranSansLightTextView MaWarningEventTv,
      @NonNull RelativeLayout ManageNotifactionOghatRL,
      @NonNull RelativeLayout ManageNotifictionDateRL, @NonNull LinearLayout NewsSettingsRL,
      @NonNull IranSansLightTextView NotificatSettingsTitlTv,
      @NonNull RelativeLayout UseCalendarPhoneRL,
      @NonNull CheckBoxCustom UseCalenderPhoneCheckbox, @NonNull ImageView WarningEventIv,
      @NonNull IranSansLightTextView calendarSyncTitle,
      @NonNull CheckBoxCustom dialogFeastCbShowCongratulationPage,
      @NonNull CheckBoxCustom dialogFeastCbShowNotification,
      @NonNull RelativeLayout dialogFeastRlShowCongratulationPage,
      @NonNull RelativeLayout dialogFeastRlShowNotification,
      @NonNull IranSansLightTextView dialogFeastTvShowCongratulationPage,
      @NonNull IranSansLightTextView dialogFeastTvShowNotification,
      @NonNull RelativeLayout lightScreenRL, @NonNull ImageView seNotifyDate,
      @NonNull ImageView seOghIv, @NonNull LinearLayout settingManageAppLlThemes,
      @NonNull RelativeLayout settingManageAppRlEvent,
      @NonNull IranSansLightTextView settingManageAppShowThemes,
      @NonNull IranSansLightTextView settingManageAppTvManageCalendar,
      @NonNull IranSansLightTextView settingManageAppTvManageTheme,
      @NonNull LinearLayout settingManageappLlParentManageCalendPhoneTv,
      @NonNull LinearLayout settingManageappLlParentManageNotifyDate,
      @NonNull LinearLayout settingManageappLlParentManageOghat,
      @NonNull LinearLayout settingManageappLlRoot, @NonNull ScrollView settingManageappSvParent,
      @NonNull LinearLayout settingManageappSvParentMainContent,
      @NonNull CheckBoxCustom syncCalendarCheckBox) {
    this.rootView = rootView;
    this.DefinitionLoctionPlaceTimeTv = DefinitionLoctionPlaceTimeTv;
    this.MaLightScreenCheckBox = MaLightScreenCheckBox;
    this.MaLightScreenTitleTv = MaLightScreenTitleTv;
    this.MaLightScreenTv = MaLightScreenTv;
    this.MaNotifactDateDetailTv = MaNotifactDateDetailTv;
    this.MaNotifactDateTv = MaNotifactDateTv;
    this.MaNotifactOghatDetailTv = MaNotifactOghatDetailTv;
    this.MaNotifactOghatoneTv = MaNotifactOghatoneTv;
    this.MaNotificatSetiingTv = MaNotificatSetiingTv;
    this.MaNotificatSetinDetailsTv = MaNotificatSetinDetailsTv;
    this.MaNotifyFeastTitleTv = MaNotifyFeastTitleTv;
    this.MaUseCalendPhoneDetailsTv = MaUseCalendPhoneDetailsTv;
    this.MaUseCalendPhoneTv = MaUseCalendPhoneTv;
    this.MaWarnPhoTitleTv = MaWarnPhoTitleTv;
    this.MaWarningEventDetilesTv = MaWarningEventDetilesTv;
    this.MaWarningEventRL = MaWarningEventRL;
    this.MaWarningEventTitleTv = MaWarningEventTitleTv;
    this.MaWarningEventTv = MaWarningEventTv;
    this.ManageNotifactionOghatRL = ManageNotifactionOghatRL;
    this.ManageNotifictionDateRL = ManageNotifictionDateRL;
    this.NewsSettingsRL = NewsSettingsRL;
    this.NotificatSettingsTitlTv = NotificatSettingsTitlTv;
    this.UseCalendarPhoneRL = UseCalendarPhoneRL;
    this.UseCalenderPhoneCheckbox = UseCalenderPhoneCheckbox;
    this.WarningEventIv = WarningEventIv;
    this.calendarSyncTitle = calendarSyncTitle;
    this.dialogFeastCbShowCongratulationPage = dialogFeastCbShowCongratulationPage;
    this.dialogFeastCbShowNotification = dialogFeastCbShowNotification;
    this.dialogFeastRlShowCongratulationPage = dialogFeastRlShowCongratulationPage;
    this.dialogFeastRlShowNotification = dialogFeastRlShowNotification;
    this.dialogFeastTvShowCongratulationPage = dialogFeastTvShowCongratulationPage;
    this.dialogFeastTvShowNotification = dialogFeastTvShowNotification;
    this.lightScreenRL = lightScreenRL;
    this.seNotifyDate = seNotifyDate;
    this.seOghIv = seOghIv;
    this.settingManageAppLlThemes = settingManageAppLlThemes;
    this.settingManageAppRlEvent = settingManageAppRlEvent;
    this.settingManageAppShowThemes = settingManageAppShowThemes;
    this.settingManageAppTvManageCalendar = settingManageAppTvManageCalendar;
    this.settingManageAppTvManageTheme = settingManageAppTvManageTheme;
    this.settingManageappLlParentManageCalendPhoneTv = settingManageappLlParentManageCalendPhoneTv;
    this.settingManageappLlParentManageNotifyDate = settingManageappLlParentManageNotifyDate;
    this.settingManageappLlParentManageOghat = settingManageappLlParentManageOghat;
    this.settingManageappLlRoot = settingManageappLlRoot;
    this.settingManageappSvParent = settingManageappSvParent;
    this.settingManageappSvParentMainContent = settingManageappSvParentMainContent;
    this.syncCalendarCheckBox = syncCalendarCheckBox;
  }

  /**
   * Returns the LinearLayout the binding was built from. It is the view to hand to a container or
   * to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout parameters from a
   * parent, and the caller has to add it to a container itself.
   */
  @NonNull
  public static SettingManageappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, and binds the result. When
   * attachToParent is true, parent must not be null, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static SettingManageappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater only uses parent, when given, to create layout
    // parameters for the root. Adding the root is left to the next step, which keeps the value
    // passed to bind the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.setting_manageapp, parent, false);
    // The root is attached before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, so a layout that lacks any required id makes inflate throw the same
    // exception as bind.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree whose root is a LinearLayout. Lookups run one
   * by one, and the first view that cannot be found ends the search and leads to the exception at
   * the end. Views after that one are not checked, so only the first missing id is ever reported,
   * even when several are absent.
   */
  @NonNull
  public static SettingManageappBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null check jumps to the end of this labeled block with break. The return inside the
    // block is reached only when every lookup has succeeded, so code after the block runs only on
    // failure.
    missingId: {
      // Lookups follow field declaration order. For example, if only MaLightScreenTv is missing,
      // the first three lookups succeed, id is set to R.id.MaLightScreenTv, the fourth lookup
      // returns null, and that id is the one named in the exception.
      id = R.id.DefinitionLoctionPlaceTimeTv;
      // findChildViewById is generic, and the cast to the variable's type happens at this
      // assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException here, not the missing-view exception.
      IranSansLightTextView DefinitionLoctionPlaceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (DefinitionLoctionPlaceTimeTv == null) {
        break missingId;
      }

      id = R.id.MaLightScreenCheckBox;
      CheckBoxCustom MaLightScreenCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (MaLightScreenCheckBox == null) {
        break missingId;
      }

      id = R.id.MaLightScreenTitleTv;
      IranSansLightTextView MaLightScreenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaLightScreenTitleTv == null) {
        break missingId;
      }

      id = R.id.MaLightScreenTv;
      IranSansLightTextView MaLightScreenTv = ViewBindings.findChildViewById(rootView, id);
      if (MaLightScreenTv == null) {
        break missingId;
      }

      id = R.id.MaNotifactDateDetailTv;
      IranSansLightTextView MaNotifactDateDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactDateDetailTv == null) {
        break missingId;
      }

      id = R.id.MaNotifactDateTv;
      IranSansLightTextView MaNotifactDateTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactDateTv == null) {
        break missingId;
      }

      id = R.id.MaNotifactOghatDetailTv;
      IranSansLightTextView MaNotifactOghatDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactOghatDetailTv == null) {
        break missingId;
      }

      id = R.id.MaNotifactOghatoneTv;
      IranSansLightTextView MaNotifactOghatoneTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactOghatoneTv == null) {
        break missingId;
      }

      id = R.id.MaNotificatSetiingTv;
      IranSansLightTextView MaNotificatSetiingTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotificatSetiingTv == null) {
        break missingId;
      }

      id = R.id.MaNotificatSetinDetailsTv;
      IranSansLightTextView MaNotificatSetinDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotificatSetinDetailsTv == null) {
        break missingId;
      }

      id = R.id.MaNotifyFeastTitleTv;
      IranSansLightTextView MaNotifyFeastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifyFeastTitleTv == null) {
        break missingId;
      }

      id = R.id.MaUseCalendPhoneDetailsTv;
      IranSansLightTextView MaUseCalendPhoneDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaUseCalendPhoneDetailsTv == null) {
        break missingId;
      }

      id = R.id.MaUseCalendPhoneTv;
      IranSansLightTextView MaUseCalendPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (MaUseCalendPhoneTv == null) {
        break missingId;
      }

      id = R.id.MaWarnPhoTitleTv;
      IranSansLightTextView MaWarnPhoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaWarnPhoTitleTv == null) {
        break missingId;
      }

      id = R.id.MaWarningEventDetilesTv;
      IranSansLightTextView MaWarningEventDetilesTv = ViewBindings.findChildViewById(rootView, id);
      if (MaWarningEventDetilesTv == null) {
        break missingId;
      }

      // Same pattern as above, but the result is typed RelativeLayout, so this id must belong to a
      // RelativeLayout in the layout.
      id = R.id.MaWarningEventRL;
      RelativeLayout MaWarningEventRL = ViewBindings.findChildViewById(rootView, id);
      if (MaWarningEventRL == null) {
        break missingId;
      }

      id = R.id.MaWarningEventTitleTv;
      IranSansLightTextView MaWarningEventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaWarningEventTitleTv == null) {
        break missingId;
      }

      id = R.id.MaWarningEventTv;
      IranSansLightTextView MaWarningEventTv = ViewBindings.findChildViewById(rootView, id);
      if (MaWarningEventTv == null) {
        break missingId;
      }

      id = R.id.ManageNotifactionOghatRL;
      RelativeLayout ManageNotifactionOghatRL = ViewBindings.findChildViewById(rootView, id);
      if (ManageNotifactionOghatRL == null) {
        break missingId;
      }

      id = R.id.ManageNotifictionDateRL;
      RelativeLayout ManageNotifictionDateRL = ViewBindings.findChildViewById(rootView, id);
      if (ManageNotifictionDateRL == null) {
        break missingId;
      }

      id = R.id.NewsSettingsRL;
      LinearLayout NewsSettingsRL = ViewBindings.findChildViewById(rootView, id);
      if (NewsSettingsRL == null) {
        break missingId;
      }

      id = R.id.NotificatSettingsTitlTv;
      IranSansLightTextView NotificatSettingsTitlTv = ViewBindings.findChildViewById(rootView, id);
      if (NotificatSettingsTitlTv == null) {
        break missingId;
      }

      id = R.id.UseCalendarPhoneRL;
      RelativeLayout UseCalendarPhoneRL = ViewBindings.findChildViewById(rootView, id);
      if (UseCalendarPhoneRL == null) {
        break missingId;
      }

      id = R.id.UseCalenderPhoneCheckbox;
      CheckBoxCustom UseCalenderPhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (UseCalenderPhoneCheckbox == null) {
        break missingId;
      }

      id = R.id.WarningEventIv;
      ImageView WarningEventIv = ViewBindings.findChildViewById(rootView, id);
      if (WarningEventIv == null) {
        break missingId;
      }

      id = R.id.calendarSyncTitle;
      IranSansLightTextView calendarSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncTitle == null) {
        break missingId;
      }

      id = R.id.dialogFeastCbShowCongratulationPage;
      CheckBoxCustom dialogFeastCbShowCongratulationPage = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeastCbShowCongratulationPage == null) {
        break missingId;
      }

      id = R.id.dialogFeastCbShowNotification;
      CheckBoxCustom dialogFeastCbShowNotification = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeastCbShowNotification == null) {
        break missingId;
      }

      id = R.id.dialogFeastRlShowCongratulationPage;
      RelativeLayout dialogFeastRlShowCongratulationPage = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeastRlShowCongratulationPage == null) {
        break missingId;
      }

      id = R.id.dialogFeastRlShowNotification;
      RelativeLayout dialogFeastRlShowNotification = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeastRlShowNotification == null) {
        break missingId;
      }

      id = R.id.dialogFeastTvShowCongratulationPage;
      IranSansLightTextView dialogFeastTvShowCongratulationPage = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeastTvShowCongratulationPage == null) {
        break missingId;
      }

      id = R.id.dialogFeastTvShowNotification;
      IranSansLightTextView dialogFeastTvShowNotification = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeastTvShowNotification == null) {
        break missingId;
      }

      id = R.id.lightScreenRL;
      RelativeLayout lightScreenRL = ViewBindings.findChildViewById(rootView, id);
      if (lightScreenRL == null) {
        break missingId;
      }

      // Here the resource id is se_notifyDate while the local variable and field are seNotifyDate.
      // Renaming the id in the layout requires changing this line as well as the name of the
      // field.
      id = R.id.se_notifyDate;
      ImageView seNotifyDate = ViewBindings.findChildViewById(rootView, id);
      if (seNotifyDate == null) {
        break missingId;
      }

      id = R.id.se_oghIv;
      ImageView seOghIv = ViewBindings.findChildViewById(rootView, id);
      if (seOghIv == null) {
        break missingId;
      }

      id = R.id.settingManageApp_llThemes;
      LinearLayout settingManageAppLlThemes = ViewBindings.findChildViewById(rootView, id);
      if (settingManageAppLlThemes == null) {
        break missingId;
      }

      id = R.id.settingManageApp_rlEvent;
      RelativeLayout settingManageAppRlEvent = ViewBindings.findChildViewById(rootView, id);
      if (settingManageAppRlEvent == null) {
        break missingId;
      }

      id = R.id.settingManageApp_showThemes;
      IranSansLightTextView settingManageAppShowThemes = ViewBindings.findChildViewById(rootView, id);
      if (settingManageAppShowThemes == null) {
        break missingId;
      }

      id = R.id.settingManageApp_tvManageCalendar;
      IranSansLightTextView settingManageAppTvManageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (settingManageAppTvManageCalendar == null) {
        break missingId;
      }

      id = R.id.settingManageApp_tvManageTheme;
      IranSansLightTextView settingManageAppTvManageTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingManageAppTvManageTheme == null) {
        break missingId;
      }

      id = R.id.settingManageapp_llParentManageCalendPhoneTv;
      LinearLayout settingManageappLlParentManageCalendPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (settingManageappLlParentManageCalendPhoneTv == null) {
        break missingId;
      }

      id = R.id.settingManageapp_llParentManageNotifyDate;
      LinearLayout settingManageappLlParentManageNotifyDate = ViewBindings.findChildViewById(rootView, id);
      if (settingManageappLlParentManageNotifyDate == null) {
        break missingId;
      }

      id = R.id.settingManageapp_llParentManageOghat;
      LinearLayout settingManageappLlParentManageOghat = ViewBindings.findChildViewById(rootView, id);
      if (settingManageappLlParentManageOghat == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which searches below the given view,
      // so it is cast here instead. id is not updated at this step. A root that is not a
      // LinearLayout throws ClassCastException at this line rather than being reported by name.
      LinearLayout settingManageappLlRoot = (LinearLayout) rootView;

      // Lookups resume after the root cast, and id again tracks the view being searched for.
      id = R.id.settingManageapp_svParent;
      ScrollView settingManageappSvParent = ViewBindings.findChildViewById(rootView, id);
      if (settingManageappSvParent == null) {
        break missingId;
      }

      id = R.id.settingManageapp_svParent_mainContent;
      LinearLayout settingManageappSvParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (settingManageappSvParentMainContent == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every field argument for the constructor is non-null.
      id = R.id.syncCalendarCheckBox;
      CheckBoxCustom syncCalendarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (syncCalendarCheckBox == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same object as
      // settingManageappLlRoot, so the two fields cannot differ.
      return new SettingManageappBinding((LinearLayout) rootView,
          DefinitionLoctionPlaceTimeTv, MaLightScreenCheckBox, MaLightScreenTitleTv, MaLightScreenTv,
          MaNotifactDateDetailTv, MaNotifactDateTv, MaNotifactOghatDetailTv, MaNotifactOghatoneTv,
          MaNotificatSetiingTv, MaNotificatSetinDetailsTv, MaNotifyFeastTitleTv,
          MaUseCalendPhoneDetailsTv, MaUseCalendPhoneTv, MaWarnPhoTitleTv,
          MaWarningEventDetilesTv, MaWarningEventRL, MaWarningEventTitleTv, MaWarningEventTv,
          ManageNotifactionOghatRL, ManageNotifictionDateRL, NewsSettingsRL,
          NotificatSettingsTitlTv, UseCalendarPhoneRL, UseCalenderPhoneCheckbox, WarningEventIv,
          calendarSyncTitle, dialogFeastCbShowCongratulationPage, dialogFeastCbShowNotification,
          dialogFeastRlShowCongratulationPage, dialogFeastRlShowNotification,
          dialogFeastTvShowCongratulationPage, dialogFeastTvShowNotification, lightScreenRL,
          seNotifyDate, seOghIv, settingManageAppLlThemes, settingManageAppRlEvent,
          settingManageAppShowThemes, settingManageAppTvManageCalendar, settingManageAppTvManageTheme,
          settingManageappLlParentManageCalendPhoneTv, settingManageappLlParentManageNotifyDate,
          settingManageappLlParentManageOghat, settingManageappLlRoot, settingManageappSvParent,
          settingManageappSvParentMainContent, syncCalendarCheckBox);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    // getResourceName turns it into a package-qualified name ending in the id, such as one ending
    // in id/MaLightScreenTv, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not returned as null. Callers that treat
    // bind or inflate as always returning a usable object therefore never see a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
