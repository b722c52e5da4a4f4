/*
 * Binds the OK/cancel button layout: three IranSansLightButton fields, a LinearLayout, and the
 * RelativeLayout root. inflate hands the inflated root to bind, which checks each child in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansLightButton;

public final class LayoutButtonOkCaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IranSansLightButton cancelBtn;

  @NonNull
  public final IranSansLightButton confirmBtn;

  @NonNull
  public final LinearLayout layoutButtonOkCaParentLeftButtons;

  /**
   * Always the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout layoutButtonOkCaRlRoot;

  @NonNull
  public final IranSansLightButton neutralBtn;

  private LayoutButtonOkCaBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansLightButton cancelBtn, @NonNull IranSansLightButton confirmBtn,
      @NonNull LinearLayout layoutButtonOkCaParentLeftButtons,
      @NonNull RelativeLayout layoutButtonOkCaRlRoot, @NonNull IranSansLightButton neutralBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layoutButtonOkCaParentLeftButtons = layoutButtonOkCaParentLeftButtons;
    this.layoutButtonOkCaRlRoot = layoutButtonOkCaRlRoot;
    this.neutralBtn = neutralBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonOkCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonOkCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while attaching
    // waits for the explicit addView below.
    View root = inflater.inflate(R.layout.layout_button_ok_ca, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonOkCaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      IranSansLightButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      IranSansLightButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.layoutButtonOkCaParentLeftButtons;
      LinearLayout layoutButtonOkCaParentLeftButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonOkCaParentLeftButtons == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, so it can never trigger the missing-view
      // error; a root that is not a RelativeLayout throws ClassCastException here, before
      // neutralBtn is looked up.
      RelativeLayout layoutButtonOkCaRlRoot = (RelativeLayout) rootView;

      id = R.id.neutralBtn;
      IranSansLightButton neutralBtn = ViewBindings.findChildViewById(rootView, id);
      if (neutralBtn == null) {
        break missingId;
      }

      return new LayoutButtonOkCaBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          layoutButtonOkCaParentLeftButtons, layoutButtonOkCaRlRoot, neutralBtn);
    }
    // Example: if only neutralBtn is absent, the three earlier checks pass, id still equals
    // R.id.neutralBtn, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
