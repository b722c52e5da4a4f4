/*
 * Binds the item_theme_preview_image layout, a FrameLayout root holding one ImageView, so callers
 * can reach the image without a lookup. inflate builds the tree, optionally attaches it to the
 * given parent and passes it to bind. bind throws a NullPointerException naming previewIv if that
 * child is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ItemThemePreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same ID name as the preview image in the theme bindings, but is searched only within
   * this layout's tree.
   */
  @NonNull
  public final ImageView previewIv;

  private ItemThemePreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView previewIv) {
    this.rootView = rootView;
    this.previewIv = previewIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemePreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_preview_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemePreviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.previewIv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of another type that still contains
      // previewIv throws ClassCastException here.
      return new ItemThemePreviewImageBinding((FrameLayout) rootView, previewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
