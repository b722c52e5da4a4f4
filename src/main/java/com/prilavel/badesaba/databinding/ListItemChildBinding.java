/*
 * Binds a list-item row whose root is a LinearLayout holding one required title TextView. The
 * inflate overloads delegate to bind, which checks that the title exists before building the
 * instance. Because the root doubles as the groupItem field, only the title needs a lookup.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ListItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupItem;

  @NonNull
  public final TextView itemTitle;

  private ListItemChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupItem,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // groupItem is the root view itself, not a separate child, so it and getRoot() refer to the
      // same object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout groupItem = (LinearLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This point is reached only after itemTitle was found, so every field is non-null.
      return new ListItemChildBinding((LinearLayout) rootView, groupItem, itemTitle);
    }
    // Reached only through the break, when id still holds R.id.item_title, so the message always
    // names the title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
