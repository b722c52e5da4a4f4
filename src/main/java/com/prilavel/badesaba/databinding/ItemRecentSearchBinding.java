/*
 * Binds the item_recent_search layout, a card with an inner LinearLayout, an action icon and the
 * search text. inflate hands the new card to bind, which finds the three inner views in order. It
 * throws a NullPointerException naming the first absent one. Otherwise it returns a holder whose
 * final fields stay tied to that card.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivRecentSearchAction;

  @NonNull
  public final LinearLayout llRootRecentSearchItem;

  @NonNull
  public final IranSansRegularTextView tvRecentSearch;

  private ItemRecentSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivRecentSearchAction,
      @NonNull LinearLayout llRootRecentSearchItem,
      @NonNull IranSansRegularTextView tvRecentSearch) {
    this.rootView = rootView;
    this.ivRecentSearchAction = ivRecentSearchAction;
    this.llRootRecentSearchItem = llRootRecentSearchItem;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the card itself is returned for bind; attachToParent true then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block either by returning the finished binding or by a break;
    // only the break path reaches the error below, with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_recent_search_action;
      AppCompatImageView ivRecentSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentSearchAction == null) {
        break missingId;
      }

      // Unlike the card root, this layout is found by id lookup, so a missing
      // llRootRecentSearchItem aborts binding just like the icon or text.
      id = R.id.llRootRecentSearchItem;
      LinearLayout llRootRecentSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (llRootRecentSearchItem == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      IranSansRegularTextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // Casting to MaterialCardView means bind accepts only a root of that type.
      return new ItemRecentSearchBinding((MaterialCardView) rootView, ivRecentSearchAction,
          llRootRecentSearchItem, tvRecentSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
