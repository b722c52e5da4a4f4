/*
 * Binds a layout that pairs a checkbox with a description text view and exposes both as final
 * fields next to the ConstraintLayout root. inflate inflates the layout and hands its root to
 * bind. bind looks up the checkbox first and then the text view, throwing with the id of the first
 * one not found.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutPrivacyPolicyCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxCustom cbAcceptPolicy;

  @NonNull
  public final IranSansMediumTextView tvAcceptPolicyDescription;

  private LayoutPrivacyPolicyCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxCustom cbAcceptPolicy,
      @NonNull IranSansMediumTextView tvAcceptPolicyDescription) {
    this.rootView = rootView;
    this.cbAcceptPolicy = cbAcceptPolicy;
    this.tvAcceptPolicyDescription = tvAcceptPolicyDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the inflater returns the layout root; parent only supplies
    // layout params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(2131558884, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw; id still holds the failed id, for
    // example R.id.tvAcceptPolicyDescription when only the text view is absent.
    missingId: {
      id = R.id.cbAcceptPolicy;
      CheckBoxCustom cbAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.tvAcceptPolicyDescription;
      IranSansMediumTextView tvAcceptPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPolicyDescription == null) {
        break missingId;
      }

      return new LayoutPrivacyPolicyCheckboxBinding((ConstraintLayout) rootView, cbAcceptPolicy,
          tvAcceptPolicyDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
