/*
 * Binds a list item with an icon and a name text under a LinearLayout root. It uses the same two
 * ids and field names as CategoryListItemBinding but inflates its own layout. inflate delegates to
 * bind, which finds both children. bind throws a NullPointerException naming the first missing id,
 * or otherwise wraps them in a new binding.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CharityMainCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView charityListItemIconIv;

  @NonNull
  public final IranSansRegularTextView charityListItemNameTv;

  /**
   * Reached only from bind, once both views have been found.
   */
  private CharityMainCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView charityListItemIconIv,
      @NonNull IranSansRegularTextView charityListItemNameTv) {
    this.rootView = rootView;
    this.charityListItemIconIv = charityListItemIconIv;
    this.charityListItemNameTv = charityListItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityMainCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityMainCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout params only. Attaching happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.charity_main_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityMainCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the name view is missing, id has already moved on to
    // R.id.charity_list_item_name_tv before the null check, so that name goes into the message.
    missingId: {
      id = R.id.charity_list_item_icon_iv;
      ImageView charityListItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemIconIv == null) {
        break missingId;
      }

      id = R.id.charity_list_item_name_tv;
      IranSansRegularTextView charityListItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemNameTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a layout with a different
      // root type.
      return new CharityMainCategoryListItemBinding((LinearLayout) rootView, charityListItemIconIv,
          charityListItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
