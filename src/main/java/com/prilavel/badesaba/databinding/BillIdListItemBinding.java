/*
 * Gives typed access to the three views of the bill_id_list_item layout: an ImageView and two
 * custom text views under a LinearLayout root. Either inflate overload ends in bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all three are found, so every
 * public field is non-null once the constructor runs.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class BillIdListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView billIdListItemIv;

  @NonNull
  public final IranSansLightTextView billIdListItemNameTv;

  @NonNull
  public final IranSansLightTextView billIdListItemNumberTv;

  private BillIdListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView billIdListItemIv,
      @NonNull IranSansLightTextView billIdListItemNameTv,
      @NonNull IranSansLightTextView billIdListItemNumberTv) {
    this.rootView = rootView;
    this.billIdListItemIv = billIdListItemIv;
    this.billIdListItemNameTv = billIdListItemNameTv;
    this.billIdListItemNumberTv = billIdListItemNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillIdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillIdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can shape layout params, and the attach is done afterwards by
    // hand so root stays the inflated view; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.bill_id_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillIdListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first id not found is the one reported; a missing name
      // view, for example, stops the search before the number view is tried.
      id = R.id.bill_id_list_item_iv;
      ImageView billIdListItemIv = ViewBindings.findChildViewById(rootView, id);
      if (billIdListItemIv == null) {
        break missingId;
      }

      id = R.id.bill_id_list_item_name_tv;
      IranSansLightTextView billIdListItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billIdListItemNameTv == null) {
        break missingId;
      }

      id = R.id.bill_id_list_item_number_tv;
      IranSansLightTextView billIdListItemNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (billIdListItemNumberTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type throws ClassCastException
      // here even when all three children exist.
      return new BillIdListItemBinding((LinearLayout) rootView, billIdListItemIv, billIdListItemNameTv,
          billIdListItemNumberTv);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
