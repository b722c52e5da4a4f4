/*
 * Binds the notification-permission wizard layout, rooted in a ConstraintLayout, to typed fields,
 * three of which are bindings for included sub-layouts. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up seven ids in order. For each include, it first finds
 * the include's root view and then hands that view to the sub-layout's own bind, so the nested
 * holders are built from the same tree. If a view at one of the seven ids cannot be found, bind
 * ends with a NullPointerException that names that id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentWizardNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnSaveNotificationType;

  @NonNull
  public final MaterialCheckBox cbSkipPage;

  /**
   * This nested binding is how the chooser's inner views are reached; this class holds no direct
   * fields for them.
   */
  @NonNull
  public final LayoutWizardChooseNotificationModelBinding includeChooseNotification;

  @NonNull
  public final LayoutWizardNotificationPermissionBinding includePermission;

  @NonNull
  public final LayoutWizardPermissionWarningsBinding includePermissionWarnings;

  @NonNull
  public final LinearLayout llNotificationPermissionGroup;

  @NonNull
  public final IranSansMediumTextView tvSkipDescription;

  private FragmentWizardNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnSaveNotificationType,
      @NonNull MaterialCheckBox cbSkipPage,
      @NonNull LayoutWizardChooseNotificationModelBinding includeChooseNotification,
      @NonNull LayoutWizardNotificationPermissionBinding includePermission,
      @NonNull LayoutWizardPermissionWarningsBinding includePermissionWarnings,
      @NonNull LinearLayout llNotificationPermissionGroup,
      @NonNull IranSansMediumTextView tvSkipDescription) {
    // All fields are set once here from values that bind has already checked for null.
    this.rootView = rootView;
    this.btnSaveNotificationType = btnSaveNotificationType;
    this.cbSkipPage = cbSkipPage;
    this.includeChooseNotification = includeChooseNotification;
    this.includePermission = includePermission;
    this.includePermissionWarnings = includePermissionWarnings;
    this.llNotificationPermissionGroup = llNotificationPermissionGroup;
    this.tvSkipDescription = tvSkipDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Uses a null parent with no attaching, so the caller is responsible for placing the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching here would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_wizard_notification_permission, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardNotificationPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break carries the failing id out of the
    // block to the code below it.
    missingId: {
      id = R.id.btnSaveNotificationType;
      MaterialButtonRegular btnSaveNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNotificationType == null) {
        break missingId;
      }

      id = R.id.cbSkipPage;
      MaterialCheckBox cbSkipPage = ViewBindings.findChildViewById(rootView, id);
      if (cbSkipPage == null) {
        break missingId;
      }

      id = R.id.includeChooseNotification;
      View includeChooseNotification = ViewBindings.findChildViewById(rootView, id);
      if (includeChooseNotification == null) {
        break missingId;
      }
      // The include's root is found first and then passed to the sub-layout's bind. This binding
      // keeps only the resulting holder, not the raw include view.
      LayoutWizardChooseNotificationModelBinding binding_includeChooseNotification = LayoutWizardChooseNotificationModelBinding.bind(includeChooseNotification);

      id = R.id.includePermission;
      View includePermission = ViewBindings.findChildViewById(rootView, id);
      if (includePermission == null) {
        break missingId;
      }
      LayoutWizardNotificationPermissionBinding binding_includePermission = LayoutWizardNotificationPermissionBinding.bind(includePermission);

      id = R.id.includePermissionWarnings;
      View includePermissionWarnings = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionWarnings == null) {
        break missingId;
      }
      LayoutWizardPermissionWarningsBinding binding_includePermissionWarnings = LayoutWizardPermissionWarningsBinding.bind(includePermissionWarnings);

      id = R.id.llNotificationPermissionGroup;
      LinearLayout llNotificationPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationPermissionGroup == null) {
        break missingId;
      }

      id = R.id.tvSkipDescription;
      IranSansMediumTextView tvSkipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDescription == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast assumes the layout root
      // is a ConstraintLayout.
      return new FragmentWizardNotificationPermissionBinding((ConstraintLayout) rootView,
          btnSaveNotificationType, cbSkipPage, binding_includeChooseNotification,
          binding_includePermission, binding_includePermissionWarnings,
          llNotificationPermissionGroup, tvSkipDescription);
    }
    // getResourceName expands the recorded numeric id into its full resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
