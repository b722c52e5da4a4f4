/*
 * Binds the frg_list_video layout: an image slider, a RecyclerView with a RecyclerViewHeader, two
 * progress bars and an included error-message layout under a LinearLayout root. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the children in a fixed
 * order, uses the root itself for frgListVideoLlRoot, and builds the holder only when every lookup
 * succeeds.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.prilavel.badesaba.R;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FrgListVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageSlider frgListVideoImageSlider;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout frgListVideoLlRoot;

  @NonNull
  public final RecyclerView frgListVideoRecyclerView;

  @NonNull
  public final RecyclerViewHeader frgListVideoSliderHeader;

  @NonNull
  public final ProgressBar pbVideoBelowList;

  @NonNull
  public final ProgressBar progressbarVideo;

  /**
   * Holds the binding built from the included error view, not the view.
   */
  @NonNull
  public final IncludeErrorMessageBinding videoLayoutErorrLlLayoutError;

  private FrgListVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageSlider frgListVideoImageSlider, @NonNull LinearLayout frgListVideoLlRoot,
      @NonNull RecyclerView frgListVideoRecyclerView,
      @NonNull RecyclerViewHeader frgListVideoSliderHeader, @NonNull ProgressBar pbVideoBelowList,
      @NonNull ProgressBar progressbarVideo,
      @NonNull IncludeErrorMessageBinding videoLayoutErorrLlLayoutError) {
    this.rootView = rootView;
    this.frgListVideoImageSlider = frgListVideoImageSlider;
    this.frgListVideoLlRoot = frgListVideoLlRoot;
    this.frgListVideoRecyclerView = frgListVideoRecyclerView;
    this.frgListVideoSliderHeader = frgListVideoSliderHeader;
    this.pbVideoBelowList = pbVideoBelowList;
    this.progressbarVideo = progressbarVideo;
    this.videoLayoutErorrLlLayoutError = videoLayoutErorrLlLayoutError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by addView, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.frg_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgListVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The slider is checked before the root is cast, so a missing slider is reported with its id
      // first. If the slider is present but the root is not a LinearLayout, the cast below throws
      // ClassCastException.
      id = R.id.frgListVideoImageSlider;
      ImageSlider frgListVideoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (frgListVideoImageSlider == null) {
        break missingId;
      }

      // No lookup: the root fills this field directly, so it can never be the view reported as
      // missing.
      LinearLayout frgListVideoLlRoot = (LinearLayout) rootView;

      id = R.id.frgListVideoRecyclerView;
      RecyclerView frgListVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frgListVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.frgListVideoSliderHeader;
      RecyclerViewHeader frgListVideoSliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (frgListVideoSliderHeader == null) {
        break missingId;
      }

      id = R.id.pbVideoBelowList;
      ProgressBar pbVideoBelowList = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoBelowList == null) {
        break missingId;
      }

      id = R.id.progressbar_video;
      ProgressBar progressbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarVideo == null) {
        break missingId;
      }

      id = R.id.video_layout_erorr_llLayoutError;
      View videoLayoutErorrLlLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutErorrLlLayoutError == null) {
        break missingId;
      }
      // Bound last, after every other child is found; the constructor receives this binding rather
      // than the raw include view.
      IncludeErrorMessageBinding binding_videoLayoutErorrLlLayoutError = IncludeErrorMessageBinding.bind(videoLayoutErorrLlLayoutError);

      return new FrgListVideoBinding((LinearLayout) rootView, frgListVideoImageSlider,
          frgListVideoLlRoot, frgListVideoRecyclerView, frgListVideoSliderHeader, pbVideoBelowList,
          progressbarVideo, binding_videoLayoutErorrLlLayoutError);
    }
    // Example: if pbVideoBelowList is absent, id still holds R.id.pbVideoBelowList and the message
    // ends with a name like package:id/pbVideoBelowList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
