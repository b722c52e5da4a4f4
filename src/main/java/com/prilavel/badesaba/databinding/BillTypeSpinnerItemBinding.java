/*
 * Binds the bill_type_spinner_item layout, a LinearLayout holding an icon, a name text view and a
 * separator, to typed fields. The inflate overloads create the views and pass them to bind. bind
 * finds each child by id and throws when any of them is absent, so a finished binding never holds
 * a null field.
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

public final class BillTypeSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView billIconListItemIv;

  @NonNull
  public final IranSansLightTextView billListItemNameTv;

  /**
   * Held as a plain View, so a view of any type with the separator_view id satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  private BillTypeSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView billIconListItemIv, @NonNull IranSansLightTextView billListItemNameTv,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.billIconListItemIv = billIconListItemIv;
    this.billListItemNameTv = billListItemNameTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the inflated layout itself; attaching, when asked,
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_type_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillTypeSpinnerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The icon is looked up first, so if both it and the name view are gone, the error names
      // only the icon's id.
      id = R.id.bill_icon_list_item_iv;
      ImageView billIconListItemIv = ViewBindings.findChildViewById(rootView, id);
      if (billIconListItemIv == null) {
        break missingId;
      }

      id = R.id.bill_list_item_name_tv;
      IranSansLightTextView billListItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billListItemNameTv == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other view
      // type.
      return new BillTypeSpinnerItemBinding((LinearLayout) rootView, billIconListItemIv,
          billListItemNameTv, separatorView);
    }
    // Reached only through break, with id naming the first missing view; the message joins the
    // fixed prefix to that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
