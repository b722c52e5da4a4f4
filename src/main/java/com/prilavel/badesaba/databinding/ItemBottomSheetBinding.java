/*
 * Binds the item_bottom_sheet layout, whose root is a LinearLayout, to a FontIconTextView and an
 * IranSansRegularTextView. inflate builds the tree and passes it to bind. bind looks up both ids
 * and returns the binding, or throws naming the one it could not find.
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
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIconTextView selectedFi;

  @NonNull
  public final IranSansRegularTextView title;

  private ItemBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FontIconTextView selectedFi, @NonNull IranSansRegularTextView title) {
    this.rootView = rootView;
    this.selectedFi = selectedFi;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row stays detached and gets no layout params from its XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, which bind needs. parent must then be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // selectedFi is checked first. If both views are missing, only selectedFi's id is reported.
    missingId: {
      id = R.id.selectedFi;
      FontIconTextView selectedFi = ViewBindings.findChildViewById(rootView, id);
      if (selectedFi == null) {
        break missingId;
      }

      id = R.id.title;
      IranSansRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBottomSheetBinding((LinearLayout) rootView, selectedFi, title);
    }
    // Example: a missing title yields "Missing required view with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
