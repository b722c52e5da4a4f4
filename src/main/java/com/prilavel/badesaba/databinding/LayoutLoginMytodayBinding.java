/*
 * Binds the login prompt layout to typed fields: a ConstraintLayout root with two buttons, a
 * guideline and a description text. bind resolves four children by id in field order, reuses the
 * root itself as clLogin, and then builds the instance. inflate only inflates the layout and
 * forwards the root to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutLoginMytodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnLater;

  @NonNull
  public final MaterialButtonMedium btnLogin;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final IranSansMediumTextView tvDescription;

  /**
   * clLogin and rootView receive the same object from bind, so either can be used for the
   * container.
   */
  private LayoutLoginMytodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium btnLater, @NonNull MaterialButtonMedium btnLogin,
      @NonNull ConstraintLayout clLogin, @NonNull Guideline guidelineCenter,
      @NonNull IranSansMediumTextView tvDescription) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnLogin = btnLogin;
    this.clLogin = clLogin;
    this.guidelineCenter = guidelineCenter;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginMytodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginMytodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done by the addView below
    // only when attachToParent is true, and then a non-null parent is needed.
    View root = inflater.inflate(R.layout.layout_login_mytoday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginMytodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_later;
      MaterialButtonMedium btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButtonMedium btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The cast comes after the two button lookups but before the rest, so a wrong root type
      // throws ClassCastException here instead of a missing-view error for the later ids. No id is
      // assigned, so clLogin never appears in that message.
      ConstraintLayout clLogin = (ConstraintLayout) rootView;

      id = R.id.guideline_center;
      // A Guideline is a real child view, so it must exist in the layout like the visible views,
      // or binding stops here.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.tv_description;
      IranSansMediumTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new LayoutLoginMytodayBinding((ConstraintLayout) rootView, btnLater, btnLogin, clLogin,
          guidelineCenter, tvDescription);
    }
    // Example: if both buttons are found but guideline_center is absent, id is
    // R.id.guideline_center here and tv_description is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
