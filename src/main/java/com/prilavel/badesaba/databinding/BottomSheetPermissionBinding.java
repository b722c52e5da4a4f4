/*
 * Declares the typed view fields and the two data variables of the bottom_sheet_permission layout:
 * a PowerSavingPermissionsGuideModel that the concrete binding reads for the sheet's texts and
 * image, and a PermissionBottomSheetViewModel that the reload action calls into. The constructor
 * only stores the views it is given, including infoLayout, which is itself a binding for an
 * included layout rather than a plain view. The setters for both variables are abstract, so
 * storing a value, marking it dirty and requesting a rebind happen in
 * BottomSheetPermissionBindingImpl, while the getters here just return the stored fields. The
 * inflate and bind overloads all use R.layout.bottom_sheet_permission, and those without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.powersaving.data.model.remote.PowerSavingPermissionsGuideModel;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel;

public abstract class BottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonMedium btBottomSheetPermissionReload;

  @NonNull
  public final MaterialButtonMedium btnPermission;

  @NonNull
  public final CardView cvBottomSheetPermissionImage;

  /**
   * Typed as a binding class, so the included layout's views are reached through this object's own
   * fields.
   */
  @NonNull
  public final IncludeWizardInfoBinding infoLayout;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llBottomSheetPermissionReload;

  @NonNull
  public final IranSansRegularTextView tvBottomSheetPermissionDescription;

  @NonNull
  public final IranSansMediumTextView tvBottomSheetPermissionTitle;

  @Bindable
  protected PowerSavingPermissionsGuideModel mBottomSheetModel;

  @Bindable
  protected PermissionBottomSheetViewModel mViewModel;

  /**
   * The eight views must arrive in this parameter order; the subclass passes its mapped slots
   * accordingly.
   */
  public BottomSheetPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButtonMedium btBottomSheetPermissionReload,
      MaterialButtonMedium btnPermission, CardView cvBottomSheetPermissionImage,
      IncludeWizardInfoBinding infoLayout, AppCompatImageView ivImage,
      LinearLayout llBottomSheetPermissionReload,
      IranSansRegularTextView tvBottomSheetPermissionDescription,
      IranSansMediumTextView tvBottomSheetPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBottomSheetPermissionReload = btBottomSheetPermissionReload;
    this.btnPermission = btnPermission;
    this.cvBottomSheetPermissionImage = cvBottomSheetPermissionImage;
    this.infoLayout = infoLayout;
    this.ivImage = ivImage;
    this.llBottomSheetPermissionReload = llBottomSheetPermissionReload;
    this.tvBottomSheetPermissionDescription = tvBottomSheetPermissionDescription;
    this.tvBottomSheetPermissionTitle = tvBottomSheetPermissionTitle;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setBottomSheetModel(@Nullable PowerSavingPermissionsGuideModel bottomSheetModel);

  @Nullable
  public PowerSavingPermissionsGuideModel getBottomSheetModel() {
    return mBottomSheetModel;
  }

  /**
   * A null view model is allowed; the subclass's click handler then does nothing.
   */
  public abstract void setViewModel(@Nullable PermissionBottomSheetViewModel viewModel);

  @Nullable
  public PermissionBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the permission layout and returns the binding for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<BottomSheetPermissionBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPermissionBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static BottomSheetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetPermissionBinding)bind(component, view, R.layout.bottom_sheet_permission);
  }
}
