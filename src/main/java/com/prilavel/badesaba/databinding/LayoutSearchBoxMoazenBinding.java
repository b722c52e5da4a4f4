/*
 * Declares the typed handle for the search box layout under the data binding library: four public
 * view references plus static factories that inflate the layout or wrap a view that is already
 * inflated. Every factory funnels into the two deprecated overloads, which hand the layout
 * resource to ViewDataBinding's own bind or inflateInternal and cast the result back to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally never supply one.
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

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public abstract class LayoutSearchBoxMoazenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvSearchRoot;

  @NonNull
  public final IranSansMediumEditText etSearch;

  @NonNull
  public final FontIconTextView fiSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Fields are final and set only here; _localFieldCount is forwarded unchanged to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public LayoutSearchBoxMoazenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvSearchRoot, IranSansMediumEditText etSearch, FontIconTextView fiSearch,
      LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchRoot = cvSearchRoot;
    this.etSearch = etSearch;
    this.fiSearch = fiSearch;
    this.llSearch = llSearch;
  }

  public static LayoutSearchBoxMoazenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchBoxMoazenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchBoxMoazenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBoxMoazenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding the library produces for this layout is this type or
    // a subclass of it; otherwise it throws ClassCastException.
    return (LayoutSearchBoxMoazenBinding)bind(component, view, R.layout.layout_search_box_moazen);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBoxMoazenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSearchBoxMoazenBinding)inflateInternal(inflater, R.layout.layout_search_box_moazen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBoxMoazenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // getRoot() to a hierarchy itself.
    return (LayoutSearchBoxMoazenBinding)inflateInternal(inflater, R.layout.layout_search_box_moazen, null, false, component);
  }
}
