/*
 * Gives typed access to the fragment_wizard_time layout, holding its button, font-icon views, two
 * inner ConstraintLayouts and text views as fields. The inflate overloads create the tree and hand
 * its root to bind. bind checks sixteen children in a fixed order and builds the holder through
 * the private constructor only when all are present. This layout has no included sub-binding, so
 * every field is a plain view reference.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentWizardTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMediumWithFontIcon autoSetDateBtn;

  @NonNull
  public final FontIconTextView dateArrowFi;

  /**
   * A ConstraintLayout found by id among the root's descendants, not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout dateSettingCl;

  @NonNull
  public final FontIconTextView dateStateIconTv;

  @NonNull
  public final FontIconTextView timeArrowFi;

  @NonNull
  public final ConstraintLayout timeSettingCl;

  @NonNull
  public final FontIconTextView timeStateIconTv;

  @NonNull
  public final IranSansMediumTextView wizardDateTv;

  @NonNull
  public final IranSansRegularTextView wizardDateWarningTv;

  @NonNull
  public final IranSansRegularTextView wizardSelectedDateTitleTv;

  @NonNull
  public final IranSansRegularTextView wizardSelectedTimeTitleTv;

  @NonNull
  public final IranSansRegularTextView wizardTimeInternetErrTv;

  @NonNull
  public final IranSansRegularTextView wizardTimeSettingLightTv;

  @NonNull
  public final IranSansMediumTextView wizardTimeTv;

  @NonNull
  public final IranSansMediumTextView wizardTimeTvSetting;

  @NonNull
  public final IranSansRegularTextView wizardTimeWarningTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so all seventeen fields are non-null.
   * The argument order must match the call in bind exactly, because several parameters share a
   * type and a swap would still compile.
   */
  private FragmentWizardTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMediumWithFontIcon autoSetDateBtn,
      @NonNull FontIconTextView dateArrowFi, @NonNull ConstraintLayout dateSettingCl,
      @NonNull FontIconTextView dateStateIconTv, @NonNull FontIconTextView timeArrowFi,
      @NonNull ConstraintLayout timeSettingCl, @NonNull FontIconTextView timeStateIconTv,
      @NonNull IranSansMediumTextView wizardDateTv,
      @NonNull IranSansRegularTextView wizardDateWarningTv,
      @NonNull IranSansRegularTextView wizardSelectedDateTitleTv,
      @NonNull IranSansRegularTextView wizardSelectedTimeTitleTv,
      @NonNull IranSansRegularTextView wizardTimeInternetErrTv,
      @NonNull IranSansRegularTextView wizardTimeSettingLightTv,
      @NonNull IranSansMediumTextView wizardTimeTv,
      @NonNull IranSansMediumTextView wizardTimeTvSetting,
      @NonNull IranSansRegularTextView wizardTimeWarningTv) {
    this.rootView = rootView;
    this.autoSetDateBtn = autoSetDateBtn;
    this.dateArrowFi = dateArrowFi;
    this.dateSettingCl = dateSettingCl;
    this.dateStateIconTv = dateStateIconTv;
    this.timeArrowFi = timeArrowFi;
    this.timeSettingCl = timeSettingCl;
    this.timeStateIconTv = timeStateIconTv;
    this.wizardDateTv = wizardDateTv;
    this.wizardDateWarningTv = wizardDateWarningTv;
    this.wizardSelectedDateTitleTv = wizardSelectedDateTitleTv;
    this.wizardSelectedTimeTitleTv = wizardSelectedTimeTitleTv;
    this.wizardTimeInternetErrTv = wizardTimeInternetErrTv;
    this.wizardTimeSettingLightTv = wizardTimeSettingLightTv;
    this.wizardTimeTv = wizardTimeTv;
    this.wizardTimeTvSetting = wizardTimeTvSetting;
    this.wizardTimeWarningTv = wizardTimeWarningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: with no parent, the root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static FragmentWizardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a non-null parent only shapes layout params. Attaching is
    // done by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wizard_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWizardTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id left at the
    // last id tried.
    missingId: {
      id = R.id.autoSetDate_btn;
      // Lookup order decides which id is reported when several are absent: the first in this
      // sequence wins, so autoSetDate_btn is named before dateArrowFi.
      MaterialButtonMediumWithFontIcon autoSetDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoSetDateBtn == null) {
        break missingId;
      }

      id = R.id.dateArrowFi;
      FontIconTextView dateArrowFi = ViewBindings.findChildViewById(rootView, id);
      if (dateArrowFi == null) {
        break missingId;
      }

      id = R.id.dateSettingCl;
      ConstraintLayout dateSettingCl = ViewBindings.findChildViewById(rootView, id);
      if (dateSettingCl == null) {
        break missingId;
      }

      id = R.id.dateStateIconTv;
      FontIconTextView dateStateIconTv = ViewBindings.findChildViewById(rootView, id);
      if (dateStateIconTv == null) {
        break missingId;
      }

      id = R.id.timeArrowFi;
      FontIconTextView timeArrowFi = ViewBindings.findChildViewById(rootView, id);
      if (timeArrowFi == null) {
        break missingId;
      }

      id = R.id.timeSettingCl;
      ConstraintLayout timeSettingCl = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingCl == null) {
        break missingId;
      }

      id = R.id.timeStateIconTv;
      FontIconTextView timeStateIconTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStateIconTv == null) {
        break missingId;
      }

      id = R.id.wizard_date_tv;
      IranSansMediumTextView wizardDateTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardDateTv == null) {
        break missingId;
      }

      id = R.id.wizard_date_warning_tv;
      IranSansRegularTextView wizardDateWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardDateWarningTv == null) {
        break missingId;
      }

      id = R.id.wizard_selected_date_title_tv;
      IranSansRegularTextView wizardSelectedDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardSelectedDateTitleTv == null) {
        break missingId;
      }

      id = R.id.wizard_selected_time_title_tv;
      IranSansRegularTextView wizardSelectedTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardSelectedTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.wizard_time_internet_err_tv;
      IranSansRegularTextView wizardTimeInternetErrTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardTimeInternetErrTv == null) {
        break missingId;
      }

      id = R.id.wizard_time_setting_light_tv;
      IranSansRegularTextView wizardTimeSettingLightTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardTimeSettingLightTv == null) {
        break missingId;
      }

      id = R.id.wizard_time_tv;
      IranSansMediumTextView wizardTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardTimeTv == null) {
        break missingId;
      }

      id = R.id.wizard_time_tv_setting;
      IranSansMediumTextView wizardTimeTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (wizardTimeTvSetting == null) {
        break missingId;
      }

      id = R.id.wizard_time_warning_tv;
      IranSansRegularTextView wizardTimeWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardTimeWarningTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new FragmentWizardTimeBinding((ConstraintLayout) rootView, autoSetDateBtn, dateArrowFi,
          dateSettingCl, dateStateIconTv, timeArrowFi, timeSettingCl, timeStateIconTv, wizardDateTv,
          wizardDateWarningTv, wizardSelectedDateTitleTv, wizardSelectedTimeTitleTv,
          wizardTimeInternetErrTv, wizardTimeSettingLightTv, wizardTimeTv, wizardTimeTvSetting,
          wizardTimeWarningTv);
    }
    // Example: if wizard_time_tv is the first missing view, id equals R.id.wizard_time_tv and the
    // message ends with a name like package:id/wizard_time_tv. getResourceName itself throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
