/*
 * Binds the filter_dialog layout, whose root is a CardView holding a single RecyclerView. inflate
 * builds the card detached and optionally adds it to parent. bind looks up filter_rv_item and
 * throws with its resource name if it is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView filterRvItem;

  private FilterDialogBinding(@NonNull CardView rootView, @NonNull RecyclerView filterRvItem) {
    this.rootView = rootView;
    this.filterRvItem = filterRvItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the card is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.filter_rv_item;
      RecyclerView filterRvItem = ViewBindings.findChildViewById(rootView, id);
      if (filterRvItem == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, so any other root throws
      // ClassCastException here, after the list has been found.
      return new FilterDialogBinding((CardView) rootView, filterRvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
