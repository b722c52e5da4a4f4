/*
 * Binds the eyd_sms_row layout, a LinearLayout row holding an icons container, a text view and two
 * image views, to typed fields. inflate creates the row detached, optionally adds it to a parent,
 * and hands it to bind. bind resolves each child id in order and fails with the name of the first
 * one missing. The root serves as both getRoot's value and the eydSmsRowLlRoot field.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class EydSmsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eydSmsRowLlIcons;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout eydSmsRowLlRoot;

  @NonNull
  public final IranSansLightTextView smsTv;

  @NonNull
  public final ImageView textCopyImage;

  @NonNull
  public final ImageView textShareImage;

  private EydSmsRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eydSmsRowLlIcons,
      @NonNull LinearLayout eydSmsRowLlRoot, @NonNull IranSansLightTextView smsTv,
      @NonNull ImageView textCopyImage, @NonNull ImageView textShareImage) {
    this.rootView = rootView;
    this.eydSmsRowLlIcons = eydSmsRowLlIcons;
    this.eydSmsRowLlRoot = eydSmsRowLlRoot;
    this.smsTv = smsTv;
    this.textCopyImage = textCopyImage;
    this.textShareImage = textShareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EydSmsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EydSmsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The row is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.eyd_sms_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EydSmsRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.eyd_sms_row_ll_icons;
      LinearLayout eydSmsRowLlIcons = ViewBindings.findChildViewById(rootView, id);
      if (eydSmsRowLlIcons == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.eyd_sms_row_ll_icons. A root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      LinearLayout eydSmsRowLlRoot = (LinearLayout) rootView;

      id = R.id.sms_tv;
      IranSansLightTextView smsTv = ViewBindings.findChildViewById(rootView, id);
      if (smsTv == null) {
        break missingId;
      }

      id = R.id.text_copy_image;
      ImageView textCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (textCopyImage == null) {
        break missingId;
      }

      id = R.id.text_share_image;
      ImageView textShareImage = ViewBindings.findChildViewById(rootView, id);
      if (textShareImage == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same instance as eydSmsRowLlRoot.
      return new EydSmsRowBinding((LinearLayout) rootView, eydSmsRowLlIcons, eydSmsRowLlRoot,
          smsTv, textCopyImage, textShareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
