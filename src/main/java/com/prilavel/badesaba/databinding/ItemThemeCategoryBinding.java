/*
 * Binds the item_theme_category layout, whose ConstraintLayout root holds a title text view, a
 * LinearLayout and a RecyclerView, to final fields. inflate creates the tree and hands it to bind.
 * bind checks the three children in that order and throws a NullPointerException naming the first
 * one missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemThemeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansMediumTextView categoryTitleTV;

  @NonNull
  public final LinearLayout moreHeatherItem;

  /**
   * Exposed as found in the layout; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView themesRV;

  private ItemThemeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumTextView categoryTitleTV, @NonNull LinearLayout moreHeatherItem,
      @NonNull RecyclerView themesRV) {
    this.rootView = rootView;
    this.categoryTitleTV = categoryTitleTV;
    this.moreHeatherItem = moreHeatherItem;
    this.themesRV = themesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_category, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step records its ID before searching. So if moreHeatherItem is missing, id holds
    // R.id.moreHeatherItem at the break and themesRV is not searched.
    missingId: {
      id = R.id.categoryTitleTV;
      IranSansMediumTextView categoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTV == null) {
        break missingId;
      }

      id = R.id.moreHeatherItem;
      LinearLayout moreHeatherItem = ViewBindings.findChildViewById(rootView, id);
      if (moreHeatherItem == null) {
        break missingId;
      }

      id = R.id.themesRV;
      RecyclerView themesRV = ViewBindings.findChildViewById(rootView, id);
      if (themesRV == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all three lookups pass, so a root of
      // another type throws ClassCastException at this point.
      return new ItemThemeCategoryBinding((ConstraintLayout) rootView, categoryTitleTV,
          moreHeatherItem, themesRV);
    }
    // The resource name of the last ID tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
