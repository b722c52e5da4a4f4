/*
 * Gives typed access to the sort bottom sheet's title and its RecyclerView of sort options; it
 * declares no bindable variables. Every inflate overload ends in inflateInternal with this sheet's
 * layout. bind wraps a view already inflated from that layout. The default DataBindingComponent is
 * supplied wherever the caller passes none.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class BottomSheetSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSortOptions;

  @NonNull
  public final IranSansMediumTextView tvSortTitle;

  /**
   * The views are those found in the inflated layout; _localFieldCount goes to the base class
   * unchanged.
   */
  public BottomSheetSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSortOptions, IranSansMediumTextView tvSortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSortOptions = rvSortOptions;
    this.tvSortTitle = tvSortTitle;
  }

  /**
   * Inflates without a parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout ID is fixed to this
    // sheet.
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, null, false, component);
  }

  /**
   * Wraps an already inflated sort sheet view, using the default component.
   */
  public static BottomSheetSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding from the base-class bind.
    return (BottomSheetSortBinding)bind(component, view, R.layout.bottom_sheet_sort);
  }
}
