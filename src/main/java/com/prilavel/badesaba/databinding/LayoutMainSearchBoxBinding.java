/*
 * Gives typed access to the main search box layout, whose root is a MaterialCardView holding a
 * search edit text and a clear-icon text view. Both inflate methods pass through bind. bind finds
 * the two children and throws on the first one missing, so a returned binding always holds
 * non-null views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class LayoutMainSearchBoxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final IranSansRegularEditText edtSearchBox;

  @NonNull
  public final FontIconTextView fitClearSearch;

  private LayoutMainSearchBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull IranSansRegularEditText edtSearchBox, @NonNull FontIconTextView fitClearSearch) {
    this.rootView = rootView;
    this.edtSearchBox = edtSearchBox;
    this.fitClearSearch = fitClearSearch;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the return value instead of parent. Parent, when given,
    // only supplies layout params until the view is added below, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSearchBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps the thrown message tied to the child that was not
      // found.
      id = R.id.edtSearchBox;
      IranSansRegularEditText edtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchBox == null) {
        break missingId;
      }

      id = R.id.fitClearSearch;
      FontIconTextView fitClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (fitClearSearch == null) {
        break missingId;
      }

      // Runs only after both children were found; a root that is not a MaterialCardView fails here
      // with ClassCastException, not the missing-view error.
      return new LayoutMainSearchBoxBinding((MaterialCardView) rootView, edtSearchBox,
          fitClearSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
