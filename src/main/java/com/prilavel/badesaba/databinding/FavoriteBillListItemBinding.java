/*
 * Binds the favorite_bill_list_item layout, a LinearLayout item with three image views and two
 * IranSansRegularTextView fields. bind resolves the five ids strictly in declaration order and
 * stops at the first absent one, naming it in a NullPointerException. For example, if only
 * saving_bill_name_tv is missing, the three image lookups succeed and the message carries that
 * id's resource name. inflate produces the item detached and attaches it to parent only when
 * attachToParent is true.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FavoriteBillListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView savingBillDeleteIv;

  @NonNull
  public final ImageView savingBillEditIv;

  @NonNull
  public final ImageView savingBillIconIv;

  /**
   * Typed as IranSansRegularTextView, and findChildViewById's generic result is assigned without
   * an explicit cast. The view at this id must therefore be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final IranSansRegularTextView savingBillNameTv;

  @NonNull
  public final IranSansRegularTextView savingBillNumberTv;

  private FavoriteBillListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView savingBillDeleteIv, @NonNull ImageView savingBillEditIv,
      @NonNull ImageView savingBillIconIv, @NonNull IranSansRegularTextView savingBillNameTv,
      @NonNull IranSansRegularTextView savingBillNumberTv) {
    this.rootView = rootView;
    this.savingBillDeleteIv = savingBillDeleteIv;
    this.savingBillEditIv = savingBillEditIv;
    this.savingBillIconIv = savingBillIconIv;
    this.savingBillNameTv = savingBillNameTv;
    this.savingBillNumberTv = savingBillNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the item layout params from parent
    // without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.favorite_bill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteBillListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.saving_bill_delete_iv;
      ImageView savingBillDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (savingBillDeleteIv == null) {
        break missingId;
      }

      id = R.id.saving_bill_edit_iv;
      ImageView savingBillEditIv = ViewBindings.findChildViewById(rootView, id);
      if (savingBillEditIv == null) {
        break missingId;
      }

      id = R.id.saving_bill_icon_iv;
      ImageView savingBillIconIv = ViewBindings.findChildViewById(rootView, id);
      if (savingBillIconIv == null) {
        break missingId;
      }

      id = R.id.saving_bill_name_tv;
      IranSansRegularTextView savingBillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (savingBillNameTv == null) {
        break missingId;
      }

      id = R.id.saving_bill_number_tv;
      IranSansRegularTextView savingBillNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (savingBillNumberTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast to LinearLayout and becomes
      // getRoot's value.
      return new FavoriteBillListItemBinding((LinearLayout) rootView, savingBillDeleteIv,
          savingBillEditIv, savingBillIconIv, savingBillNameTv, savingBillNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
