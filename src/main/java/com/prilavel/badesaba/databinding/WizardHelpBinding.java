/*
 * Binds the wizard_help layout, a RelativeLayout root with one required image view. inflate builds
 * the tree and bind wraps it. The root is exposed twice, through getRoot and through rlMain.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class WizardHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView wizardHelpIvSwipe;

  private WizardHelpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull ImageView wizardHelpIvSwipe) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.wizardHelpIvSwipe = wizardHelpIvSwipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only for layout params. attachToParent true with a null parent fails at the
    // addView below.
    View root = inflater.inflate(R.layout.wizard_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.wizard_help_iv_swipe;
      ImageView wizardHelpIvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (wizardHelpIvSwipe == null) {
        break missingId;
      }

      return new WizardHelpBinding((RelativeLayout) rootView, rlMain, wizardHelpIvSwipe);
    }
    // Only the swipe image lookup can break out of the block, so this message always names
    // wizard_help_iv_swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
