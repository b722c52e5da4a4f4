/*
 * Holds typed references to the views of the item_list_event layout: a card root, two image views
 * and three text views. Callers either call inflate, which builds the layout and passes its root
 * to bind, or call bind on a view they already have. bind resolves every required child id before
 * building the instance, so a binding never holds a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemListEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivMembers;

  @NonNull
  public final IranSansRegularTextView tvDuration;

  @NonNull
  public final IranSansRegularTextView tvMembers;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  private ItemListEventBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardParent, @NonNull ImageView ivDuration,
      @NonNull ImageView ivMembers, @NonNull IranSansRegularTextView tvDuration,
      @NonNull IranSansRegularTextView tvMembers, @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.ivDuration = ivDuration;
    this.ivMembers = ivMembers;
    this.tvDuration = tvDuration;
    this.tvMembers = tvMembers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so this call always returns the layout root and
    // bind receives the card rather than the parent. The view is then added by hand only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first id that
    // was not found. For example, if iv_duration is found but iv_members is not, the exception
    // names iv_members and the three text views are never looked up.
    missingId: {
      MaterialCardView cardParent = (MaterialCardView) rootView;

      id = R.id.iv_duration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_members;
      ImageView ivMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMembers == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      IranSansRegularTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_members;
      IranSansRegularTextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListEventBinding((MaterialCardView) rootView, cardParent, ivDuration,
          ivMembers, tvDuration, tvMembers, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
