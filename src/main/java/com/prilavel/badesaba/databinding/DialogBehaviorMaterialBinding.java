/*
 * Binds the material behavior dialog: a LinearLayout root holding a header LinearLayout, a close
 * FontIconTextView, title and details text views, and a ScrollView named main. inflate produces
 * the root and passes it to bind. bind looks up five children by id in a fixed order, and the
 * sixth field, dialogBehaviorMaterialLlRoot, is the root itself. A missing child makes bind throw
 * with that child's resource name; otherwise every field of the returned holder is non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogBehaviorMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIconTextView dialogBehaviorMaterialCloseBtn;

  @NonNull
  public final LinearLayout dialogBehaviorMaterialLlParentHeader;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout dialogBehaviorMaterialLlRoot;

  @NonNull
  public final IranSansRegularTextView dialogDetailsTv;

  @NonNull
  public final IranSansLightTextView dialogTitleTv;

  /**
   * In bind this is the last lookup, so its absence is reported only if every earlier view was
   * found.
   */
  @NonNull
  public final ScrollView main;

  private DialogBehaviorMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull FontIconTextView dialogBehaviorMaterialCloseBtn,
      @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader,
      @NonNull LinearLayout dialogBehaviorMaterialLlRoot,
      @NonNull IranSansRegularTextView dialogDetailsTv,
      @NonNull IranSansLightTextView dialogTitleTv, @NonNull ScrollView main) {
    this.rootView = rootView;
    this.dialogBehaviorMaterialCloseBtn = dialogBehaviorMaterialCloseBtn;
    this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
    this.dialogBehaviorMaterialLlRoot = dialogBehaviorMaterialLlRoot;
    this.dialogDetailsTv = dialogDetailsTv;
    this.dialogTitleTv = dialogTitleTv;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBehaviorMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBehaviorMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the dialog root for bind; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_behavior_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBehaviorMaterialBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.dialog_behaviorMaterial_closeBtn;
      FontIconTextView dialogBehaviorMaterialCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBehaviorMaterialCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_behaviorMaterial_LlParentHeader;
      LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogBehaviorMaterialLlParentHeader == null) {
        break missingId;
      }

      // Cast instead of looked up, so no break can come from this step; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout dialogBehaviorMaterialLlRoot = (LinearLayout) rootView;

      id = R.id.dialogDetailsTv;
      IranSansRegularTextView dialogDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailsTv == null) {
        break missingId;
      }

      id = R.id.dialogTitleTv;
      IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.main;
      ScrollView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it and dialogBehaviorMaterialLlRoot are one
      // object.
      return new DialogBehaviorMaterialBinding((LinearLayout) rootView,
          dialogBehaviorMaterialCloseBtn, dialogBehaviorMaterialLlParentHeader,
          dialogBehaviorMaterialLlRoot, dialogDetailsTv, dialogTitleTv, main);
    }
    // E.g. if dialogTitleTv is absent, id is R.id.dialogTitleTv at the break and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
