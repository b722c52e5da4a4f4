/*
 * Gives typed access to one row of the sort options: its root LinearLayout, the radio button and
 * the filter title text; it declares no bindable variables. The inflate overloads end in
 * inflateInternal with the row layout. They use the default DataBindingComponent unless the caller
 * gives one. bind wraps a row view that is already inflated.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class BottomSheetSortItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSortItemRoot;

  @NonNull
  public final IranSansLightRadioButton rbSortOption;

  @NonNull
  public final IranSansMediumTextView tvSortFilterTitle;

  /**
   * The three views come from the inflated row; _localFieldCount goes to the base class unchanged.
   */
  public BottomSheetSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSortItemRoot, IranSansLightRadioButton rbSortOption,
      IranSansMediumTextView tvSortFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSortItemRoot = llSortItemRoot;
    this.rbSortOption = rbSortOption;
    this.tvSortFilterTitle = tvSortFilterTitle;
  }

  /**
   * Inflates without a parent. For a row placed in a list, the three-argument overload with the
   * list as root and attachToRoot false lets the row take layout params from it.
   */
  @NonNull
  public static BottomSheetSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the row layout; attachToRoot true needs a non-null root.
    return ViewDataBinding.<BottomSheetSortItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSortItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_sort_item instead of inflating a new one.
   */
  public static BottomSheetSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base-class bind.
    return (BottomSheetSortItemBinding)bind(component, view, R.layout.bottom_sheet_sort_item);
  }
}
