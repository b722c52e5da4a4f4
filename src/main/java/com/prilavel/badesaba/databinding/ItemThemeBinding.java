/*
 * Binds the item_theme layout: a ConstraintLayout root holding a FontIconTextView, a plain View, a
 * FrameLayout, an ImageView and an IranSansRegularTextView, each kept in a final field. Instances
 * come only from inflate or bind. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to the parent, then calls bind. bind resolves the five children in field
 * order and throws on the first one missing. ItemThemeGridBinding has the same fields but binds a
 * different layout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconTextView SelectedItemIV;

  @NonNull
  public final View SelectedItemV;

  @NonNull
  public final FrameLayout defaultThemeFL;

  /**
   * bind sets this from the root view rather than a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final IranSansRegularTextView themeNameTV;

  private ItemThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconTextView SelectedItemIV, @NonNull View SelectedItemV,
      @NonNull FrameLayout defaultThemeFL, @NonNull ConstraintLayout parentCL,
      @NonNull ImageView previewIv, @NonNull IranSansRegularTextView themeNameTV) {
    this.rootView = rootView;
    this.SelectedItemIV = SelectedItemIV;
    this.SelectedItemV = SelectedItemV;
    this.defaultThemeFL = defaultThemeFL;
    this.parentCL = parentCL;
    this.previewIv = previewIv;
    this.themeNameTV = themeNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params, while attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order SelectedItemIV, SelectedItemV, defaultThemeFL, previewIv,
    // themeNameTV. If previewIv is absent, for instance, id holds R.id.previewIv at the break and
    // themeNameTV is never searched.
    missingId: {
      id = R.id.SelectedItemIV;
      FontIconTextView SelectedItemIV = ViewBindings.findChildViewById(rootView, id);
      if (SelectedItemIV == null) {
        break missingId;
      }

      id = R.id.SelectedItemV;
      View SelectedItemV = ViewBindings.findChildViewById(rootView, id);
      if (SelectedItemV == null) {
        break missingId;
      }

      id = R.id.defaultThemeFL;
      FrameLayout defaultThemeFL = ViewBindings.findChildViewById(rootView, id);
      if (defaultThemeFL == null) {
        break missingId;
      }

      // The root cast comes with no ID assignment, so id still holds R.id.defaultThemeFL here. A
      // root of the wrong type throws ClassCastException instead of the missing-view error.
      ConstraintLayout parentCL = (ConstraintLayout) rootView;

      id = R.id.previewIv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.themeNameTV;
      IranSansRegularTextView themeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (themeNameTV == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as parentCL.
      return new ItemThemeBinding((ConstraintLayout) rootView, SelectedItemIV, SelectedItemV,
          defaultThemeFL, parentCL, previewIv, themeNameTV);
    }
    // Converts the failed ID into its resource name so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
