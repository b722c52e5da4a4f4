/*
 * Holds typed references to the views of the activity_azan_and_alarms_permissions layout, so
 * callers can reach them without looking each one up. A caller either inflates the layout through
 * one of the inflate overloads, which pass the new root to bind, or hands an already inflated root
 * to bind directly. bind looks up every required child by resource id in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find. Only when all are present does it
 * call the private constructor, which stores them in final fields, and getRoot then returns the
 * LinearLayout the tree hangs from.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the binding's
 * lifetime. To work with a different view tree, bind that tree and use the new instance.
 */
public final class ActivityAzanAndAlarmsPermissionsBinding implements ViewBinding {
  /**
   * The root passed to bind, after its cast to LinearLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * There is one check box for each of five permissions. The cl, tv and tv...Description fields
   * with the same suffix are matched to each check box only by name.
   */
  @NonNull
  public final MaterialCheckBox btnAutoStartPermission;

  @NonNull
  public final MaterialCheckBox btnExactAlarmsPermission;

  @NonNull
  public final MaterialCheckBox btnFullScreenPermission;

  @NonNull
  public final MaterialCheckBox btnNotificationPermission;

  @NonNull
  public final MaterialCheckBox btnXiaomiFullScreenPermission;

  @NonNull
  public final ConstraintLayout clAutoStartPermission;

  @NonNull
  public final ConstraintLayout clExactAlarmsPermission;

  @NonNull
  public final ConstraintLayout clFullScreenPermission;

  @NonNull
  public final ConstraintLayout clNotificationPermission;

  @NonNull
  public final ConstraintLayout clXiaomiFullScreenPermission;

  /**
   * These are looked up by the ids guideline_end and guideline_start, while the field names drop
   * the underscore, so renaming either id in the layout also means changing its lookup in bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAzanAndAlarmsSettings;

  @NonNull
  public final IranSansMediumTextView tvAutoStartPermission;

  @NonNull
  public final IranSansRegularTextView tvAutoStartPermissionDescription;

  @NonNull
  public final IranSansMediumTextView tvDoNotMissAnything;

  @NonNull
  public final IranSansMediumTextView tvExactAlarmsPermission;

  @NonNull
  public final IranSansRegularTextView tvExactAlarmsPermissionDescription;

  @NonNull
  public final IranSansMediumTextView tvFullScreenPermission;

  @NonNull
  public final IranSansRegularTextView tvFullScreenPermissionDescription;

  @NonNull
  public final IranSansMediumTextView tvNotificationPermission;

  @NonNull
  public final IranSansRegularTextView tvNotificationPermissionDescription;

  @NonNull
  public final IranSansMediumTextView tvPermissionsDescription;

  @NonNull
  public final IranSansMediumTextView tvXiaomiFullScreenPermission;

  @NonNull
  public final IranSansRegularTextView tvXiaomiFullScreenPermissionDescription;

  /**
   * The constructor only assigns and checks nothing, so the non-null promise on each field rests
   * entirely on bind having found every view first.
   */
  private ActivityAzanAndAlarmsPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox btnAutoStartPermission,
      @NonNull MaterialCheckBox btnExactAlarmsPermission,
      @NonNull MaterialCheckBox btnFullScreenPermission,
      @NonNull MaterialCheckBox btnNotificationPermission,
      @NonNull MaterialCheckBox btnXiaomiFullScreenPermission,
      @NonNull ConstraintLayout clAutoStartPermission,
      @NonNull ConstraintLayout clExactAlarmsPermission,
      @NonNull ConstraintLayout clFullScreenPermission,
      @NonNull ConstraintLayout clNotificationPermission,
      @NonNull ConstraintLayout clXiaomiFullScreenPermission, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivAzanAndAlarmsSettings,
      @NonNull IranSansMediumTextView tvAutoStartPermission,
      @NonNull IranSansRegularTextView tvAutoStartPermissionDescription,
      @NonNull IranSansMediumTextView tvDoNotMissAnything,
      @NonNull IranSansMediumTextView tvExactAlarmsPermission,
      @NonNull IranSansRegularTextView tvExactAlarmsPermissionDescription,
      @NonNull IranSansMediumTextView tvFullScreenPermission,
      @NonNull IranSansRegularTextView tvFullScreenPermissionDescription,
      @NonNull IranSansMediumTextView tvNotificationPermission,
      @NonNull IranSansRegularTextView tvNotificationPermissionDescription,
      @NonNull IranSansMediumTextView tvPermissionsDescription,
      @NonNull IranSansMediumTextView tvXiaomiFullScreenPermission,
      @NonNull IranSansRegularTextView tvXiaomiFullScreenPermissionDescription) {
    this.rootView = rootView;
    this.btnAutoStartPermission = btnAutoStartPermission;
    this.btnExactAlarmsPermission = btnExactAlarmsPermission;
    this.btnFullScreenPermission = btnFullScreenPermission;
    this.btnNotificationPermission = btnNotificationPermission;
    this.btnXiaomiFullScreenPermission = btnXiaomiFullScreenPermission;
    this.clAutoStartPermission = clAutoStartPermission;
    this.clExactAlarmsPermission = clExactAlarmsPermission;
    this.clFullScreenPermission = clFullScreenPermission;
    this.clNotificationPermission = clNotificationPermission;
    this.clXiaomiFullScreenPermission = clXiaomiFullScreenPermission;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAzanAndAlarmsSettings = ivAzanAndAlarmsSettings;
    this.tvAutoStartPermission = tvAutoStartPermission;
    this.tvAutoStartPermissionDescription = tvAutoStartPermissionDescription;
    this.tvDoNotMissAnything = tvDoNotMissAnything;
    this.tvExactAlarmsPermission = tvExactAlarmsPermission;
    this.tvExactAlarmsPermissionDescription = tvExactAlarmsPermissionDescription;
    this.tvFullScreenPermission = tvFullScreenPermission;
    this.tvFullScreenPermissionDescription = tvFullScreenPermissionDescription;
    this.tvNotificationPermission = tvNotificationPermission;
    this.tvNotificationPermissionDescription = tvNotificationPermissionDescription;
    this.tvPermissionsDescription = tvPermissionsDescription;
    this.tvXiaomiFullScreenPermission = tvXiaomiFullScreenPermission;
    this.tvXiaomiFullScreenPermissionDescription = tvXiaomiFullScreenPermissionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAzanAndAlarmsPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAzanAndAlarmsPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that attaching happens once, through the addView below, and the returned
    // view is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_azan_and_alarms_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAzanAndAlarmsPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the id of that view is reported below.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found. For example, if btnFullScreenPermission and tvPermissionsDescription are both
    // absent, the break happens at the third lookup with id = R.id.btnFullScreenPermission, and
    // only that name reaches the message.
    missingId: {
      id = R.id.btnAutoStartPermission;
      // The generic result is assigned to a typed local, so a view found under this id but of
      // another class throws ClassCastException here instead of counting as missing.
      MaterialCheckBox btnAutoStartPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoStartPermission == null) {
        break missingId;
      }

      id = R.id.btnExactAlarmsPermission;
      MaterialCheckBox btnExactAlarmsPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnExactAlarmsPermission == null) {
        break missingId;
      }

      id = R.id.btnFullScreenPermission;
      MaterialCheckBox btnFullScreenPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreenPermission == null) {
        break missingId;
      }

      id = R.id.btnNotificationPermission;
      MaterialCheckBox btnNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationPermission == null) {
        break missingId;
      }

      id = R.id.btnXiaomiFullScreenPermission;
      MaterialCheckBox btnXiaomiFullScreenPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnXiaomiFullScreenPermission == null) {
        break missingId;
      }

      id = R.id.clAutoStartPermission;
      ConstraintLayout clAutoStartPermission = ViewBindings.findChildViewById(rootView, id);
      if (clAutoStartPermission == null) {
        break missingId;
      }

      id = R.id.clExactAlarmsPermission;
      ConstraintLayout clExactAlarmsPermission = ViewBindings.findChildViewById(rootView, id);
      if (clExactAlarmsPermission == null) {
        break missingId;
      }

      id = R.id.clFullScreenPermission;
      ConstraintLayout clFullScreenPermission = ViewBindings.findChildViewById(rootView, id);
      if (clFullScreenPermission == null) {
        break missingId;
      }

      id = R.id.clNotificationPermission;
      ConstraintLayout clNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationPermission == null) {
        break missingId;
      }

      id = R.id.clXiaomiFullScreenPermission;
      ConstraintLayout clXiaomiFullScreenPermission = ViewBindings.findChildViewById(rootView, id);
      if (clXiaomiFullScreenPermission == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivAzanAndAlarmsSettings;
      AppCompatImageView ivAzanAndAlarmsSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivAzanAndAlarmsSettings == null) {
        break missingId;
      }

      // Titles use the medium text view class and descriptions the regular one, but
      // tvDoNotMissAnything and tvPermissionsDescription are medium too. A class change in the
      // layout must be matched in these declared types, or the assignment throws
      // ClassCastException.
      id = R.id.tvAutoStartPermission;
      IranSansMediumTextView tvAutoStartPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStartPermission == null) {
        break missingId;
      }

      id = R.id.tvAutoStartPermissionDescription;
      IranSansRegularTextView tvAutoStartPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStartPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvDoNotMissAnything;
      IranSansMediumTextView tvDoNotMissAnything = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotMissAnything == null) {
        break missingId;
      }

      id = R.id.tvExactAlarmsPermission;
      IranSansMediumTextView tvExactAlarmsPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvExactAlarmsPermission == null) {
        break missingId;
      }

      id = R.id.tvExactAlarmsPermissionDescription;
      IranSansRegularTextView tvExactAlarmsPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExactAlarmsPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvFullScreenPermission;
      IranSansMediumTextView tvFullScreenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreenPermission == null) {
        break missingId;
      }

      id = R.id.tvFullScreenPermissionDescription;
      IranSansRegularTextView tvFullScreenPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreenPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationPermission;
      IranSansMediumTextView tvNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermission == null) {
        break missingId;
      }

      id = R.id.tvNotificationPermissionDescription;
      IranSansRegularTextView tvNotificationPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvPermissionsDescription;
      IranSansMediumTextView tvPermissionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsDescription == null) {
        break missingId;
      }

      id = R.id.tvXiaomiFullScreenPermission;
      IranSansMediumTextView tvXiaomiFullScreenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaomiFullScreenPermission == null) {
        break missingId;
      }

      id = R.id.tvXiaomiFullScreenPermissionDescription;
      IranSansRegularTextView tvXiaomiFullScreenPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaomiFullScreenPermissionDescription == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root handed to bind is another type, even with every child
      // present.
      return new ActivityAzanAndAlarmsPermissionsBinding((LinearLayout) rootView,
          btnAutoStartPermission, btnExactAlarmsPermission, btnFullScreenPermission,
          btnNotificationPermission, btnXiaomiFullScreenPermission, clAutoStartPermission,
          clExactAlarmsPermission, clFullScreenPermission, clNotificationPermission,
          clXiaomiFullScreenPermission, guidelineEnd, guidelineStart, ivAzanAndAlarmsSettings,
          tvAutoStartPermission, tvAutoStartPermissionDescription, tvDoNotMissAnything,
          tvExactAlarmsPermission, tvExactAlarmsPermissionDescription, tvFullScreenPermission,
          tvFullScreenPermissionDescription, tvNotificationPermission,
          tvNotificationPermissionDescription, tvPermissionsDescription,
          tvXiaomiFullScreenPermission, tvXiaomiFullScreenPermissionDescription);
    }
    // getResourceName returns the full name in package:id/entry form, which ends in
    // id/btnAutoStartPermission when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a missing view shows up when bind is
    // called and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
