/*
 * Binds the filter_dialog_day_night layout, which has a LinearLayout root and the same
 * filter_rv_item RecyclerView id as the filter_dialog binding. inflate creates the root detached
 * and adds it to parent only on request. bind then looks up that one id and fails with its
 * resource name if it is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FilterDialogDayNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterRvItem;

  private FilterDialogDayNightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterRvItem) {
    this.rootView = rootView;
    this.filterRvItem = filterRvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogDayNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogDayNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; the attachToParent branch does the adding, and
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_dialog_day_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogDayNightBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.filter_rv_item;
      RecyclerView filterRvItem = ViewBindings.findChildViewById(rootView, id);
      if (filterRvItem == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout, whereas FilterDialogBinding casts to CardView. Each
      // binding therefore accepts only its own layout's root, even though both use the same child
      // id.
      return new FilterDialogDayNightBinding((LinearLayout) rootView, filterRvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
