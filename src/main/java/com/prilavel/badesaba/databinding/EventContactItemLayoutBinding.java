/*
 * Binds one event contact row: a ConstraintLayout root holding a remove ImageView, a contact-name
 * text view, tvEditContact and tvUserAvatar FontIconTextViews, and a plain View vLine. inflate
 * inflates the row and passes its root to bind. bind looks up the five children by id. It returns
 * a holder of final non-null fields, or throws naming the first id not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class EventContactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final IranSansRegularTextView tvContactName;

  @NonNull
  public final FontIconTextView tvEditContact;

  @NonNull
  public final FontIconTextView tvUserAvatar;

  /**
   * Typed as a plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  private EventContactItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemove, @NonNull IranSansRegularTextView tvContactName,
      @NonNull FontIconTextView tvEditContact, @NonNull FontIconTextView tvUserAvatar,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvContactName = tvContactName;
    this.tvEditContact = tvEditContact;
    this.tvUserAvatar = tvUserAvatar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the row's layout params, yet attach stays false so the row root, not
    // the parent, is returned and bound.
    View root = inflater.inflate(R.layout.event_contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventContactItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id naming it; success returns from inside the block.
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      IranSansRegularTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvEditContact;
      FontIconTextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.tvUserAvatar;
      FontIconTextView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout row root.
      return new EventContactItemLayoutBinding((ConstraintLayout) rootView, ivRemove, tvContactName,
          tvEditContact, tvUserAvatar, vLine);
    }
    // E.g. a row layout lacking vLine passes four lookups, then id is R.id.vLine and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
