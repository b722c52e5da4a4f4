/*
 * Exposes the nine child views of the item_moazen_sound layout under a MaterialCardView root,
 * including a checkbox, a radio button, two FontIconTextView views and three text views. inflate
 * creates the layout and, on request, adds it to a parent before calling bind. bind resolves each
 * required id in a fixed order, and only after all nine are found does it cast the root and call
 * the constructor. All fields are final and non-null for the life of the binding, so callers may
 * read them without checks. A missing id makes bind throw a NullPointerException naming the first
 * id not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemMoazenSoundBinding implements ViewBinding {
  /**
   * The card root, reached only through getRoot. clParent is a separate ConstraintLayout found by
   * id, not an alias of this root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBoxCustom cbSelectSound;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FontIconTextView imgDownload;

  @NonNull
  public final FontIconTextView imgPlayDownload;

  @NonNull
  public final LinearLayoutCompat llFooter;

  @NonNull
  public final IranSansLightRadioButton rbSoundSelect;

  @NonNull
  public final IranSansLightTextView tvDownloadVolume;

  @NonNull
  public final IranSansMediumTextView tvSoundName;

  @NonNull
  public final IranSansLightTextView tvTimeDuration;

  private ItemMoazenSoundBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBoxCustom cbSelectSound, @NonNull ConstraintLayout clParent,
      @NonNull FontIconTextView imgDownload, @NonNull FontIconTextView imgPlayDownload,
      @NonNull LinearLayoutCompat llFooter, @NonNull IranSansLightRadioButton rbSoundSelect,
      @NonNull IranSansLightTextView tvDownloadVolume, @NonNull IranSansMediumTextView tvSoundName,
      @NonNull IranSansLightTextView tvTimeDuration) {
    this.rootView = rootView;
    this.cbSelectSound = cbSelectSound;
    this.clParent = clParent;
    this.imgDownload = imgDownload;
    this.imgPlayDownload = imgPlayDownload;
    this.llFooter = llFooter;
    this.rbSoundSelect = rbSoundSelect;
    this.tvDownloadVolume = tvDownloadVolume;
    this.tvSoundName = tvSoundName;
    this.tvTimeDuration = tvTimeDuration;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoazenSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoazenSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, so inflate returns the card
    // root that bind casts. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_moazen_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoazenSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in order, starting with cb_select_sound and ending with tv_time_duration.
    // Each one assigns id before searching, so the first failure leaves id set to that view and
    // stops the search. For example, a missing img_download stops the search before
    // img_play_download is looked up.
    missingId: {
      id = R.id.cb_select_sound;
      CheckBoxCustom cbSelectSound = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectSound == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.img_download;
      FontIconTextView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_play_download;
      FontIconTextView imgPlayDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayDownload == null) {
        break missingId;
      }

      // llFooter is declared as LinearLayoutCompat, so the view with id ll_footer in the layout
      // must be of that class.
      id = R.id.ll_footer;
      LinearLayoutCompat llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rb_sound_select;
      IranSansLightRadioButton rbSoundSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSoundSelect == null) {
        break missingId;
      }

      id = R.id.tv_download_volume;
      IranSansLightTextView tvDownloadVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVolume == null) {
        break missingId;
      }

      id = R.id.tv_sound_name;
      IranSansMediumTextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      IranSansLightTextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed. All ids present but a root that is not
      // a MaterialCardView gives ClassCastException here rather than the missing-view error.
      return new ItemMoazenSoundBinding((MaterialCardView) rootView, cbSelectSound, clParent,
          imgDownload, imgPlayDownload, llFooter, rbSoundSelect, tvDownloadVolume, tvSoundName,
          tvTimeDuration);
    }
    // Reached only after a break. id holds the first absent view, and getResourceName turns it
    // into a readable name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
