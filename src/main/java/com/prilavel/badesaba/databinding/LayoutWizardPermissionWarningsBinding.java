/*
 * Wraps the notification-permission warning layout, whose root must be a ConstraintLayout, and
 * exposes its warning group, error icon and error text as typed fields. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing view to bind. Both paths end
 * in bind, which resolves every child view before the constructor runs. So a built instance never
 * holds a null field, and a layout missing any of the three ids fails at once instead of later.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutWizardPermissionWarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNotificationWarning;

  @NonNull
  public final AppCompatImageView ivNotificationPermissionError;

  @NonNull
  public final IranSansRegularTextView tvNotificationPermissionError;

  private LayoutWizardPermissionWarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNotificationWarning, @NonNull AppCompatImageView ivNotificationPermissionError,
      @NonNull IranSansRegularTextView tvNotificationPermissionError) {
    this.rootView = rootView;
    this.groupNotificationWarning = groupNotificationWarning;
    this.ivNotificationPermissionError = ivNotificationPermissionError;
    this.tvNotificationPermissionError = tvNotificationPermissionError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWizardPermissionWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWizardPermissionWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added here instead. This keeps
    // the return value the inflated root rather than the parent. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_wizard_permission_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWizardPermissionWarningsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and then breaks out on null. The code after the block
    // therefore knows which view was missing. For example, if the icon is absent, the group is
    // found, the icon lookup returns null, and id still holds
    // R.id.iv_notification_permission_error. The text view is then never searched.
    missingId: {
      id = R.id.group_notification_warning;
      Group groupNotificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationWarning == null) {
        break missingId;
      }

      id = R.id.iv_notification_permission_error;
      AppCompatImageView ivNotificationPermissionError = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationPermissionError == null) {
        break missingId;
      }

      id = R.id.tv_notification_permission_error;
      IranSansRegularTextView tvNotificationPermissionError = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermissionError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied view is not a
      // ConstraintLayout.
      return new LayoutWizardPermissionWarningsBinding((ConstraintLayout) rootView,
          groupNotificationWarning, ivNotificationPermissionError, tvNotificationPermissionError);
    }
    // Turns the numeric id into its resource name (package:type/entry) so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
