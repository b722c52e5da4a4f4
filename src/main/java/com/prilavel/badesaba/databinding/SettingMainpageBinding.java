/*
 * Binds the views of the setting_mainpage layout to typed final fields, so a screen can reach each
 * row, icon and text without its own lookups. Both inflate methods turn the layout resource into a
 * view tree and pass it to bind. bind looks up every required child by id in a fixed order. It
 * then either builds the binding through the private constructor or throws at the first missing
 * id. The layout root must be a MotionLayout; it is held both as the private root returned by
 * getRoot and as the public motionLayout field. An instance stores only view references and keeps
 * no other state.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SettingMainpageBinding implements ViewBinding {
  /**
   * Kept private so callers go through getRoot; it refers to the same MotionLayout object as the
   * public motionLayout field.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Filled from R.id.Details_Version. The id's spelling differs from the field name, so search the
   * layout by the id when tracing this view.
   */
  @NonNull
  public final IranSansLightTextView DetailsVersion;

  @NonNull
  public final IranSansLightTextView ManageAppDetails;

  /**
   * If the layout gives Manage_App_RL a view that is not a RelativeLayout, bind fails at the
   * assignment with a ClassCastException, not with the missing-id message. The same holds for
   * every typed field here.
   */
  @NonNull
  public final RelativeLayout ManageAppRL;

  @NonNull
  public final IranSansLightTextView ManageAppTv;

  @NonNull
  public final IranSansLightTextView ManageAzDetails;

  @NonNull
  public final IranSansLightTextView ManageAzTv;

  @NonNull
  public final RelativeLayout ManageAzanRL;

  @NonNull
  public final IranSansLightTextView ManageBackupRestoreDetails;

  @NonNull
  public final ImageView ManageBackupRestoreIv;

  @NonNull
  public final RelativeLayout ManageBackupRestoreRl;

  @NonNull
  public final IranSansLightTextView ManageBackupRestoreTv;

  @NonNull
  public final IranSansLightTextView ManageMyCalendarDetails;

  @NonNull
  public final ImageView ManageMyCalendarIv;

  @NonNull
  public final RelativeLayout ManageMyCalendarRl;

  @NonNull
  public final IranSansLightTextView ManageMyCalendarTv;

  @NonNull
  public final IranSansLightTextView ManagePlaceDetilesTv;

  @NonNull
  public final RelativeLayout ManagePlaceTimeRL;

  @NonNull
  public final IranSansLightTextView ManagePlaceTv;

  @NonNull
  public final RelativeLayout ProductSpecificationsRL;

  @NonNull
  public final IranSansLightTextView badsabaVersionTv;

  @NonNull
  public final ImageView ivReportAzan;

  @NonNull
  public final LinearLayout llReportAzan;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so motionLayout and
   * getRoot() are one object.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView privacyIv;

  @NonNull
  public final ImageView privacyManagementIv;

  @NonNull
  public final RelativeLayout privacyManagementRL;

  /**
   * Bound from R.id.privacy_management_sub_titleTv, whose name does not match the field's.
   */
  @NonNull
  public final IranSansLightTextView privacyManagementSubTitle;

  @NonNull
  public final IranSansLightTextView privacyManagementTv;

  @NonNull
  public final RelativeLayout privacyRL;

  /**
   * Bound from R.id.privacy_sub_tv, another id whose name differs from the field.
   */
  @NonNull
  public final IranSansLightTextView privacySubTitle;

  @NonNull
  public final IranSansLightTextView privacyTv;

  @NonNull
  public final RelativeLayout rlAzanReport;

  /**
   * Bound from R.id.seAz_iv. Like the three ImageView fields after it, bind checks only that it
   * exists, not what it shows.
   */
  @NonNull
  public final ImageView seAzIv;

  @NonNull
  public final ImageView seBaIv;

  @NonNull
  public final ImageView seOghIv;

  @NonNull
  public final ImageView sePrIv;

  @NonNull
  public final LinearLayout settingMainpageLlParentBackupRestore;

  @NonNull
  public final LinearLayout settingMainpageLlParentBadsabaVersion;

  /**
   * Found by searching the root's descendants like every other view. Its depth in the hierarchy
   * does not matter to bind; only the presence of the id does.
   */
  @NonNull
  public final LinearLayout settingMainpageLlParentMainContent;

  @NonNull
  public final LinearLayout settingMainpageLlParentManageApp;

  @NonNull
  public final LinearLayout settingMainpageLlParentManageAzan;

  @NonNull
  public final LinearLayout settingMainpageLlParentManagePlace;

  @NonNull
  public final LinearLayout settingMainpageLlParentMyCalendar;

  @NonNull
  public final LinearLayout settingMainpageLlPrivacy;

  @NonNull
  public final LinearLayout settingMainpageLlPrivacyManagement;

  @NonNull
  public final ScrollView settingMainpageSvParent;

  /**
   * The four title fields use IranSansRegularTextView while the other text fields use
   * IranSansLightTextView. Changing a widget class in the layout requires changing the matching
   * field type here, or the cast in bind fails.
   */
  @NonNull
  public final IranSansRegularTextView titleBadsabaTv;

  @NonNull
  public final IranSansRegularTextView titleMaAppTv;

  @NonNull
  public final IranSansRegularTextView titlePrivacyTv;

  @NonNull
  public final IranSansRegularTextView titleProductSpecificationsTv;

  @NonNull
  public final IranSansLightTextView tvReportAzanDetails;

  @NonNull
  public final IranSansLightTextView tvReportAzanTitle;

  private SettingMainpageBinding(@NonNull MotionLayout rootView,
      @NonNull IranSansLightTextView DetailsVersion,
      @NonNull IranSansLightTextView ManageAppDetails, @NonNull RelativeLayout ManageAppRL,
      @NonNull IranSansLightTextView ManageAppTv,
      @NonNull IranSansLightTextView ManageAzDetails, @NonNull IranSansLightTextView ManageAzTv,
      @NonNull RelativeLayout ManageAzanRL,
      @NonNull IranSansLightTextView ManageBackupRestoreDetails,
      @NonNull ImageView ManageBackupRestoreIv, @NonNull RelativeLayout ManageBackupRestoreRl,
      @NonNull IranSansLightTextView ManageBackupRestoreTv,
      @NonNull IranSansLightTextView ManageMyCalendarDetails,
      @NonNull ImageView ManageMyCalendarIv, @NonNull RelativeLayout ManageMyCalendarRl,
      @NonNull IranSansLightTextView ManageMyCalendarTv,
      @NonNull IranSansLightTextView ManagePlaceDetilesTv,
      @NonNull RelativeLayout ManagePlaceTimeRL, @NonNull IranSansLightTextView ManagePlaceTv,
      @NonNull RelativeLayout ProductSpecificationsRL,
      @NonNull IranSansLightTextView badsabaVersionTv, @NonNull ImageView ivReportAzan,
      @NonNull LinearLayout llReportAzan, @NonNull MotionLayout motionLayout,
      @NonNull ImageView privacyIv, @NonNull ImageView privacyManagementIv,
      @NonNull RelativeLayout privacyManagementRL,
      @NonNull IranSansLightTextView privacyManagementSubTitle,
      @NonNull IranSansLightTextView privacyManagementTv, @NonNull RelativeLayout privacyRL,
      @NonNull IranSansLightTextView privacySubTitle, @NonNull IranSansLightTextView privacyTv,
      @NonNull RelativeLayout rlAzanReport, @NonNull ImageView seAzIv, @NonNull ImageView seBaIv,
      @NonNull ImageView seOghIv, @NonNull ImageView sePrIv,
      @NonNull LinearLayout settingMainpageLlParentBackupRestore,
      @NonNull LinearLayout settingMainpageLlParentBadsabaVersion,
      @NonNull LinearLayout settingMainpageLlParentMainContent,
      @NonNull LinearLayout settingMainpageLlParentManageApp,
      @NonNull LinearLayout settingMainpageLlParentManageAzan,
      @NonNull LinearLayout settingMainpageLlParentManagePlace,
      @NonNull LinearLayout settingMainpageLlParentMyCalendar,
      @NonNull LinearLayout settingMainpageLlPrivacy,
      @NonNull LinearLayout settingMainpageLlPrivacyManagement,
      @NonNull ScrollView settingMainpageSvParent, @NonNull IranSansRegularTextView titleBadsabaTv,
      @NonNull IranSansRegularTextView titleMaAppTv,
      @NonNull IranSansRegularTextView titlePrivacyTv,
      @NonNull IranSansRegularTextView titleProductSpecificationsTv,
      @NonNull IranSansLightTextView tvReportAzanDetails,
      @NonNull IranSansLightTextView tvReportAzanTitle) {
    // Plain assignments with no checks of their own; bind has already null-checked each view
    // before calling here.
    this.rootView = rootView;
    this.DetailsVersion = DetailsVersion;
    this.ManageAppDetails = ManageAppDetails;
    this.ManageAppRL = ManageAppRL;
    this.ManageAppTv = ManageAppTv;
    this.ManageAzDetails = ManageAzDetails;
    this.ManageAzTv = ManageAzTv;
    this.ManageAzanRL = ManageAzanRL;
    this.ManageBackupRestoreDetails = ManageBackupRestoreDetails;
    this.ManageBackupRestoreIv = ManageBackupRestoreIv;
    this.ManageBackupRestoreRl = ManageBackupRestoreRl;
    this.ManageBackupRestoreTv = ManageBackupRestoreTv;
    this.ManageMyCalendarDetails = ManageMyCalendarDetails;
    this.ManageMyCalendarIv = ManageMyCalendarIv;
    this.ManageMyCalendarRl = ManageMyCalendarRl;
    this.ManageMyCalendarTv = ManageMyCalendarTv;
    this.ManagePlaceDetilesTv = ManagePlaceDetilesTv;
    this.ManagePlaceTimeRL = ManagePlaceTimeRL;
    this.ManagePlaceTv = ManagePlaceTv;
    this.ProductSpecificationsRL = ProductSpecificationsRL;
    this.badsabaVersionTv = badsabaVersionTv;
    this.ivReportAzan = ivReportAzan;
    this.llReportAzan = llReportAzan;
    this.motionLayout = motionLayout;
    this.privacyIv = privacyIv;
    this.privacyManagementIv = privacyManagementIv;
    this.privacyManagementRL = privacyManagementRL;
    this.privacyManagementSubTitle = privacyManagementSubTitle;
    this.privacyManagementTv = privacyManagementTv;
    this.privacyRL = privacyRL;
    this.privacySubTitle = privacySubTitle;
    this.privacyTv = privacyTv;
    this.rlAzanReport = rlAzanReport;
    this.seAzIv = seAzIv;
    this.seBaIv = seBaIv;
    this.seOghIv = seOghIv;
    this.sePrIv = sePrIv;
    this.settingMainpageLlParentBackupRestore = settingMainpageLlParentBackupRestore;
    this.settingMainpageLlParentBadsabaVersion = settingMainpageLlParentBadsabaVersion;
    this.settingMainpageLlParentMainContent = settingMainpageLlParentMainContent;
    this.settingMainpageLlParentManageApp = settingMainpageLlParentManageApp;
    this.settingMainpageLlParentManageAzan = settingMainpageLlParentManageAzan;
    this.settingMainpageLlParentManagePlace = settingMainpageLlParentManagePlace;
    this.settingMainpageLlParentMyCalendar = settingMainpageLlParentMyCalendar;
    this.settingMainpageLlPrivacy = settingMainpageLlPrivacy;
    this.settingMainpageLlPrivacyManagement = settingMainpageLlPrivacyManagement;
    this.settingMainpageSvParent = settingMainpageSvParent;
    this.titleBadsabaTv = titleBadsabaTv;
    this.titleMaAppTv = titleMaAppTv;
    this.titlePrivacyTv = titlePrivacyTv;
    this.titleProductSpecificationsTv = titleProductSpecificationsTv;
    this.tvReportAzanDetails = tvReportAzanDetails;
    this.tvReportAzanTitle = tvReportAzanTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the top of the inflated tree. Every child field is a descendant of this view, so
    // attaching it brings all of them along.
    return rootView;
  }

  @NonNull
  public static SettingMainpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no container to build the root's XML layout
    // parameters against, so a caller that adds this root somewhere later must supply layout
    // parameters itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. When it is false, parent
   * may still be given so that layout parameters are built from it.
   */
  @NonNull
  public static SettingMainpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // parameters for the root without adding it; attachment is done separately below only when
    // requested.
    View root = inflater.inflate(R.layout.setting_mainpage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    // Binding happens after attachment. If a view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere, but rootView must
   * be the MotionLayout root itself, not one of its children. The lookups run one at a time, and
   * the first null ends the search, so ids after it are never checked.
   */
  @NonNull
  public static SettingMainpageBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block; the last looked-up ID is then reported.
    int id;
    // The block ends only through the return at its bottom or through a break. Reaching the code
    // after the block therefore always means a lookup failed, and id still holds the value for
    // that lookup.
    missingId: {
      id = R.id.Details_Version;
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null when none has the id. If an id occurs more than once, the first match in that search
      // is bound.
      IranSansLightTextView DetailsVersion = ViewBindings.findChildViewById(rootView, id);
      if (DetailsVersion == null) {
        break missingId;
      }

      id = R.id.ManageAppDetails;
      IranSansLightTextView ManageAppDetails = ViewBindings.findChildViewById(rootView, id);
      if (ManageAppDetails == null) {
        break missingId;
      }

      id = R.id.Manage_App_RL;
      RelativeLayout ManageAppRL = ViewBindings.findChildViewById(rootView, id);
      if (ManageAppRL == null) {
        break missingId;
      }

      // Example: if every view up to Manage_App_RL is found but ManageAppTv is not, id equals
      // R.id.ManageAppTv when this break runs. The exception message then names that id and not
      // any later one.
      id = R.id.ManageAppTv;
      IranSansLightTextView ManageAppTv = ViewBindings.findChildViewById(rootView, id);
      if (ManageAppTv == null) {
        break missingId;
      }

      id = R.id.ManageAzDetails;
      IranSansLightTextView ManageAzDetails = ViewBindings.findChildViewById(rootView, id);
      if (ManageAzDetails == null) {
        break missingId;
      }

      id = R.id.ManageAzTv;
      IranSansLightTextView ManageAzTv = ViewBindings.findChildViewById(rootView, id);
      if (ManageAzTv == null) {
        break missingId;
      }

      id = R.id.Manage_Azan_RL;
      RelativeLayout ManageAzanRL = ViewBindings.findChildViewById(rootView, id);
      if (ManageAzanRL == null) {
        break missingId;
      }

      id = R.id.ManageBackupRestoreDetails;
      IranSansLightTextView ManageBackupRestoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (ManageBackupRestoreDetails == null) {
        break missingId;
      }

      id = R.id.ManageBackupRestoreIv;
      ImageView ManageBackupRestoreIv = ViewBindings.findChildViewById(rootView, id);
      if (ManageBackupRestoreIv == null) {
        break missingId;
      }

      id = R.id.Manage_backup_restore_rl;
      RelativeLayout ManageBackupRestoreRl = ViewBindings.findChildViewById(rootView, id);
      if (ManageBackupRestoreRl == null) {
        break missingId;
      }

      id = R.id.ManageBackupRestoreTv;
      IranSansLightTextView ManageBackupRestoreTv = ViewBindings.findChildViewById(rootView, id);
      if (ManageBackupRestoreTv == null) {
        break missingId;
      }

      id = R.id.ManageMyCalendarDetails;
      IranSansLightTextView ManageMyCalendarDetails = ViewBindings.findChildViewById(rootView, id);
      if (ManageMyCalendarDetails == null) {
        break missingId;
      }

      id = R.id.ManageMyCalendarIv;
      ImageView ManageMyCalendarIv = ViewBindings.findChildViewById(rootView, id);
      if (ManageMyCalendarIv == null) {
        break missingId;
      }

      id = R.id.Manage_my_calendar_rl;
      RelativeLayout ManageMyCalendarRl = ViewBindings.findChildViewById(rootView, id);
      if (ManageMyCalendarRl == null) {
        break missingId;
      }

      id = R.id.ManageMyCalendarTv;
      IranSansLightTextView ManageMyCalendarTv = ViewBindings.findChildViewById(rootView, id);
      if (ManageMyCalendarTv == null) {
        break missingId;
      }

      id = R.id.ManagePlaceDetilesTv;
      IranSansLightTextView ManagePlaceDetilesTv = ViewBindings.findChildViewById(rootView, id);
      if (ManagePlaceDetilesTv == null) {
        break missingId;
      }

      id = R.id.Manage_place_time_RL;
      RelativeLayout ManagePlaceTimeRL = ViewBindings.findChildViewById(rootView, id);
      if (ManagePlaceTimeRL == null) {
        break missingId;
      }

      id = R.id.ManagePlaceTv;
      IranSansLightTextView ManagePlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (ManagePlaceTv == null) {
        break missingId;
      }

      id = R.id.ProductSpecificationsRL;
      RelativeLayout ProductSpecificationsRL = ViewBindings.findChildViewById(rootView, id);
      if (ProductSpecificationsRL == null) {
        break missingId;
      }

      id = R.id.badsaba_versionTv;
      IranSansLightTextView badsabaVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (badsabaVersionTv == null) {
        break missingId;
      }

      id = R.id.iv_report_azan;
      ImageView ivReportAzan = ViewBindings.findChildViewById(rootView, id);
      if (ivReportAzan == null) {
        break missingId;
      }

      id = R.id.ll_report_azan;
      LinearLayout llReportAzan = ViewBindings.findChildViewById(rootView, id);
      if (llReportAzan == null) {
        break missingId;
      }

      // The root cast sits among the lookups, does not change id and cannot break. A root that is
      // not a MotionLayout fails here with a ClassCastException, but only after every lookup above
      // has succeeded.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // A failure from here on is reported only if the root cast above passed. For example, a
      // non-MotionLayout root with privacy_iv also missing fails on the cast, not with the
      // missing-id message.
      id = R.id.privacy_iv;
      ImageView privacyIv = ViewBindings.findChildViewById(rootView, id);
      if (privacyIv == null) {
        break missingId;
      }

      id = R.id.privacy_management_iv;
      ImageView privacyManagementIv = ViewBindings.findChildViewById(rootView, id);
      if (privacyManagementIv == null) {
        break missingId;
      }

      id = R.id.privacy_management_RL;
      RelativeLayout privacyManagementRL = ViewBindings.findChildViewById(rootView, id);
      if (privacyManagementRL == null) {
        break missingId;
      }

      id = R.id.privacy_management_sub_titleTv;
      IranSansLightTextView privacyManagementSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyManagementSubTitle == null) {
        break missingId;
      }

      id = R.id.privacy_management_Tv;
      IranSansLightTextView privacyManagementTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyManagementTv == null) {
        break missingId;
      }

      id = R.id.privacy_RL;
      RelativeLayout privacyRL = ViewBindings.findChildViewById(rootView, id);
      if (privacyRL == null) {
        break missingId;
      }

      id = R.id.privacy_sub_tv;
      IranSansLightTextView privacySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacySubTitle == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      IranSansLightTextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.rl_azan_report;
      RelativeLayout rlAzanReport = ViewBindings.findChildViewById(rootView, id);
      if (rlAzanReport == null) {
        break missingId;
      }

      id = R.id.seAz_iv;
      ImageView seAzIv = ViewBindings.findChildViewById(rootView, id);
      if (seAzIv == null) {
        break missingId;
      }

      id = R.id.seBa_iv;
      ImageView seBaIv = ViewBindings.findChildViewById(rootView, id);
      if (seBaIv == null) {
        break missingId;
      }

      id = R.id.seOgh_iv;
      ImageView seOghIv = ViewBindings.findChildViewById(rootView, id);
      if (seOghIv == null) {
        break missingId;
      }

      id = R.id.sePr_iv;
      ImageView sePrIv = ViewBindings.findChildViewById(rootView, id);
      if (sePrIv == null) {
        break missingId;
      }

      // The LinearLayout section containers are required just like leaf views, and bind has no
      // optional entries. Every id in this method must exist in every resource variant of the
      // layout, such as each orientation or screen-size version.
      id = R.id.setting_mainpage_ll_parent_backup_restore;
      LinearLayout settingMainpageLlParentBackupRestore = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlParentBackupRestore == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_ll_parent_badsaba_version;
      LinearLayout settingMainpageLlParentBadsabaVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlParentBadsabaVersion == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_ll_parent_main_content;
      LinearLayout settingMainpageLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_ll_parent_manage_app;
      LinearLayout settingMainpageLlParentManageApp = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlParentManageApp == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_ll_parent_manage_azan;
      LinearLayout settingMainpageLlParentManageAzan = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlParentManageAzan == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_ll_parent_manage_place;
      LinearLayout settingMainpageLlParentManagePlace = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlParentManagePlace == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_ll_parent_my_calendar;
      LinearLayout settingMainpageLlParentMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlParentMyCalendar == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_ll_privacy;
      LinearLayout settingMainpageLlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_ll_privacy_management;
      LinearLayout settingMainpageLlPrivacyManagement = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageLlPrivacyManagement == null) {
        break missingId;
      }

      id = R.id.setting_mainpage_sv_parent;
      // findChildViewById returns a generic type that is cast to the declared one at this
      // assignment. A view of another class under this id throws a ClassCastException here.
      ScrollView settingMainpageSvParent = ViewBindings.findChildViewById(rootView, id);
      if (settingMainpageSvParent == null) {
        break missingId;
      }

      id = R.id.title_badsaba_tv;
      IranSansRegularTextView titleBadsabaTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBadsabaTv == null) {
        break missingId;
      }

      id = R.id.title_maApp_tv;
      IranSansRegularTextView titleMaAppTv = ViewBindings.findChildViewById(rootView, id);
      if (titleMaAppTv == null) {
        break missingId;
      }

      id = R.id.title_privacy_tv;
      IranSansRegularTextView titlePrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacyTv == null) {
        break missingId;
      }

      id = R.id.title_productSpecifications_tv;
      IranSansRegularTextView titleProductSpecificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleProductSpecificationsTv == null) {
        break missingId;
      }

      id = R.id.tv_report_azan_details;
      IranSansLightTextView tvReportAzanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAzanDetails == null) {
        break missingId;
      }

      id = R.id.tv_report_azan_title;
      // Only after this last check passes is an instance built. A missing id anywhere above means
      // no partly filled binding is ever returned.
      IranSansLightTextView tvReportAzanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAzanTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument. It is the same object already cast into
      // motionLayout above, so this cast cannot fail at this point. The argument order must match
      // the constructor's parameter order exactly.
      return new SettingMainpageBinding((MotionLayout) rootView, DetailsVersion, ManageAppDetails,
          ManageAppRL, ManageAppTv, ManageAzDetails, ManageAzTv, ManageAzanRL,
          ManageBackupRestoreDetails, ManageBackupRestoreIv, ManageBackupRestoreRl,
          ManageBackupRestoreTv, ManageMyCalendarDetails, ManageMyCalendarIv, ManageMyCalendarRl,
          ManageMyCalendarTv, ManagePlaceDetilesTv, ManagePlaceTimeRL, ManagePlaceTv,
          ProductSpecificationsRL, badsabaVersionTv, ivReportAzan, llReportAzan, motionLayout,
          privacyIv, privacyManagementIv, privacyManagementRL, privacyManagementSubTitle,
          privacyManagementTv, privacyRL, privacySubTitle, privacyTv, rlAzanReport, seAzIv, seBaIv,
          seOghIv, sePrIv, settingMainpageLlParentBackupRestore,
          settingMainpageLlParentBadsabaVersion, settingMainpageLlParentMainContent,
          settingMainpageLlParentManageApp, settingMainpageLlParentManageAzan,
          settingMainpageLlParentManagePlace, settingMainpageLlParentMyCalendar,
          settingMainpageLlPrivacy, settingMainpageLlPrivacyManagement, settingMainpageSvParent,
          titleBadsabaTv, titleMaAppTv, titlePrivacyTv, titleProductSpecificationsTv,
          tvReportAzanDetails, tvReportAzanTitle);
    }
    // getResourceName gives the full name in package:type/entry form; a missing ManageAzTv, for
    // example, yields a name ending in id/ManageAzTv. If the id has no name in the resources, this
    // call throws Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate gets either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
