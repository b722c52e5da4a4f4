/*
 * Binds item_chips_filter_grid, a layout made of a single IranSansRegularButton, exposing that
 * button both as the root and as btnFilterName.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;

public final class ItemChipsFilterGridBinding implements ViewBinding {

  @NonNull
  private final IranSansRegularButton rootView;

  @NonNull
  public final IranSansRegularButton btnFilterName;

  private ItemChipsFilterGridBinding(@NonNull IranSansRegularButton rootView,
      @NonNull IranSansRegularButton btnFilterName) {
    this.rootView = rootView;
    this.btnFilterName = btnFilterName;
  }

  @Override
  @NonNull
  public IranSansRegularButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsFilterGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the parent's layout params are needed. attachToParent only controls the
   * later addView, which dereferences parent, so true requires a non-null parent.
   */
  @NonNull
  public static ItemChipsFilterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chips_filter_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsFilterGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself, so no ID search is needed. A root of another type throws
    // ClassCastException here, before the constructor runs.
    IranSansRegularButton btnFilterName = (IranSansRegularButton) rootView;

    return new ItemChipsFilterGridBinding((IranSansRegularButton) rootView, btnFilterName);
  }
}
