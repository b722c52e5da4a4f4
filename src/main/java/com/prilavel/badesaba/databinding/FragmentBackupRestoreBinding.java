/*
 * Binds the fragment_backup_restore layout to typed fields so callers can reach its views without
 * repeated ID lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up every required child by ID in a fixed order and passes the results to the private
 * constructor. The first lookup that finds nothing stops the process with a NullPointerException
 * naming that ID. The layout root must be a LinearLayout, because bind casts it and stores it
 * twice: as the root and as settingAlarmEventLlRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Every field is final and is set exactly once by the constructor, so a binding instance always
 * refers to the views found when bind ran and never to views added to the hierarchy later.
 */
public final class FragmentBackupRestoreBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object as
   * settingAlarmEventLlRoot because bind passes the cast root in for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansLightTextView VoiceWarningDetailsTv;

  @NonNull
  public final IranSansLightTextView VoiceWarningTv;

  @NonNull
  public final FontIconTextView WarningEventOnIv;

  @NonNull
  public final IranSansLightTextView backupDueDateTv;

  @NonNull
  public final ConstraintLayout clDeleteBackup;

  @NonNull
  public final MaterialCardView cvLastBackupFile;

  @NonNull
  public final FontIconTextView fiLastBackupMenu;

  @NonNull
  public final FrameLayout flDeleteBackupIcon;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivFolderBackground;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so any change to the root's
   * type in the layout must keep it a LinearLayout or both this field and rootView fail to bind.
   */
  @NonNull
  public final LinearLayout settingAlarmEventLlRoot;

  @NonNull
  public final IranSansLightTextView settingBackupRestoreAutoBackupTitle;

  @NonNull
  public final CheckBoxCustom settingBackupRestoreBackupAutoActiveCb;

  @NonNull
  public final ConstraintLayout settingBackupRestoreBackupAutoCl;

  @NonNull
  public final RelativeLayout settingBackupRestoreBackupNowRl;

  @NonNull
  public final IranSansLightTextView settingBackupRestoreBackupTitleTv;

  @NonNull
  public final IranSansLightTextView settingBackupRestoreDetailResetSettingTv;

  @NonNull
  public final LinearLayout settingBackupRestoreLlMainContent;

  @NonNull
  public final RelativeLayout settingBackupRestoreResetRl;

  @NonNull
  public final IranSansLightTextView settingBackupRestoreResetSettingTv;

  @NonNull
  public final IranSansLightTextView settingBackupRestoreRestoreDetailsTv;

  @NonNull
  public final FontIconTextView settingBackupRestoreRestoreIconIv;

  @NonNull
  public final RelativeLayout settingBackupRestoreRestoreRl;

  @NonNull
  public final IranSansLightTextView settingBackupRestoreRestoreTitleTv;

  @NonNull
  public final IranSansLightTextView settingBackupRestoreRestoreTv;

  @NonNull
  public final LinearLayout settingManageAppLlResetSetting;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IranSansLightTextView tvLastBackupDate;

  @NonNull
  public final IranSansLightTextView tvLastBackupTitle;

  @NonNull
  public final FontIconTextView tvResetIcon;

  /**
   * Private so that bind is the only way to build an instance; it performs no null checks of its
   * own and relies on bind having rejected every null lookup before calling it.
   */
  private FragmentBackupRestoreBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansLightTextView VoiceWarningDetailsTv,
      @NonNull IranSansLightTextView VoiceWarningTv, @NonNull FontIconTextView WarningEventOnIv,
      @NonNull IranSansLightTextView backupDueDateTv, @NonNull ConstraintLayout clDeleteBackup,
      @NonNull MaterialCardView cvLastBackupFile, @NonNull FontIconTextView fiLastBackupMenu,
      @NonNull FrameLayout flDeleteBackupIcon, @NonNull ImageView ivFolder,
      @NonNull ImageView ivFolderBackground, @NonNull LinearLayout settingAlarmEventLlRoot,
      @NonNull IranSansLightTextView settingBackupRestoreAutoBackupTitle,
      @NonNull CheckBoxCustom settingBackupRestoreBackupAutoActiveCb,
      @NonNull ConstraintLayout settingBackupRestoreBackupAutoCl,
      @NonNull RelativeLayout settingBackupRestoreBackupNowRl,
      @NonNull IranSansLightTextView settingBackupRestoreBackupTitleTv,
      @NonNull IranSansLightTextView settingBackupRestoreDetailResetSettingTv,
      @NonNull LinearLayout settingBackupRestoreLlMainContent,
      @NonNull RelativeLayout settingBackupRestoreResetRl,
      @NonNull IranSansLightTextView settingBackupRestoreResetSettingTv,
      @NonNull IranSansLightTextView settingBackupRestoreRestoreDetailsTv,
      @NonNull FontIconTextView settingBackupRestoreRestoreIconIv,
      @NonNull RelativeLayout settingBackupRestoreRestoreRl,
      @NonNull IranSansLightTextView settingBackupRestoreRestoreTitleTv,
      @NonNull IranSansLightTextView settingBackupRestoreRestoreTv,
      @NonNull LinearLayout settingManageAppLlResetSetting, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull IranSansLightTextView tvLastBackupDate,
      @NonNull IranSansLightTextView tvLastBackupTitle, @NonNull FontIconTextView tvResetIcon) {
    this.rootView = rootView;
    this.VoiceWarningDetailsTv = VoiceWarningDetailsTv;
    this.VoiceWarningTv = VoiceWarningTv;
    this.WarningEventOnIv = WarningEventOnIv;
    this.backupDueDateTv = backupDueDateTv;
    this.clDeleteBackup = clDeleteBackup;
    this.cvLastBackupFile = cvLastBackupFile;
    this.fiLastBackupMenu = fiLastBackupMenu;
    this.flDeleteBackupIcon = flDeleteBackupIcon;
    this.ivFolder = ivFolder;
    this.ivFolderBackground = ivFolderBackground;
    this.settingAlarmEventLlRoot = settingAlarmEventLlRoot;
    this.settingBackupRestoreAutoBackupTitle = settingBackupRestoreAutoBackupTitle;
    this.settingBackupRestoreBackupAutoActiveCb = settingBackupRestoreBackupAutoActiveCb;
    this.settingBackupRestoreBackupAutoCl = settingBackupRestoreBackupAutoCl;
    this.settingBackupRestoreBackupNowRl = settingBackupRestoreBackupNowRl;
    this.settingBackupRestoreBackupTitleTv = settingBackupRestoreBackupTitleTv;
    this.settingBackupRestoreDetailResetSettingTv = settingBackupRestoreDetailResetSettingTv;
    this.settingBackupRestoreLlMainContent = settingBackupRestoreLlMainContent;
    this.settingBackupRestoreResetRl = settingBackupRestoreResetRl;
    this.settingBackupRestoreResetSettingTv = settingBackupRestoreResetSettingTv;
    this.settingBackupRestoreRestoreDetailsTv = settingBackupRestoreRestoreDetailsTv;
    this.settingBackupRestoreRestoreIconIv = settingBackupRestoreRestoreIconIv;
    this.settingBackupRestoreRestoreRl = settingBackupRestoreRestoreRl;
    this.settingBackupRestoreRestoreTitleTv = settingBackupRestoreRestoreTitleTv;
    this.settingBackupRestoreRestoreTv = settingBackupRestoreRestoreTv;
    this.settingManageAppLlResetSetting = settingManageAppLlResetSetting;
    this.swipeRefresh = swipeRefresh;
    this.tvLastBackupDate = tvLastBackupDate;
    this.tvLastBackupTitle = tvLastBackupTitle;
    this.tvResetIcon = tvResetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root, which is what a fragment hands back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater has no parent to build layout
    // parameters for the root; the caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, because inflating with attachment on would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_backup_restore, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the lookups and validation, so both inflate paths and a direct bind call
    // produce the same checks and errors.
    return bind(root);
  }

  @NonNull
  public static FragmentBackupRestoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. After a break it therefore names exactly the view
    // that was not found, which is what the error message at the end reports.
    int id;
    // Labelled block used as a single exit for every failed lookup. Each break skips the return
    // and falls through to the throw below. Because lookups run in this fixed order, only the
    // first missing view is reported: if both ivFolder and swipeRefresh were absent, the error
    // would name ivFolder.
    missingId: {
      id = R.id.VoiceWarningDetailsTv;
      // ViewBindings.findChildViewById returns null when no view with this ID is found under
      // rootView. The result is assigned straight to the declared widget type, so a view with the
      // right ID but a different class fails with a ClassCastException rather than the missing-ID
      // error.
      IranSansLightTextView VoiceWarningDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceWarningDetailsTv == null) {
        break missingId;
      }

      id = R.id.VoiceWarningTv;
      IranSansLightTextView VoiceWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceWarningTv == null) {
        break missingId;
      }

      id = R.id.WarningEventOnIv;
      FontIconTextView WarningEventOnIv = ViewBindings.findChildViewById(rootView, id);
      if (WarningEventOnIv == null) {
        break missingId;
      }

      id = R.id.backupDueDateTv;
      IranSansLightTextView backupDueDateTv = ViewBindings.findChildViewById(rootView, id);
      if (backupDueDateTv == null) {
        break missingId;
      }

      id = R.id.clDeleteBackup;
      ConstraintLayout clDeleteBackup = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteBackup == null) {
        break missingId;
      }

      id = R.id.cvLastBackupFile;
      MaterialCardView cvLastBackupFile = ViewBindings.findChildViewById(rootView, id);
      if (cvLastBackupFile == null) {
        break missingId;
      }

      id = R.id.fiLastBackupMenu;
      FontIconTextView fiLastBackupMenu = ViewBindings.findChildViewById(rootView, id);
      if (fiLastBackupMenu == null) {
        break missingId;
      }

      id = R.id.flDeleteBackupIcon;
      FrameLayout flDeleteBackupIcon = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteBackupIcon == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.ivFolderBackground;
      ImageView ivFolderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderBackground == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout root is not a LinearLayout, this
      // throws ClassCastException before any later lookup runs.
      LinearLayout settingAlarmEventLlRoot = (LinearLayout) rootView;

      // Lookups after the root cast follow the same pattern. Each one assigns id first, so a
      // failure at any step reports that step's ID.
      id = R.id.settingBackupRestoreAutoBackupTitle;
      IranSansLightTextView settingBackupRestoreAutoBackupTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreAutoBackupTitle == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupAutoActiveCb;
      CheckBoxCustom settingBackupRestoreBackupAutoActiveCb = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupAutoActiveCb == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupAutoCl;
      ConstraintLayout settingBackupRestoreBackupAutoCl = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupAutoCl == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupNowRl;
      RelativeLayout settingBackupRestoreBackupNowRl = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupNowRl == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupTitleTv;
      IranSansLightTextView settingBackupRestoreBackupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupTitleTv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreDetailResetSettingTv;
      IranSansLightTextView settingBackupRestoreDetailResetSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreDetailResetSettingTv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreLlMainContent;
      LinearLayout settingBackupRestoreLlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreLlMainContent == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreResetRl;
      RelativeLayout settingBackupRestoreResetRl = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreResetRl == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreResetSettingTv;
      IranSansLightTextView settingBackupRestoreResetSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreResetSettingTv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreRestoreDetailsTv;
      IranSansLightTextView settingBackupRestoreRestoreDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreRestoreDetailsTv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreRestoreIconIv;
      FontIconTextView settingBackupRestoreRestoreIconIv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreRestoreIconIv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreRestoreRl;
      RelativeLayout settingBackupRestoreRestoreRl = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreRestoreRl == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreRestoreTitleTv;
      IranSansLightTextView settingBackupRestoreRestoreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreRestoreTitleTv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreRestoreTv;
      IranSansLightTextView settingBackupRestoreRestoreTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreRestoreTv == null) {
        break missingId;
      }

      id = R.id.settingManageAppLlResetSetting;
      LinearLayout settingManageAppLlResetSetting = ViewBindings.findChildViewById(rootView, id);
      if (settingManageAppLlResetSetting == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is required like every other view, so a layout without it cannot be
      // bound even if the fragment never uses pull-to-refresh.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvLastBackupDate;
      IranSansLightTextView tvLastBackupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBackupDate == null) {
        break missingId;
      }

      id = R.id.tvLastBackupTitle;
      IranSansLightTextView tvLastBackupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBackupTitle == null) {
        break missingId;
      }

      // The last lookup. Only once this succeeds has every required view been found.
      id = R.id.tvResetIcon;
      FontIconTextView tvResetIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvResetIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again here and
      // also passed in as settingAlarmEventLlRoot, so both fields hold the same LinearLayout. The
      // argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type, such as the many IranSansLightTextView arguments.
      // Swapping two of them would still compile but bind the wrong views.
      return new FragmentBackupRestoreBinding((LinearLayout) rootView, VoiceWarningDetailsTv,
          VoiceWarningTv, WarningEventOnIv, backupDueDateTv, clDeleteBackup, cvLastBackupFile,
          fiLastBackupMenu, flDeleteBackupIcon, ivFolder, ivFolderBackground,
          settingAlarmEventLlRoot, settingBackupRestoreAutoBackupTitle,
          settingBackupRestoreBackupAutoActiveCb, settingBackupRestoreBackupAutoCl,
          settingBackupRestoreBackupNowRl, settingBackupRestoreBackupTitleTv,
          settingBackupRestoreDetailResetSettingTv, settingBackupRestoreLlMainContent,
          settingBackupRestoreResetRl, settingBackupRestoreResetSettingTv,
          settingBackupRestoreRestoreDetailsTv, settingBackupRestoreRestoreIconIv,
          settingBackupRestoreRestoreRl, settingBackupRestoreRestoreTitleTv,
          settingBackupRestoreRestoreTv, settingManageAppLlResetSetting, swipeRefresh,
          tvLastBackupDate, tvLastBackupTitle, tvResetIcon);
    }
    // Converts the numeric ID of the failed lookup into its full resource name, in the
    // package:type/entry form. For example, if tvResetIcon were absent, id would still hold
    // R.id.tvResetIcon here, and the message would end with the app package followed by
    // id/tvResetIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this binding as a NullPointerException carrying the
    // missing view's resource name. Callers get one clear failure at bind time instead of a null
    // field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
