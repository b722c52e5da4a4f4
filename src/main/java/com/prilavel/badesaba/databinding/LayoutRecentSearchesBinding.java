/*
 * Binds a layout that holds five child views of one item type and exposes each as its own
 * ItemRecentSearchBinding rather than as a raw view. bind finds the children by id in order from 1
 * to 5 and wraps each with ItemRecentSearchBinding.bind right after finding it. A missing child
 * stops the process and throws with that child's id. The five item bindings are separate objects,
 * so work on one slot leaves the others untouched.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class LayoutRecentSearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The slots are numbered 1 to 5 in the order bind looks them up; the views inside each slot are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ItemRecentSearchBinding includeRecentSearch1;

  @NonNull
  public final ItemRecentSearchBinding includeRecentSearch2;

  @NonNull
  public final ItemRecentSearchBinding includeRecentSearch3;

  @NonNull
  public final ItemRecentSearchBinding includeRecentSearch4;

  @NonNull
  public final ItemRecentSearchBinding includeRecentSearch5;

  private LayoutRecentSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRecentSearchBinding includeRecentSearch1,
      @NonNull ItemRecentSearchBinding includeRecentSearch2,
      @NonNull ItemRecentSearchBinding includeRecentSearch3,
      @NonNull ItemRecentSearchBinding includeRecentSearch4,
      @NonNull ItemRecentSearchBinding includeRecentSearch5) {
    this.rootView = rootView;
    this.includeRecentSearch1 = includeRecentSearch1;
    this.includeRecentSearch2 = includeRecentSearch2;
    this.includeRecentSearch3 = includeRecentSearch3;
    this.includeRecentSearch4 = includeRecentSearch4;
    this.includeRecentSearch5 = includeRecentSearch5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so inflate returns the layout root that bind expects; addView runs
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(2131558886, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentSearchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeRecentSearch1;
      // The child is looked up as a plain View because the item binding, not this class, holds the
      // item's inner views.
      View includeRecentSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (includeRecentSearch1 == null) {
        break missingId;
      }
      // Each child is wrapped right after its lookup, so item 1 is bound before item 2 is even
      // looked up; if a later child is absent, the item bindings built so far are dropped when the
      // throw happens.
      ItemRecentSearchBinding binding_includeRecentSearch1 = ItemRecentSearchBinding.bind(includeRecentSearch1);

      id = R.id.includeRecentSearch2;
      View includeRecentSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (includeRecentSearch2 == null) {
        break missingId;
      }
      ItemRecentSearchBinding binding_includeRecentSearch2 = ItemRecentSearchBinding.bind(includeRecentSearch2);

      id = R.id.includeRecentSearch3;
      View includeRecentSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (includeRecentSearch3 == null) {
        break missingId;
      }
      ItemRecentSearchBinding binding_includeRecentSearch3 = ItemRecentSearchBinding.bind(includeRecentSearch3);

      id = R.id.includeRecentSearch4;
      View includeRecentSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (includeRecentSearch4 == null) {
        break missingId;
      }
      ItemRecentSearchBinding binding_includeRecentSearch4 = ItemRecentSearchBinding.bind(includeRecentSearch4);

      id = R.id.includeRecentSearch5;
      View includeRecentSearch5 = ViewBindings.findChildViewById(rootView, id);
      if (includeRecentSearch5 == null) {
        break missingId;
      }
      ItemRecentSearchBinding binding_includeRecentSearch5 = ItemRecentSearchBinding.bind(includeRecentSearch5);

      return new LayoutRecentSearchesBinding((ConstraintLayout) rootView,
          binding_includeRecentSearch1, binding_includeRecentSearch2, binding_includeRecentSearch3,
          binding_includeRecentSearch4, binding_includeRecentSearch5);
    }
    // Example: an absent third child reports the resource name of R.id.includeRecentSearch3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
