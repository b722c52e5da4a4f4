/*
 * Binds the hint layout to typed fields: a FrameLayout root holding an image, an inner
 * ConstraintLayout and a title text. bind checks the three children in declaration order and
 * throws for the first absent one; otherwise it builds the instance. inflate simply feeds freshly
 * inflated roots into bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final IranSansMediumTextView tvAzanStatusHintTitle;

  /**
   * Stores the root and the three children unchanged; nothing here validates them, because bind
   * has already rejected nulls.
   */
  private LayoutHintBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull ConstraintLayout clParent,
      @NonNull IranSansMediumTextView tvAzanStatusHintTitle) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.clParent = clParent;
    this.tvAzanStatusHintTitle = tvAzanStatusHintTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is honoured by the addView call below rather than by the inflater,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      // The inner ConstraintLayout is looked up like any other child, unlike bindings in this
      // package whose root doubles as a field.
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.tv_azan_status_hint_title;
      IranSansMediumTextView tvAzanStatusHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAzanStatusHintTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutHintBinding((FrameLayout) rootView, appCompatImageView7, clParent,
          tvAzanStatusHintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
