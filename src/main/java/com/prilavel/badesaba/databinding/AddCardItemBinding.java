/*
 * Binds the add_card_item layout, a RelativeLayout with one required FontIconTextView child, to
 * typed fields. bind looks up that single child by id and throws a NullPointerException naming it
 * if it is absent. The itemShortcutSmallAddRlParentLeft field is the root itself cast to
 * RelativeLayout, so it and getRoot are the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class AddCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontIconTextView itemShortcutSmallAddIvLeft;

  /**
   * Alias of rootView; no lookup backs it, so it cannot be missing, only of the wrong type.
   */
  @NonNull
  public final RelativeLayout itemShortcutSmallAddRlParentLeft;

  private AddCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontIconTextView itemShortcutSmallAddIvLeft,
      @NonNull RelativeLayout itemShortcutSmallAddRlParentLeft) {
    this.rootView = rootView;
    this.itemShortcutSmallAddIvLeft = itemShortcutSmallAddIvLeft;
    this.itemShortcutSmallAddRlParentLeft = itemShortcutSmallAddRlParentLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.add_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_shortcut_small_add_iv_left;
      FontIconTextView itemShortcutSmallAddIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcutSmallAddIvLeft == null) {
        break missingId;
      }

      // With one lookup, the only id the missing-view message can name is
      // item_shortcut_small_add_iv_left; a root of another type fails here with ClassCastException
      // instead.
      RelativeLayout itemShortcutSmallAddRlParentLeft = (RelativeLayout) rootView;

      return new AddCardItemBinding((RelativeLayout) rootView, itemShortcutSmallAddIvLeft,
          itemShortcutSmallAddRlParentLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
