/*
 * Wraps the item_tab_filter layout. inflate creates the view tree, and bind looks up the filter
 * button and the indicator view and stores them with the ConstraintLayout root in final fields. If
 * a required child is absent, bind throws an exception naming its ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansLightButton;

public final class ItemTabFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansLightButton btnFilterName;

  /**
   * bind fills this with the root itself, not a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clTabFilter;

  @NonNull
  public final View indicator;

  private ItemTabFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansLightButton btnFilterName, @NonNull ConstraintLayout clTabFilter,
      @NonNull View indicator) {
    this.rootView = rootView;
    this.btnFilterName = btnFilterName;
    this.clTabFilter = clTabFilter;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnFilterName;
      IranSansLightButton btnFilterName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterName == null) {
        break missingId;
      }

      // Sits between the two lookups and leaves id unchanged, since the root is always present. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clTabFilter = (ConstraintLayout) rootView;

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when both the button and the indicator were found.
      return new ItemTabFilterBinding((ConstraintLayout) rootView, btnFilterName, clTabFilter,
          indicator);
    }
    // For example, a layout without the indicator leaves id at R.id.indicator, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
