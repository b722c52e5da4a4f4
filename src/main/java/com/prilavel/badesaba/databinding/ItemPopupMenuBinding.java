/*
 * Binds the item_popup_menu layout, giving callers the icon image, the title text and the root of
 * a popup menu row. inflate creates the view and passes it to bind, which finds the icon and title
 * by id and builds the holder. The root RelativeLayout fills two fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemPopupMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPopupMenuIvIcon;

  @NonNull
  public final RelativeLayout itemPopupMenuRlRoot;

  @NonNull
  public final IranSansRegularTextView itemPopupMenuTvTitle;

  private ItemPopupMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPopupMenuIvIcon, @NonNull RelativeLayout itemPopupMenuRlRoot,
      @NonNull IranSansRegularTextView itemPopupMenuTvTitle) {
    this.rootView = rootView;
    this.itemPopupMenuIvIcon = itemPopupMenuIvIcon;
    this.itemPopupMenuRlRoot = itemPopupMenuRlRoot;
    this.itemPopupMenuTvTitle = itemPopupMenuTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return, leaving id set to the view that was not found for the error
    // below.
    missingId: {
      id = R.id.item_popup_menu_iv_icon;
      ImageView itemPopupMenuIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMenuIvIcon == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, because this view is the layout root itself; it is the
      // same object as rootView, so itemPopupMenuRlRoot and getRoot return one view.
      RelativeLayout itemPopupMenuRlRoot = (RelativeLayout) rootView;

      id = R.id.item_popup_menu_tv_title;
      IranSansRegularTextView itemPopupMenuTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMenuTvTitle == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; any other type fails on the cast.
      return new ItemPopupMenuBinding((RelativeLayout) rootView, itemPopupMenuIvIcon,
          itemPopupMenuRlRoot, itemPopupMenuTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
