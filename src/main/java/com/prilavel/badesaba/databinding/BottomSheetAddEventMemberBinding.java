/*
 * Maps the bottom_sheet_add_event_member layout onto typed fields under a ConstraintLayout root:
 * two buttons, two edit texts, two TextInputLayouts and a title. Callers use either inflate
 * overload, and both end in bind. bind resolves the seven children one after another and calls the
 * private constructor only when all are found, so a binding exists only when every view is
 * present.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetAddEventMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnApply;

  @NonNull
  public final MaterialButtonRegular btnCancel;

  @NonNull
  public final IranSansRegularEditText etName;

  @NonNull
  public final IranSansRegularEditText etPhoneNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private BottomSheetAddEventMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnApply, @NonNull MaterialButtonRegular btnCancel,
      @NonNull IranSansRegularEditText etName, @NonNull IranSansRegularEditText etPhoneNumber,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.tilName = tilName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddEventMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEventMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so its layout params apply while root stays the
    // inflated view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_add_event_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddEventMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared, so a layout lacking both et_name and
      // til_name reports et_name, the one checked first.
      id = R.id.btnApply;
      MaterialButtonRegular btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButtonRegular btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_name;
      IranSansRegularEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Each lookup reuses id, so at any break it holds the id just tried, and views found earlier
      // are dropped with the block's locals.
      id = R.id.et_phone_number;
      IranSansRegularEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, and a root of any other type throws
      // ClassCastException instead of the NullPointerException used for missing children.
      return new BottomSheetAddEventMemberBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          etName, etPhoneNumber, tilName, tilPhoneNumber, tvTitle);
    }
    // Resolves id to its resource name; for a missing tvTitle, for example, the message ends with
    // that view's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
