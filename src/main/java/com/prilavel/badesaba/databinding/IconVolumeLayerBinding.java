/*
 * Looks up the views of icon_volume_layer once and keeps them in final fields: two icon images and
 * their LinearLayouts under a LinearLayout root. inflate always inflates without attaching, then
 * adds the root to parent itself when asked. bind then checks each required child in turn and
 * stops at the first one that is absent.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconVolumeLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconVolumeLayerIvMuteIcon;

  @NonNull
  public final ImageView iconVolumeLayerIvVolumeIcon;

  @NonNull
  public final LinearLayout iconVolumeLayerLlMuteIcon;

  /**
   * The same object as rootView; bind passes the root, cast to LinearLayout, for both fields.
   */
  @NonNull
  public final LinearLayout iconVolumeLayerLlRoot;

  @NonNull
  public final LinearLayout iconVolumeLayerLlVolumeIcon;

  private IconVolumeLayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconVolumeLayerIvMuteIcon, @NonNull ImageView iconVolumeLayerIvVolumeIcon,
      @NonNull LinearLayout iconVolumeLayerLlMuteIcon, @NonNull LinearLayout iconVolumeLayerLlRoot,
      @NonNull LinearLayout iconVolumeLayerLlVolumeIcon) {
    this.rootView = rootView;
    this.iconVolumeLayerIvMuteIcon = iconVolumeLayerIvMuteIcon;
    this.iconVolumeLayerIvVolumeIcon = iconVolumeLayerIvVolumeIcon;
    this.iconVolumeLayerLlMuteIcon = iconVolumeLayerLlMuteIcon;
    this.iconVolumeLayerLlRoot = iconVolumeLayerLlRoot;
    this.iconVolumeLayerLlVolumeIcon = iconVolumeLayerLlVolumeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconVolumeLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself is returned rather than the parent.
    // attachToParent then needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.icon_volume_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconVolumeLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconVolumeLayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iconVolumeLayer_ivMuteIcon;
      ImageView iconVolumeLayerIvMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconVolumeLayerIvMuteIcon == null) {
        break missingId;
      }

      id = R.id.iconVolumeLayer_ivVolumeIcon;
      ImageView iconVolumeLayerIvVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconVolumeLayerIvVolumeIcon == null) {
        break missingId;
      }

      id = R.id.iconVolumeLayer_llMuteIcon;
      LinearLayout iconVolumeLayerLlMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconVolumeLayerLlMuteIcon == null) {
        break missingId;
      }

      // The root is the layout's own LinearLayout, so it needs no lookup; a root of another type
      // throws ClassCastException here.
      LinearLayout iconVolumeLayerLlRoot = (LinearLayout) rootView;

      id = R.id.iconVolumeLayer_llVolumeIcon;
      LinearLayout iconVolumeLayerLlVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconVolumeLayerLlVolumeIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new IconVolumeLayerBinding((LinearLayout) rootView, iconVolumeLayerIvMuteIcon,
          iconVolumeLayerIvVolumeIcon, iconVolumeLayerLlMuteIcon, iconVolumeLayerLlRoot,
          iconVolumeLayerLlVolumeIcon);
    }
    // id still holds the lookup that failed, so the message names that view. For example, it names
    // iconVolumeLayer_ivMuteIcon when the first lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
