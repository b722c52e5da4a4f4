/*
 * Declares the data-binding form of the bottom_sheet_location_set layout: a continue button, a
 * description text view, a header title, and a bindable LocationSetViewModel kept in mViewModel. A
 * concrete subclass supplies setViewModel and the work of rebinding. Each inflate and bind
 * overload passes the layout id to ViewDataBinding, or to DataBindingUtil's default component when
 * none is given. The data binding library then chooses the implementation class for that layout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.wizard.ui.gps.LocationSetViewModel;

public abstract class BottomSheetLocationSetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonMedium btnContinue;

  @NonNull
  public final IranSansRegularTextView descriptionTV;

  @NonNull
  public final IranSansMediumTextView heatherTitleTV;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null. It is protected so
   * the subclass can read it when binding and on click.
   */
  @Bindable
  protected LocationSetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 1.
   */
  public BottomSheetLocationSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButtonMedium btnContinue,
      IranSansRegularTextView descriptionTV, IranSansMediumTextView heatherTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.descriptionTV = descriptionTV;
    this.heatherTitleTV = heatherTitleTV;
  }

  public abstract void setViewModel(@Nullable LocationSetViewModel viewModel);

  @Nullable
  public LocationSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetLocationSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds the result. attachToRoot is passed through to
    // the inflater, so root must be non-null when it is true.
    return ViewDataBinding.<BottomSheetLocationSetBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<BottomSheetLocationSetBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_set, null, false, component);
  }

  /**
   * The view must be the root of bottom_sheet_location_set, since the result is cast to this
   * binding type.
   */
  public static BottomSheetLocationSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLocationSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding looked up by layout id, hence the cast.
    return (BottomSheetLocationSetBinding)bind(component, view, R.layout.bottom_sheet_location_set);
  }
}
