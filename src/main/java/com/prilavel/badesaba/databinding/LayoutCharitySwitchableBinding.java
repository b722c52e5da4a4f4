/*
 * Binds a charity layout made of a switch, an edit icon and two text views inside a
 * ConstraintLayout root. inflate passes the inflated root to bind, which casts the root and then
 * looks up the four children in order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first absent id.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutCharitySwitchableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from the root itself, so code holding either reference
   * changes the same container.
   */
  @NonNull
  public final ConstraintLayout charityContainer;

  @NonNull
  public final SwitchMaterial charitySwitch;

  @NonNull
  public final FontIconTextView editCharityFI;

  @NonNull
  public final IranSansLightTextView selectedCharityNameTv;

  @NonNull
  public final IranSansRegularTextView titleCharityTv;

  private LayoutCharitySwitchableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout charityContainer, @NonNull SwitchMaterial charitySwitch,
      @NonNull FontIconTextView editCharityFI,
      @NonNull IranSansLightTextView selectedCharityNameTv,
      @NonNull IranSansRegularTextView titleCharityTv) {
    this.rootView = rootView;
    this.charityContainer = charityContainer;
    this.charitySwitch = charitySwitch;
    this.editCharityFI = editCharityFI;
    this.selectedCharityNameTv = selectedCharityNameTv;
    this.titleCharityTv = titleCharityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharitySwitchableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharitySwitchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root during inflation, but attaching is left to
    // the addView call below so it only happens when requested.
    View root = inflater.inflate(R.layout.layout_charity_switchable, parent, false);
    // attachToParent true requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharitySwitchableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than searched for and is not part
      // of the missing-id checks; a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout charityContainer = (ConstraintLayout) rootView;

      id = R.id.charity_switch;
      SwitchMaterial charitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (charitySwitch == null) {
        break missingId;
      }

      id = R.id.edit_charity_FI;
      FontIconTextView editCharityFI = ViewBindings.findChildViewById(rootView, id);
      if (editCharityFI == null) {
        break missingId;
      }

      id = R.id.selected_charity_name_tv;
      IranSansLightTextView selectedCharityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCharityNameTv == null) {
        break missingId;
      }

      id = R.id.title_charity_tv;
      IranSansRegularTextView titleCharityTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCharityTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the rootView and charityContainer
      // passed here are the same object.
      return new LayoutCharitySwitchableBinding((ConstraintLayout) rootView, charityContainer,
          charitySwitch, editCharityFI, selectedCharityNameTv, titleCharityTv);
    }
    // Example: with charity_switch absent, the first check breaks, id holds R.id.charity_switch,
    // and the message ends with id/charity_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
