/*
 * Binds layout_select_custom_azan, a LinearLayout whose children include two material cards, an
 * image slider inside a card view, an upload progress indicator with its text, and several labels.
 * bind resolves fourteen child views one by one in a fixed order, and the first absent one aborts
 * the whole bind with a NullPointerException naming that id. The root itself is exposed twice, as
 * getRoot() and as the llRoot field, both the same object. inflate always runs through bind, so a
 * binding that is returned has every field non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class LayoutSelectCustomAzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardCustomAzan;

  @NonNull
  public final MaterialCardView cardUpload;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivUpload;

  /**
   * Not looked up: bind assigns the root view itself, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CircularProgressIndicator pbUploadProgress;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final CardView sliderLayout;

  @NonNull
  public final IranSansLightTextView tvCustomSoundDescription;

  @NonNull
  public final IranSansMediumTextView tvCustomSoundTitle;

  @NonNull
  public final IranSansLightTextView tvUploadDescription;

  @NonNull
  public final IranSansRegularTextView tvUploadProgress;

  @NonNull
  public final IranSansRegularTextView tvUploadTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vwUploadCircle;

  private LayoutSelectCustomAzanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardCustomAzan, @NonNull MaterialCardView cardUpload,
      @NonNull FrameLayout flBadge, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivUpload, @NonNull LinearLayout llRoot,
      @NonNull CircularProgressIndicator pbUploadProgress, @NonNull ImageSlider slider,
      @NonNull CardView sliderLayout, @NonNull IranSansLightTextView tvCustomSoundDescription,
      @NonNull IranSansMediumTextView tvCustomSoundTitle,
      @NonNull IranSansLightTextView tvUploadDescription,
      @NonNull IranSansRegularTextView tvUploadProgress,
      @NonNull IranSansRegularTextView tvUploadTitle, @NonNull View vwUploadCircle) {
    this.rootView = rootView;
    this.cardCustomAzan = cardCustomAzan;
    this.cardUpload = cardUpload;
    this.flBadge = flBadge;
    this.ivInfo = ivInfo;
    this.ivUpload = ivUpload;
    this.llRoot = llRoot;
    this.pbUploadProgress = pbUploadProgress;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.tvCustomSoundDescription = tvCustomSoundDescription;
    this.tvCustomSoundTitle = tvCustomSoundTitle;
    this.tvUploadDescription = tvUploadDescription;
    this.tvUploadProgress = tvUploadProgress;
    this.tvUploadTitle = tvUploadTitle;
    this.vwUploadCircle = vwUploadCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCustomAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCustomAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_select_custom_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCustomAzanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves the failing id behind. Example:
    // if every view up to ivUpload is found but pbUploadProgress is absent, id equals
    // R.id.pbUploadProgress and the exception reports that name; views later in the order are
    // never searched.
    missingId: {
      id = R.id.cardCustomAzan;
      MaterialCardView cardCustomAzan = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomAzan == null) {
        break missingId;
      }

      id = R.id.cardUpload;
      MaterialCardView cardUpload = ViewBindings.findChildViewById(rootView, id);
      if (cardUpload == null) {
        break missingId;
      }

      id = R.id.flBadge;
      FrameLayout flBadge = ViewBindings.findChildViewById(rootView, id);
      if (flBadge == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so this step cannot break the block, but a root
      // that is not a LinearLayout throws ClassCastException before the remaining ids are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pbUploadProgress;
      CircularProgressIndicator pbUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadProgress == null) {
        break missingId;
      }

      id = R.id.slider;
      // The lookup only matches the id, and the assignment casts to ImageSlider, so a view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // error.
      ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      CardView sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomSoundDescription;
      IranSansLightTextView tvCustomSoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSoundDescription == null) {
        break missingId;
      }

      id = R.id.tvCustomSoundTitle;
      IranSansMediumTextView tvCustomSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSoundTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadDescription;
      IranSansLightTextView tvUploadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDescription == null) {
        break missingId;
      }

      id = R.id.tvUploadProgress;
      IranSansRegularTextView tvUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProgress == null) {
        break missingId;
      }

      id = R.id.tvUploadTitle;
      IranSansRegularTextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.vwUploadCircle;
      // Last check in the order; reaching the return below means all fourteen lookups succeeded.
      View vwUploadCircle = ViewBindings.findChildViewById(rootView, id);
      if (vwUploadCircle == null) {
        break missingId;
      }

      return new LayoutSelectCustomAzanBinding((LinearLayout) rootView, cardCustomAzan, cardUpload,
          flBadge, ivInfo, ivUpload, llRoot, pbUploadProgress, slider, sliderLayout,
          tvCustomSoundDescription, tvCustomSoundTitle, tvUploadDescription, tvUploadProgress,
          tvUploadTitle, vwUploadCircle);
    }
    // getResourceName yields package:type/entry, so the message ends with the entry name of the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
