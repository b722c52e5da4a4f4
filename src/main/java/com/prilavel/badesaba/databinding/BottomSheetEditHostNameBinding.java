/*
 * Binds the edit-host-name bottom sheet to typed references: a LinearLayout root holding name and
 * phone fields, their TextInputLayout wrappers, and cancel and confirm MaterialButtonMedium
 * buttons. Callers either inflate the layout, which then passes through bind, or hand an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order. It either
 * returns an immutable holder with every field set, or throws naming the first id it could not
 * find.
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

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;

public final class BottomSheetEditHostNameBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type narrows ViewBinding's
   * View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnCancel;

  @NonNull
  public final MaterialButtonMedium btnConfirm;

  @NonNull
  public final IranSansRegularEditText etName;

  @NonNull
  public final IranSansRegularEditText etPhoneNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private BottomSheetEditHostNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonMedium btnCancel, @NonNull MaterialButtonMedium btnConfirm,
      @NonNull IranSansRegularEditText etName, @NonNull IranSansRegularEditText etPhoneNumber,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhoneNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.tilName = tilName;
    this.tilPhoneNumber = tilPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditHostNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditHostNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attach stays false, so inflate returns the
    // sheet's own root rather than the parent; attaching is then done by hand, so bind always
    // receives the sheet root.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_host_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditHostNameBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it still names the missing view; e.g. if
    // btnCancel is found but btnConfirm is not, id ends as R.id.btnConfirm and that name goes into
    // the exception.
    int id;
    // Any break leaves this labeled block and skips the return, falling through to the error path;
    // checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnCancel;
      MaterialButtonMedium btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButtonMedium btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etName;
      IranSansRegularEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      IranSansRegularEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type would fail here
      // with ClassCastException after all lookups succeed.
      return new BottomSheetEditHostNameBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etName, etPhoneNumber, tilName, tilPhoneNumber);
    }
    // getResourceName turns the int id into its full package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
