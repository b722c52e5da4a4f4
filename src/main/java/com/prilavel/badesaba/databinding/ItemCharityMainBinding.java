/*
 * Holds typed references to the views of the item_charity_main layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind casts the root, then
 * finds three required children by id. It constructs the binding only after all of them are found,
 * and throws a NullPointerException naming the first missing one otherwise.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemCharityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself, cast in bind, so clParent, rootView and getRoot() all refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IranSansRegularTextView tvTitle;

  private ItemCharityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CardView cvIcon, @NonNull ImageView ivIcon,
      @NonNull IranSansRegularTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. When it is true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_charity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with id iv_icon that is not an
      // ImageView throws ClassCastException on this assignment.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when cv_icon, iv_icon and tv_title were all found, so every field of the new
      // binding is non-null.
      return new ItemCharityMainBinding((ConstraintLayout) rootView, clParent, cvIcon, ivIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
