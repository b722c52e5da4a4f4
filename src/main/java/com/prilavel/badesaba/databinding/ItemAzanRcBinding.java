/*
 * Binds the item_azan_rc layout, whose root is a LinearLayout, to typed fields: two LinearLayouts,
 * two IranSansRegularTextView widgets and a plain View. The inflate overloads build the tree and
 * hand it to bind. bind resolves each id and returns an instance holding the views, or fails with
 * a NullPointerException naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemAzanRcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout azanItemLl;

  @NonNull
  public final IranSansRegularTextView azanRcItemTime;

  @NonNull
  public final IranSansRegularTextView azanRcItemVaght;

  @NonNull
  public final LinearLayout itemAzanRcLlRoot;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View seprator;

  private ItemAzanRcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout azanItemLl,
      @NonNull IranSansRegularTextView azanRcItemTime,
      @NonNull IranSansRegularTextView azanRcItemVaght, @NonNull LinearLayout itemAzanRcLlRoot,
      @NonNull View seprator) {
    this.rootView = rootView;
    this.azanItemLl = azanItemLl;
    this.azanRcItemTime = azanRcItemTime;
    this.azanRcItemVaght = azanRcItemVaght;
    this.itemAzanRcLlRoot = itemAzanRcLlRoot;
    this.seprator = seprator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAzanRcBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAzanRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root itself. attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_azan_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAzanRcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's id,
    // skipping the return.
    missingId: {
      id = R.id.azanItemLl;
      LinearLayout azanItemLl = ViewBindings.findChildViewById(rootView, id);
      if (azanItemLl == null) {
        break missingId;
      }

      id = R.id.azanRcItemTime;
      IranSansRegularTextView azanRcItemTime = ViewBindings.findChildViewById(rootView, id);
      if (azanRcItemTime == null) {
        break missingId;
      }

      id = R.id.azanRcItemVaght;
      IranSansRegularTextView azanRcItemVaght = ViewBindings.findChildViewById(rootView, id);
      if (azanRcItemVaght == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than looked up, so it needs no null check and
      // cannot cause the missing-view error. It ends up as the same object as rootView.
      LinearLayout itemAzanRcLlRoot = (LinearLayout) rootView;

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      return new ItemAzanRcBinding((LinearLayout) rootView, azanItemLl, azanRcItemTime,
          azanRcItemVaght, itemAzanRcLlRoot, seprator);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, it gives
    // <package>:id/seprator when the separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
