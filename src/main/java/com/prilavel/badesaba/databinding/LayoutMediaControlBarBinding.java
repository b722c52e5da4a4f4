/*
 * Holds final, typed references to a media control bar: play and seek controls, position and
 * duration labels, a time bar, several icon buttons and an ads progress indicator. Callers read
 * these fields directly and do not search the tree again. inflate creates the views and defers to
 * bind, which looks up each child once in a fixed order. The first absent child stops the sequence
 * and is reported by resource name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutMediaControlBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansMediumTextView exoDuration;

  @NonNull
  public final AppCompatButton exoFfwdWithAmount;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final IranSansMediumTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatButton exoRewWithAmount;

  @NonNull
  public final AppCompatImageView exoSettings;

  @NonNull
  public final AppCompatImageView exoSubtitle;

  @NonNull
  public final AppCompatImageView ivNextEpisode;

  @NonNull
  public final AppCompatImageView ivPlayerLock;

  @NonNull
  public final LinearProgressIndicator pbAds;

  private LayoutMediaControlBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumTextView exoDuration, @NonNull AppCompatButton exoFfwdWithAmount,
      @NonNull AppCompatImageView exoPlayPause, @NonNull IranSansMediumTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatButton exoRewWithAmount,
      @NonNull AppCompatImageView exoSettings, @NonNull AppCompatImageView exoSubtitle,
      @NonNull AppCompatImageView ivNextEpisode, @NonNull AppCompatImageView ivPlayerLock,
      @NonNull LinearProgressIndicator pbAds) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRewWithAmount = exoRewWithAmount;
    this.exoSettings = exoSettings;
    this.exoSubtitle = exoSubtitle;
    this.ivNextEpisode = ivNextEpisode;
    this.ivPlayerLock = ivPlayerLock;
    this.pbAds = pbAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, not parent. Parent, if given, only shapes
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaControlBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // lands on the throw, with id naming the child.
    missingId: {
      // Lookups run top to bottom. If both exo_duration and pbAds were missing, only exo_duration
      // is reported, because the first break ends the search.
      id = R.id.exo_duration;
      IranSansMediumTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd_with_amount;
      AppCompatButton exoFfwdWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwdWithAmount == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      AppCompatImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      IranSansMediumTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The generic result is checked against the declared type on assignment. A view of another
      // class under this id gives a ClassCastException, not the missing-view error.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew_with_amount;
      AppCompatButton exoRewWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (exoRewWithAmount == null) {
        break missingId;
      }

      id = R.id.exo_settings;
      AppCompatImageView exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = R.id.exo_subtitle;
      AppCompatImageView exoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitle == null) {
        break missingId;
      }

      id = R.id.ivNextEpisode;
      AppCompatImageView ivNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (ivNextEpisode == null) {
        break missingId;
      }

      id = R.id.ivPlayerLock;
      AppCompatImageView ivPlayerLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLock == null) {
        break missingId;
      }

      id = R.id.pbAds;
      LinearProgressIndicator pbAds = ViewBindings.findChildViewById(rootView, id);
      if (pbAds == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root is cast only here, so a root of
      // the wrong type surfaces after every lookup has succeeded.
      return new LayoutMediaControlBarBinding((ConstraintLayout) rootView, exoDuration,
          exoFfwdWithAmount, exoPlayPause, exoPosition, exoProgress, exoRewWithAmount,
          exoSettings, exoSubtitle, ivNextEpisode, ivPlayerLock, pbAds);
    }
    // getResourceName returns the name in package:type/entry form, so the message identifies the
    // layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
