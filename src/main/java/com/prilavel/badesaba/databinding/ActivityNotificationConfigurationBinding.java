/*
 * Binds the activity_notification_configuration layout: a ConstraintLayout root holding one button
 * and two included sub-layouts, each exposed through its own nested binding. inflate creates the
 * tree unattached, optionally adds it to a parent, then calls bind. bind looks up the three IDs in
 * order, wraps each include's view in its binding class, and throws a NullPointerException naming
 * the first absent ID.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;

public final class ActivityNotificationConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnSaveNotificationType;

  /**
   * Nested binding built from the view under include_choose_notification. The included layout's
   * views are reached through it.
   */
  @NonNull
  public final LayoutWizardChooseNotificationModelBinding includeChooseNotification;

  @NonNull
  public final LayoutWizardPermissionWarningsBinding includePermissionWarnings;

  private ActivityNotificationConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnSaveNotificationType,
      @NonNull LayoutWizardChooseNotificationModelBinding includeChooseNotification,
      @NonNull LayoutWizardPermissionWarningsBinding includePermissionWarnings) {
    this.rootView = rootView;
    this.btnSaveNotificationType = btnSaveNotificationType;
    this.includeChooseNotification = includeChooseNotification;
    this.includePermissionWarnings = includePermissionWarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root. Attaching happens next only if requested,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationConfigurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save_notification_type;
      MaterialButtonRegular btnSaveNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNotificationType == null) {
        break missingId;
      }

      id = R.id.include_choose_notification;
      // Looked up as a plain View because the include's ID lands on the included layout's root,
      // whose type this class does not fix.
      View includeChooseNotification = ViewBindings.findChildViewById(rootView, id);
      if (includeChooseNotification == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never sees null.
      LayoutWizardChooseNotificationModelBinding binding_includeChooseNotification = LayoutWizardChooseNotificationModelBinding.bind(includeChooseNotification);

      id = R.id.include_permission_warnings;
      View includePermissionWarnings = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionWarnings == null) {
        break missingId;
      }
      LayoutWizardPermissionWarningsBinding binding_includePermissionWarnings = LayoutWizardPermissionWarningsBinding.bind(includePermissionWarnings);

      // The cast happens only after all three lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityNotificationConfigurationBinding((ConstraintLayout) rootView,
          btnSaveNotificationType, binding_includeChooseNotification,
          binding_includePermissionWarnings);
    }
    // id names the lookup that failed. For example, if only the permission-warnings include is
    // absent, the message names include_permission_warnings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
