/*
 * Gives typed access to the two text views of the bottom_sheet_news_resources layout, a title and
 * a content view, and produces that access either by inflating the layout or by binding a view
 * that already exists. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in the base class bind call with the same id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. The abstract
 * class only stores the views given to its constructor, while BottomSheetNewsResourcesBindingImpl
 * works out which inflated views they are.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class BottomSheetNewsResourcesBinding extends ViewDataBinding {
  @NonNull
  public final IranSansRegularTextView tvContent;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * Stores the views exactly as passed, so the caller must already have resolved and cast them;
   * _localFieldCount goes to the base class unchanged.
   */
  public BottomSheetNewsResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IranSansRegularTextView tvContent, IranSansMediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetNewsResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static BottomSheetNewsResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewsResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNewsResourcesBinding>inflateInternal(inflater, R.layout.bottom_sheet_news_resources, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewsResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the inflated view has no parent.
    return ViewDataBinding.<BottomSheetNewsResourcesBinding>inflateInternal(inflater, R.layout.bottom_sheet_news_resources, null, false, component);
  }

  public static BottomSheetNewsResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNewsResourcesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind call returning a binding for this layout id.
    return (BottomSheetNewsResourcesBinding)bind(component, view, R.layout.bottom_sheet_news_resources);
  }
}
