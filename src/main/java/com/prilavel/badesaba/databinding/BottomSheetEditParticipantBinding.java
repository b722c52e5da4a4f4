/*
 * Binds the edit-participant bottom sheet: a LinearLayout root with name and phone fields, their
 * TextInputLayout wrappers, and an included button row wrapped in its own
 * SmallConfirmButtonLayoutBinding. inflate creates the layout and hands its root to bind. bind
 * resolves each id in turn and either builds the holder or throws naming the first id not found.
 * The included row is reached as a nested binding, not as separate views.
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
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;

public final class BottomSheetEditParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansRegularEditText etName;

  @NonNull
  public final IranSansRegularEditText etPhoneNumber;

  /**
   * Nested binding for the included layout; its views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final SmallConfirmButtonLayoutBinding includeButtonsRoot;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  private BottomSheetEditParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularEditText etName, @NonNull IranSansRegularEditText etPhoneNumber,
      @NonNull SmallConfirmButtonLayoutBinding includeButtonsRoot,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhoneNumber) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.includeButtonsRoot = includeButtonsRoot;
    this.tilName = tilName;
    this.tilPhoneNumber = tilPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the inflated root, not the parent, and
    // that root is bound; attaching, when asked for, happens afterwards by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditParticipantBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view a break skips the return and reaches the exception below, with id still
    // holding the failed lookup.
    missingId: {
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

      id = R.id.includeButtonsRoot;
      // Fetched as a plain View because the included layout's root is then bound by its own class
      // instead of cast here.
      View includeButtonsRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonsRoot == null) {
        break missingId;
      }
      // Bound before tilName and tilPhoneNumber are checked, so any failure while binding the
      // included layout would surface before those two lookups run.
      SmallConfirmButtonLayoutBinding binding_includeButtonsRoot = SmallConfirmButtonLayoutBinding.bind(includeButtonsRoot);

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

      return new BottomSheetEditParticipantBinding((LinearLayout) rootView, etName, etPhoneNumber,
          binding_includeButtonsRoot, tilName, tilPhoneNumber);
    }
    // Converts the failed id to its resource name for the message; e.g. a layout lacking tilName
    // yields a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
