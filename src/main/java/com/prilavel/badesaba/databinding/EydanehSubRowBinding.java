/*
 * Binds the eydaneh_sub_row layout, a LinearLayout row with a nested checkbox layer and two image
 * views. bind looks up check_in and wraps it in its own CheckboxLayerBinding, then resolves
 * delete_iv and remind_iv, casting the root in between. The first id not found is reported by
 * name. inflate builds the row detached and attaches it only on request.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class EydanehSubRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of CheckboxLayerBinding.bind on the check_in view, not the view itself.
   */
  @NonNull
  public final CheckboxLayerBinding checkIn;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final LinearLayout eydanehSubRowLlRoot;

  @NonNull
  public final ImageView remindIv;

  private EydanehSubRowBinding(@NonNull LinearLayout rootView, @NonNull CheckboxLayerBinding checkIn,
      @NonNull ImageView deleteIv, @NonNull LinearLayout eydanehSubRowLlRoot,
      @NonNull ImageView remindIv) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.deleteIv = deleteIv;
    this.eydanehSubRowLlRoot = eydanehSubRowLlRoot;
    this.remindIv = remindIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EydanehSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EydanehSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachToParent true calls addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.eydaneh_sub_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EydanehSubRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.check_in;
      View checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }
      // The nested layout is bound before the remaining lookups, and anything
      // CheckboxLayerBinding.bind throws is not caught by this method.
      CheckboxLayerBinding binding_checkIn = CheckboxLayerBinding.bind(checkIn);

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // Same instance as rootView; taking it by cast leaves id at R.id.delete_iv.
      LinearLayout eydanehSubRowLlRoot = (LinearLayout) rootView;

      id = R.id.remind_iv;
      ImageView remindIv = ViewBindings.findChildViewById(rootView, id);
      if (remindIv == null) {
        break missingId;
      }

      return new EydanehSubRowBinding((LinearLayout) rootView, binding_checkIn, deleteIv,
          eydanehSubRowLlRoot, remindIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
