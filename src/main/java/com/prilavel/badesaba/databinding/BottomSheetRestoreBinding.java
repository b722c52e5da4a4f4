/*
 * Holds typed references to the views of the restore bottom sheet and one bindable Boolean that
 * says whether the user is logged in. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view that is already inflated. Each overload
 * without a component argument passes the default DataBindingComponent down to the variant that
 * takes one. The setter is abstract so a concrete subclass decides how a new value reaches the
 * views, while the getter only reads the protected field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class BottomSheetRestoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOfflineRestoreRoot;

  @NonNull
  public final ConstraintLayout clOnlineRestoreRoot;

  @NonNull
  public final FontIconTextView fiCloudRestore;

  @NonNull
  public final FontIconTextView fiStorageRestore;

  @NonNull
  public final IranSansMediumTextView restoreBottomSheetTitle;

  @NonNull
  public final IranSansLightTextView tvOfflineRestoreDescription;

  @NonNull
  public final FontIconTextView tvOfflineRestoreNextIcon;

  @NonNull
  public final IranSansLightTextView tvOfflineRestoreTitle;

  @NonNull
  public final IranSansLightTextView tvOnlineRestoreDescription;

  @NonNull
  public final FontIconTextView tvOnlineRestoreNextIcon;

  @NonNull
  public final IranSansLightTextView tvOnlineRestoreTitle;

  /**
   * Last value given to setIsUserLoggedIn; it stays null until a value is set, and subclasses read
   * it when they refresh the views.
   */
  @Bindable
  protected Boolean mIsUserLoggedIn;

  /**
   * Receives the views already found in the inflated layout and keeps them as final fields;
   * _localFieldCount goes to the base class unchanged.
   */
  public BottomSheetRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOfflineRestoreRoot, ConstraintLayout clOnlineRestoreRoot,
      FontIconTextView fiCloudRestore, FontIconTextView fiStorageRestore,
      IranSansMediumTextView restoreBottomSheetTitle,
      IranSansLightTextView tvOfflineRestoreDescription, FontIconTextView tvOfflineRestoreNextIcon,
      IranSansLightTextView tvOfflineRestoreTitle, IranSansLightTextView tvOnlineRestoreDescription,
      FontIconTextView tvOnlineRestoreNextIcon, IranSansLightTextView tvOnlineRestoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOfflineRestoreRoot = clOfflineRestoreRoot;
    this.clOnlineRestoreRoot = clOnlineRestoreRoot;
    this.fiCloudRestore = fiCloudRestore;
    this.fiStorageRestore = fiStorageRestore;
    this.restoreBottomSheetTitle = restoreBottomSheetTitle;
    this.tvOfflineRestoreDescription = tvOfflineRestoreDescription;
    this.tvOfflineRestoreNextIcon = tvOfflineRestoreNextIcon;
    this.tvOfflineRestoreTitle = tvOfflineRestoreTitle;
    this.tvOnlineRestoreDescription = tvOnlineRestoreDescription;
    this.tvOnlineRestoreNextIcon = tvOnlineRestoreNextIcon;
    this.tvOnlineRestoreTitle = tvOnlineRestoreTitle;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind; null is
   * accepted.
   */
  public abstract void setIsUserLoggedIn(@Nullable Boolean isUserLoggedIn);

  /**
   * Returns the stored value as is, so null means either that nothing was set yet or that null was
   * set.
   */
  @Nullable
  public Boolean getIsUserLoggedIn() {
    return mIsUserLoggedIn;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, with the default component filled in.
   */
  @NonNull
  public static BottomSheetRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base-class inflateInternal with this sheet's layout ID; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<BottomSheetRestoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_restore, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRestoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_restore, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_restore instead of inflating a new one.
   */
  public static BottomSheetRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (BottomSheetRestoreBinding)bind(component, view, R.layout.bottom_sheet_restore);
  }
}
