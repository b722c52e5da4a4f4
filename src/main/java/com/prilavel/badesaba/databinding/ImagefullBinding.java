/*
 * Binds the imagefull layout under a RelativeLayout root. The layout holds a zoomable PhotoView, a
 * FrameLayout, a ProgressBar, a LinearLayout and zoom-in and zoom-out ImageViews. bind finds six
 * children by id in a fixed order and throws on the first that is absent; the root itself needs no
 * lookup.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.senab.photoview.PhotoView;

public final class ImagefullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imageView1;

  /**
   * The same object as rootView, exposed under its own name as the layout's root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout imagefullRlRoot;

  @NonNull
  public final FrameLayout itemNewsFrameShowPhoto;

  @NonNull
  public final ProgressBar itemNewsPbShowPhoto;

  /**
   * Typed LinearLayout to match the layout element; changing one without the other breaks the cast
   * in bind.
   */
  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final ImageView zoomInBtn;

  @NonNull
  public final ImageView zoomOutBtn;

  private ImagefullBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView imageView1,
      @NonNull RelativeLayout imagefullRlRoot, @NonNull FrameLayout itemNewsFrameShowPhoto,
      @NonNull ProgressBar itemNewsPbShowPhoto, @NonNull LinearLayout rlButton,
      @NonNull ImageView zoomInBtn, @NonNull ImageView zoomOutBtn) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imagefullRlRoot = imagefullRlRoot;
    this.itemNewsFrameShowPhoto = itemNewsFrameShowPhoto;
    this.itemNewsPbShowPhoto = itemNewsPbShowPhoto;
    this.rlButton = rlButton;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagefullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagefullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.imagefull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagefullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView1;
      // The PhotoView is looked up like any view; a different view class under this id would fail
      // the cast on assignment.
      PhotoView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root itself fills this field, so a root of another type throws ClassCastException
      // before the remaining lookups run.
      RelativeLayout imagefullRlRoot = (RelativeLayout) rootView;

      id = R.id.itemNews_frameShowPhoto;
      FrameLayout itemNewsFrameShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsFrameShowPhoto == null) {
        break missingId;
      }

      id = R.id.itemNews_pbShowPhoto;
      ProgressBar itemNewsPbShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsPbShowPhoto == null) {
        break missingId;
      }

      id = R.id.rlButton;
      LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.zoomIn_btn;
      ImageView zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoomOut_btn;
      ImageView zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as imagefullRlRoot.
      return new ImagefullBinding((RelativeLayout) rootView, imageView1, imagefullRlRoot,
          itemNewsFrameShowPhoto, itemNewsPbShowPhoto, rlButton, zoomInBtn, zoomOutBtn);
    }
    // For example, if only zoomOut_btn is absent, the five earlier lookups pass and the message
    // names zoomOut_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
