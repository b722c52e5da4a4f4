/*
 * Binds the eyd_tel_row layout, a RelativeLayout row with name and tel text views. bind casts the
 * root first, then looks up the two text ids in order and throws with the resource name of the
 * first one absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class EydTelRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout eydTelRowRlRoot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView telTv;

  private EydTelRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout eydTelRowRlRoot,
      @NonNull TextView nameTv, @NonNull TextView telTv) {
    this.rootView = rootView;
    this.eydTelRowRlRoot = eydTelRowRlRoot;
    this.nameTv = nameTv;
    this.telTv = telTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EydTelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EydTelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params; attaching is left to the attachToParent check, and
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.eyd_tel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EydTelRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This cast runs before id is assigned. That compiles because the error path after the block
      // is reached only through a break, and every break follows an assignment of id. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout eydTelRowRlRoot = (RelativeLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      return new EydTelRowBinding((RelativeLayout) rootView, eydTelRowRlRoot, nameTv, telTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
