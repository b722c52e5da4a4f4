/*
 * Binds an expandable list-group header whose root is a CardView. It exposes the expand icon, the
 * group title, a map icon and an inner RelativeLayout. The inflate overloads feed into bind, which
 * checks the four child ids in a fixed order and fails on the first one absent. The root card is
 * stored twice: once as the private root and once as aboutCardSecond.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ListItemParentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView instance returned by getRoot(), because bind assigns the root to it
   * rather than looking up a child.
   */
  @NonNull
  public final CardView aboutCardSecond;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView itemParentIvMap;

  @NonNull
  public final RelativeLayout listItemParentRlParent;

  private ListItemParentBinding(@NonNull CardView rootView, @NonNull CardView aboutCardSecond,
      @NonNull ImageView expandIv, @NonNull TextView groupTitle, @NonNull ImageView itemParentIvMap,
      @NonNull RelativeLayout listItemParentRlParent) {
    this.rootView = rootView;
    this.aboutCardSecond = aboutCardSecond;
    this.expandIv = expandIv;
    this.groupTitle = groupTitle;
    this.itemParentIvMap = itemParentIvMap;
    this.listItemParentRlParent = listItemParentRlParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching happens only via addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here, so this step can't trigger the missing-view path. A root of any
      // other type fails with ClassCastException before any child is checked.
      CardView aboutCardSecond = (CardView) rootView;

      // The lookups run in the order expand_iv, group_title, item_parent_iv_map,
      // list_item_parent_rl_parent. If several are missing, only the first in this order is
      // reported.
      id = R.id.expand_iv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.item_parent_iv_map;
      ImageView itemParentIvMap = ViewBindings.findChildViewById(rootView, id);
      if (itemParentIvMap == null) {
        break missingId;
      }

      id = R.id.list_item_parent_rl_parent;
      RelativeLayout listItemParentRlParent = ViewBindings.findChildViewById(rootView, id);
      if (listItemParentRlParent == null) {
        break missingId;
      }

      // Both the root and aboutCardSecond receive the same CardView.
      return new ListItemParentBinding((CardView) rootView, aboutCardSecond, expandIv, groupTitle,
          itemParentIvMap, listItemParentRlParent);
    }
    // id holds whichever lookup returned null last. Its resource name is used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
