/*
 * Wraps the item_chips_filter layout, whose whole tree is one MaterialButtonMedium, so the root
 * and btnFilterName are the same button.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

public final class ItemChipsFilterBinding implements ViewBinding {

  @NonNull
  private final MaterialButtonMedium rootView;

  @NonNull
  public final MaterialButtonMedium btnFilterName;

  private ItemChipsFilterBinding(@NonNull MaterialButtonMedium rootView,
      @NonNull MaterialButtonMedium btnFilterName) {
    this.rootView = rootView;
    this.btnFilterName = btnFilterName;
  }

  @Override
  @NonNull
  public MaterialButtonMedium getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach true would return the parent
    // instead of the button root that bind casts.
    View root = inflater.inflate(R.layout.item_chips_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsFilterBinding bind(@NonNull View rootView) {
    // With no child lookups, bind has only two failure cases. A null root throws
    // NullPointerException with the message rootView, and a root of another class fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButtonMedium btnFilterName = (MaterialButtonMedium) rootView;

    return new ItemChipsFilterBinding((MaterialButtonMedium) rootView, btnFilterName);
  }
}
