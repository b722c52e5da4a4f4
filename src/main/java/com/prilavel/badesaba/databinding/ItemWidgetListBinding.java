/*
 * Wraps the item_widget_list layout, whose LinearLayout root also serves as listItemRl, together
 * with an ImageView, a RelativeLayout, two TextViews and an inner LinearLayout. Both inflate
 * overloads feed bind, which resolves each child by id and throws with the id's name if one is
 * missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ItemWidgetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isDoneIv;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView itemSeperatorTv;

  /**
   * Refers to the same object as rootView, since bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout listItemRl;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTv;

  private ItemWidgetListBinding(@NonNull LinearLayout rootView, @NonNull ImageView isDoneIv,
      @NonNull RelativeLayout itemRl, @NonNull TextView itemSeperatorTv,
      @NonNull LinearLayout listItemRl, @NonNull LinearLayout textLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.isDoneIv = isDoneIv;
    this.itemRl = itemRl;
    this.itemSeperatorTv = itemSeperatorTv;
    this.listItemRl = listItemRl;
    this.textLayout = textLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes yield no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and attachment happens through addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.is_done_iv;
      ImageView isDoneIv = ViewBindings.findChildViewById(rootView, id);
      if (isDoneIv == null) {
        break missingId;
      }

      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.item_seperator_tv;
      TextView itemSeperatorTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSeperatorTv == null) {
        break missingId;
      }

      // The root view itself carries this id, and findChildViewById searches only beneath the
      // root, so the root is cast and used directly. This step cannot break out of the block and
      // leaves id unchanged, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout listItemRl = (LinearLayout) rootView;

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemWidgetListBinding((LinearLayout) rootView, isDoneIv, itemRl, itemSeperatorTv,
          listItemRl, textLayout, titleTv);
    }
    // id still holds the lookup that broke out of the block, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
