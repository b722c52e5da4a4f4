/*
 * Binds a list item with an icon image and a name text under a LinearLayout root. inflate creates
 * the item and delegates to bind. bind finds both children by id, stops at the first missing one
 * and reports its resource name in a NullPointerException. On success the result exposes both
 * views as final fields.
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

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView charityListItemIconIv;

  @NonNull
  public final IranSansRegularTextView charityListItemNameTv;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private CategoryListItemBinding(@NonNull LinearLayout rootView,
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
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but a given parent still supplies its layout params.
    // attachToParent true needs the parent to be non-null.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the name, so when both are absent the icon id is the one
    // reported.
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

      return new CategoryListItemBinding((LinearLayout) rootView, charityListItemIconIv,
          charityListItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
