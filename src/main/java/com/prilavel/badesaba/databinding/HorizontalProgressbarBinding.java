/*
 * Declares the binding for the horizontal_progressbar layout. It holds the progress indicator, the
 * two text views, and the model whose title and description fill those text views. Every inflate
 * overload ends in inflateInternal with that layout, and bind wraps a view that is already
 * inflated. Both use the default binding component unless one is passed. Subclasses supply
 * setModel, which stores mModel and schedules the text update.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

import app.backup.model.MessageModel;

public abstract class HorizontalProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator pbLinear;

  @NonNull
  public final IranSansLightTextView tvDescription;

  @NonNull
  public final IranSansLightTextView tvTitle;

  /**
   * Holds the last model given to setModel; it is null until one is set, and getModel returns it
   * as is.
   */
  @Bindable
  protected MessageModel mModel;

  /**
   * _localFieldCount is the number of observed local fields; the implementation passes zero.
   */
  public HorizontalProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator pbLinear, IranSansLightTextView tvDescription,
      IranSansLightTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLinear = pbLinear;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable MessageModel model);

  @Nullable
  public MessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static HorizontalProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag and returns the binding of the concrete type
    // tied to this layout id.
    return ViewDataBinding.<HorizontalProgressbarBinding>inflateInternal(inflater, R.layout.horizontal_progressbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalProgressbarBinding>inflateInternal(inflater, R.layout.horizontal_progressbar, null, false, component);
  }

  public static HorizontalProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so view must be the root of a horizontal_progressbar
    // layout.
    return (HorizontalProgressbarBinding)bind(component, view, R.layout.horizontal_progressbar);
  }
}
