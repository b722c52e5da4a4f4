/*
 * Binds the item_azan_card layout, whose root is a MaterialCardView. It fills typed fields for a
 * FontIconTextView, two ImageViews, a LinearLayout and an IranSansMediumTextView, and exposes the
 * root a second time as cardView. inflate builds the tree and calls bind. bind looks up five ids
 * and either returns the binding, or throws naming the first id not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemLantaNiaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FontIconTextView cardImageFi;

  @NonNull
  public final ImageView cardImageIv;

  @NonNull
  public final LinearLayout cardImageLL;

  @NonNull
  public final ImageView cardNewIv;

  @NonNull
  public final IranSansMediumTextView cardTitleTv;

  /**
   * Holds the same object as rootView; bind casts the root into it instead of searching by id.
   */
  @NonNull
  public final MaterialCardView cardView;

  private ItemLantaNiaBinding(@NonNull MaterialCardView rootView,
      @NonNull FontIconTextView cardImageFi, @NonNull ImageView cardImageIv,
      @NonNull LinearLayout cardImageLL, @NonNull ImageView cardNewIv,
      @NonNull IranSansMediumTextView cardTitleTv, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardImageFi = cardImageFi;
    this.cardImageIv = cardImageIv;
    this.cardImageLL = cardImageLL;
    this.cardNewIv = cardNewIv;
    this.cardTitleTv = cardTitleTv;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLantaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is returned detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLantaNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This binding inflates item_azan_card. false keeps inflate returning the card itself rather
    // than parent, and attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_azan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLantaNiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five ids are checked in field order. The first null breaks out with id set to that
    // view's id, so later ids are not searched.
    missingId: {
      id = R.id.cardImageFi;
      FontIconTextView cardImageFi = ViewBindings.findChildViewById(rootView, id);
      if (cardImageFi == null) {
        break missingId;
      }

      id = R.id.cardImageIv;
      ImageView cardImageIv = ViewBindings.findChildViewById(rootView, id);
      if (cardImageIv == null) {
        break missingId;
      }

      id = R.id.cardImageLL;
      LinearLayout cardImageLL = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLL == null) {
        break missingId;
      }

      id = R.id.cardNewIv;
      ImageView cardNewIv = ViewBindings.findChildViewById(rootView, id);
      if (cardNewIv == null) {
        break missingId;
      }

      id = R.id.cardTitleTv;
      IranSansMediumTextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed. A root of the wrong type therefore
      // fails with ClassCastException here, not with the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new ItemLantaNiaBinding((MaterialCardView) rootView, cardImageFi, cardImageIv,
          cardImageLL, cardNewIv, cardTitleTv, cardView);
    }
    // Example: if cardNewIv is absent, id is R.id.cardNewIv, and the message reads "Missing
    // required view with ID: <package>:id/cardNewIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
