/*
 * Declares the data-binding type for a row with a LinearLayout root, a radio button and a title
 * text view, and leaves flag tracking and rebinding to a subclass. Every inflate overload ends in
 * inflateInternal with the same layout id, and every bind overload ends in ViewDataBinding.bind
 * with that id. The overloads without a component argument pass the default component from
 * DataBindingUtil.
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

import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class LayoutRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSortItemRoot;

  @NonNull
  public final IranSansLightRadioButton rbSortOption;

  @NonNull
  public final IranSansRegularTextView tvSortFilterTitle;

  /**
   * _localFieldCount is forwarded unchanged; the three view fields are assigned after super
   * returns, so they are still null while the superclass constructor runs.
   */
  public LayoutRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSortItemRoot, IranSansLightRadioButton rbSortOption,
      IranSansRegularTextView tvSortFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSortItemRoot = llSortItemRoot;
    this.rbSortOption = rbSortOption;
    this.tvSortFilterTitle = tvSortFilterTitle;
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioButtonBinding>inflateInternal(inflater, 2131558885, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioButtonBinding>inflateInternal(inflater, 2131558885, null, false, component);
  }

  public static LayoutRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here selects which binding the library builds for view, and the cast to
   * this type relies on that id.
   */
  @Deprecated
  public static LayoutRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRadioButtonBinding)bind(component, view, 2131558885);
  }
}
