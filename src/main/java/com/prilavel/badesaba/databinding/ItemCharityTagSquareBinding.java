/*
 * Binds item_charity_tag_square to typed fields. It has the same view set as the plain tag item: a
 * CardView root plus a constraint layout, an icon and a title. Callers inflate or bind once and
 * then read the public fields. The constructor is private, so every instance has passed bind's
 * check that all required children exist.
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

public final class ItemCharityTagSquareBinding implements ViewBinding {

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

  private ItemCharityTagSquareBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull CardView cvParent, @NonNull ImageView ivIcon,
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
  public static ItemCharityTagSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharityTagSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when parent is given, so bind receives the item's root
    // and not the parent. Attaching happens only through addView.
    View root = inflater.inflate(R.layout.item_charity_tag_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharityTagSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_parent;
      // A missing cl_parent breaks out before the root cast below, so that case reports the
      // missing ID rather than a ClassCastException.
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeed; this root cast matches the cvParent cast
      // above.
      return new ItemCharityTagSquareBinding((CardView) rootView, clParent, cvParent, ivIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
