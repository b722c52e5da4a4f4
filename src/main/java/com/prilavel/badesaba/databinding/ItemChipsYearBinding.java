/*
 * Binds item_chips_year, whose entire layout is one IranSansRegularTextView, exposed as both root
 * and stickyHeader.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemChipsYearBinding implements ViewBinding {

  @NonNull
  private final IranSansRegularTextView rootView;

  @NonNull
  public final IranSansRegularTextView stickyHeader;

  private ItemChipsYearBinding(@NonNull IranSansRegularTextView rootView,
      @NonNull IranSansRegularTextView stickyHeader) {
    this.rootView = rootView;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public IranSansRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation without attaching. attachToParent true then
   * adds the text view with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemChipsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chips_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done, so the root must itself be an IranSansRegularTextView. Otherwise
    // this cast throws ClassCastException, after the null check above.
    IranSansRegularTextView stickyHeader = (IranSansRegularTextView) rootView;

    return new ItemChipsYearBinding((IranSansRegularTextView) rootView, stickyHeader);
  }
}
