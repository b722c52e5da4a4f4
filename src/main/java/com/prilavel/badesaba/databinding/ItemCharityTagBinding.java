/*
 * Exposes the views of the item_charity_tag layout, a CardView root holding a constraint layout,
 * an icon and a title, through final fields set once in the private constructor. Instances come
 * only from bind, called directly or through inflate. bind throws NullPointerException naming the
 * first missing required child ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemCharityTagBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IranSansRegularTextView tvTitle;

  private ItemCharityTagBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clParent,
      @NonNull CardView cvParent, @NonNull ImageView ivIcon,
      @NonNull IranSansRegularTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvParent = cvParent;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charity_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharityTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_parent, iv_icon, tv_title. If both cl_parent and tv_title are
    // absent, id is still R.id.cl_parent at the break, so only that name is reported.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // cvParent is the root cast, not a child lookup, so cvParent and getRoot() are one object.
      CardView cvParent = (CardView) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCharityTagBinding((CardView) rootView, clParent, cvParent, ivIcon, tvTitle);
    }
    // The exception carries the resource's full name, for example package:id/iv_icon when the icon
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
