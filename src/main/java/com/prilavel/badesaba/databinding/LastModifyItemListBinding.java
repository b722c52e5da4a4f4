/*
 * Binds the last_modify_item_list layout: a LinearLayout root with an arrow ImageView, a
 * FontIconTextView, a separator View and an IranSansRegularTextView. Both inflate overloads
 * inflate the layout and call bind. bind looks up each child by id and builds the binding only
 * when every lookup succeeds, otherwise throwing with the name of the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LastModifyItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  /**
   * Despite its iv prefix, this is a FontIconTextView, so text and icon-font setters apply rather
   * than image setters.
   */
  @NonNull
  public final FontIconTextView ivItem;

  /**
   * Declared as a plain View, so any widget type with the last_modify_separator id satisfies the
   * lookup.
   */
  @NonNull
  public final View lastModifySeparator;

  @NonNull
  public final IranSansRegularTextView tvItem;

  private LastModifyItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowLeft, @NonNull FontIconTextView ivItem,
      @NonNull View lastModifySeparator, @NonNull IranSansRegularTextView tvItem) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivItem = ivItem;
    this.lastModifySeparator = lastModifySeparator;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastModifyItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastModifyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams, and attaching needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.last_modify_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastModifyItemListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_item;
      FontIconTextView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.last_modify_separator;
      View lastModifySeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastModifySeparator == null) {
        break missingId;
      }

      id = R.id.tv_item;
      IranSansRegularTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // LinearLayout.
      return new LastModifyItemListBinding((LinearLayout) rootView, ivArrowLeft, ivItem,
          lastModifySeparator, tvItem);
    }
    // getResourceName expands the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
