/*
 * Binds the image_slider layout, a RelativeLayout holding a photo ImageView and a ProgressBar, and
 * throws at once if either child is absent.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSliderIvPhoto;

  @NonNull
  public final ProgressBar imageSliderPbPhoto;

  private ImageSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSliderIvPhoto,
      @NonNull ProgressBar imageSliderPbPhoto) {
    this.rootView = rootView;
    this.imageSliderIvPhoto = imageSliderIvPhoto;
    this.imageSliderPbPhoto = imageSliderPbPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageSlider_ivPhoto;
      // The photo is checked first, so when both children are absent the error names
      // imageSlider_ivPhoto.
      ImageView imageSliderIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderIvPhoto == null) {
        break missingId;
      }

      id = R.id.imageSlider_pbPhoto;
      ProgressBar imageSliderPbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderPbPhoto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ImageSliderBinding((RelativeLayout) rootView, imageSliderIvPhoto,
          imageSliderPbPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name. For example, it carries the full name
    // of imageSlider_pbPhoto when only the progress bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
