/*
 * Binds the last_modify_item layout: a LinearLayout root with a title text view, a description
 * text view, an ImageView and a nested RecyclerView named rvModify. Callers inflate through either
 * overload or call bind on an existing view. bind looks up the four children in field order and
 * returns a binding only when all are found, otherwise throwing with the missing id's name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LastModifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansRegularTextView lastModifyMainDescriptionTv;

  @NonNull
  public final ImageView lastModifyMainIv;

  @NonNull
  public final IranSansMediumTextView lastModifyMainTitleTv;

  /**
   * A nested list inside this item. The binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvModify;

  /**
   * Private, so instances come only from bind, which passes each view only after finding it.
   */
  private LastModifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularTextView lastModifyMainDescriptionTv,
      @NonNull ImageView lastModifyMainIv,
      @NonNull IranSansMediumTextView lastModifyMainTitleTv, @NonNull RecyclerView rvModify) {
    this.rootView = rootView;
    this.lastModifyMainDescriptionTv = lastModifyMainDescriptionTv;
    this.lastModifyMainIv = lastModifyMainIv;
    this.lastModifyMainTitleTv = lastModifyMainTitleTv;
    this.rvModify = rvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams for the root, and when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.last_modify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastModifyItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that fails ends the block, so with several views missing, only the
      // earliest in this order is named.
      id = R.id.last_modify_main_description_tv;
      IranSansRegularTextView lastModifyMainDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (lastModifyMainDescriptionTv == null) {
        break missingId;
      }

      id = R.id.last_modify_main_iv;
      ImageView lastModifyMainIv = ViewBindings.findChildViewById(rootView, id);
      if (lastModifyMainIv == null) {
        break missingId;
      }

      id = R.id.last_modify_main_title_tv;
      IranSansMediumTextView lastModifyMainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lastModifyMainTitleTv == null) {
        break missingId;
      }

      id = R.id.rv_modify;
      RecyclerView rvModify = ViewBindings.findChildViewById(rootView, id);
      if (rvModify == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LastModifyItemBinding((LinearLayout) rootView, lastModifyMainDescriptionTv,
          lastModifyMainIv, lastModifyMainTitleTv, rvModify);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
