/*
 * Binds the item_charity_purposes_main layout, whose root is a ConstraintLayout, to typed fields
 * for that root, an icon card, the icon image and the title text. inflate creates the view tree
 * and hands it to bind. bind resolves the three children by ID and throws NullPointerException
 * naming the first one it cannot find.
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

public final class ItemCharityPurposesMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IranSansRegularTextView tvTitle;

  private ItemCharityPurposesMainBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCharityPurposesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharityPurposesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root from the
    // parent. The root is added with addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charity_purposes_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharityPurposesMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clParent is the root view cast, so clParent and getRoot() return the same object. This
      // cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv_icon;
      // findChildViewById searches only below the root and returns null when nothing matches. The
      // target type is inferred from the variable, so a view of a different class fails at
      // assignment.
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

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

      return new ItemCharityPurposesMainBinding((ConstraintLayout) rootView, clParent, cvIcon,
          ivIcon, tvTitle);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // package:id/tv_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
