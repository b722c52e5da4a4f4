/*
 * Binds include_button_confirm_cancel_new, a LinearLayout root with a cancel button and a confirm
 * button. bind requires both buttons by id and reuses the root as llBtnParent. The binding
 * therefore exposes the same LinearLayout through getRoot and through that field.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;

public final class IncludeButtonConfirmCancelNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonRegular cancelBTN;

  @NonNull
  public final MaterialButtonRegular confirmBTN;

  /**
   * Not looked up by id: it is the root view itself.
   */
  @NonNull
  public final LinearLayout llBtnParent;

  private IncludeButtonConfirmCancelNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonRegular cancelBTN, @NonNull MaterialButtonRegular confirmBTN,
      @NonNull LinearLayout llBtnParent) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.confirmBTN = confirmBTN;
    this.llBtnParent = llBtnParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonConfirmCancelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonConfirmCancelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.include_button_confirm_cancel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonConfirmCancelNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancelBTN;
      // Cancel is checked before confirm, so with both absent the error names cancelBTN.
      MaterialButtonRegular cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      MaterialButtonRegular confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // Casting the root needs it to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llBtnParent = (LinearLayout) rootView;

      return new IncludeButtonConfirmCancelNewBinding((LinearLayout) rootView, cancelBTN,
          confirmBTN, llBtnParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id set to the button that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
