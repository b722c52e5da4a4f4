/*
 * Wraps an already inflated view tree in a holder that exposes fourteen child views of a
 * ConstraintLayout root as final fields, two of them as nested NotificationDateBinding objects.
 * Every path to an instance ends in bind. The inflate overloads create the tree from
 * R.layout.layout_notification_model_selection and hand its root to bind. bind looks up each child
 * id in a fixed order and either returns a fully populated binding or throws on the first id it
 * cannot find. The views come in matching WithBackground and WithoutBackground pairs, and the
 * holder keeps no state beyond these references.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansMediumRadioButton;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutNotificationModelSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is fixed by the cast in bind, so a
   * root of another type fails there rather than here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvDateWithBackground;

  @NonNull
  public final MaterialCardView cvDateWithoutBackground;

  /**
   * Holds a NotificationDateBinding rather than a raw View because bind wraps the included subtree
   * before storing it. Both the WithBackground and WithoutBackground copies use the same binding
   * class, so both expose the same set of fields.
   */
  @NonNull
  public final NotificationDateBinding includeNotificationDateWithBackground;

  @NonNull
  public final NotificationDateBinding includeNotificationDateWithoutBackground;

  @NonNull
  public final AppCompatImageView ivArrowDownWithBackground;

  @NonNull
  public final AppCompatImageView ivArrowDownWithoutBackground;

  /**
   * The two radio buttons have different declared types, IranSansMediumRadioButton here and
   * IranSansRegularRadioButton below. A view of another class under either id fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final IranSansMediumRadioButton rbDateNotificationWithBackground;

  @NonNull
  public final IranSansRegularRadioButton rbDateNotificationWithoutBackground;

  @NonNull
  public final RelativeLayout rlNotificationWithBackground;

  @NonNull
  public final RelativeLayout rlNotificationWithoutBackground;

  @NonNull
  public final IranSansRegularTextView tvSystemIconDateWithBackground;

  @NonNull
  public final IranSansRegularTextView tvSystemIconDateWithoutBackground;

  @NonNull
  public final View viewSeparatorDateWithBackground;

  @NonNull
  public final View viewSeparatorDateWithoutBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the fields are final and set once here, so a binding never changes which views it points to.
   */
  private LayoutNotificationModelSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvDateWithBackground,
      @NonNull MaterialCardView cvDateWithoutBackground,
      @NonNull NotificationDateBinding includeNotificationDateWithBackground,
      @NonNull NotificationDateBinding includeNotificationDateWithoutBackground,
      @NonNull AppCompatImageView ivArrowDownWithBackground,
      @NonNull AppCompatImageView ivArrowDownWithoutBackground,
      @NonNull IranSansMediumRadioButton rbDateNotificationWithBackground,
      @NonNull IranSansRegularRadioButton rbDateNotificationWithoutBackground,
      @NonNull RelativeLayout rlNotificationWithBackground,
      @NonNull RelativeLayout rlNotificationWithoutBackground,
      @NonNull IranSansRegularTextView tvSystemIconDateWithBackground,
      @NonNull IranSansRegularTextView tvSystemIconDateWithoutBackground,
      @NonNull View viewSeparatorDateWithBackground,
      @NonNull View viewSeparatorDateWithoutBackground) {
    this.rootView = rootView;
    this.cvDateWithBackground = cvDateWithBackground;
    this.cvDateWithoutBackground = cvDateWithoutBackground;
    this.includeNotificationDateWithBackground = includeNotificationDateWithBackground;
    this.includeNotificationDateWithoutBackground = includeNotificationDateWithoutBackground;
    this.ivArrowDownWithBackground = ivArrowDownWithBackground;
    this.ivArrowDownWithoutBackground = ivArrowDownWithoutBackground;
    this.rbDateNotificationWithBackground = rbDateNotificationWithBackground;
    this.rbDateNotificationWithoutBackground = rbDateNotificationWithoutBackground;
    this.rlNotificationWithBackground = rlNotificationWithBackground;
    this.rlNotificationWithoutBackground = rlNotificationWithoutBackground;
    this.tvSystemIconDateWithBackground = tvSystemIconDateWithBackground;
    this.tvSystemIconDateWithoutBackground = tvSystemIconDateWithoutBackground;
    this.viewSeparatorDateWithBackground = viewSeparatorDateWithBackground;
    this.viewSeparatorDateWithoutBackground = viewSeparatorDateWithoutBackground;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent the inflater cannot turn the root's
   * layout_ attributes into LayoutParams, and the caller decides where getRoot ends up.
   */
  @NonNull
  public static LayoutNotificationModelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself, not
    // the parent; passing parent still lets the inflater build LayoutParams matching that parent
    // type.
    View root = inflater.inflate(R.layout.layout_notification_model_selection, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent reaches
    // addView on null and throws NullPointerException, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if bind then throws for a missing
    // id the view stays attached.
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationModelSelectionBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the block is left early, it still holds the id of
    // the lookup that failed.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error code after
    // it, and only the success path returns from inside.
    missingId: {
      id = R.id.cvDateWithBackground;
      // Searches the descendants of rootView, not rootView itself, and yields null when none has
      // this id; lookups run in field order, so with several ids absent only the first one is
      // reported.
      MaterialCardView cvDateWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvDateWithBackground == null) {
        break missingId;
      }

      id = R.id.cvDateWithoutBackground;
      MaterialCardView cvDateWithoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvDateWithoutBackground == null) {
        break missingId;
      }

      id = R.id.includeNotificationDateWithBackground;
      View includeNotificationDateWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (includeNotificationDateWithBackground == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so NotificationDateBinding.bind is never
      // given null and runs before the later ids are looked up.
      NotificationDateBinding binding_includeNotificationDateWithBackground = NotificationDateBinding.bind(includeNotificationDateWithBackground);

      id = R.id.includeNotificationDateWithoutBackground;
      View includeNotificationDateWithoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (includeNotificationDateWithoutBackground == null) {
        break missingId;
      }
      NotificationDateBinding binding_includeNotificationDateWithoutBackground = NotificationDateBinding.bind(includeNotificationDateWithoutBackground);

      id = R.id.ivArrowDownWithBackground;
      AppCompatImageView ivArrowDownWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownWithBackground == null) {
        break missingId;
      }

      id = R.id.ivArrowDownWithoutBackground;
      AppCompatImageView ivArrowDownWithoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownWithoutBackground == null) {
        break missingId;
      }

      id = R.id.rbDateNotificationWithBackground;
      IranSansMediumRadioButton rbDateNotificationWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (rbDateNotificationWithBackground == null) {
        break missingId;
      }

      id = R.id.rbDateNotificationWithoutBackground;
      IranSansRegularRadioButton rbDateNotificationWithoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rbDateNotificationWithoutBackground == null) {
        break missingId;
      }

      id = R.id.rlNotificationWithBackground;
      RelativeLayout rlNotificationWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationWithBackground == null) {
        break missingId;
      }

      id = R.id.rlNotificationWithoutBackground;
      RelativeLayout rlNotificationWithoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationWithoutBackground == null) {
        break missingId;
      }

      id = R.id.tvSystemIconDateWithBackground;
      IranSansRegularTextView tvSystemIconDateWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemIconDateWithBackground == null) {
        break missingId;
      }

      id = R.id.tvSystemIconDateWithoutBackground;
      IranSansRegularTextView tvSystemIconDateWithoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemIconDateWithoutBackground == null) {
        break missingId;
      }

      id = R.id.viewSeparatorDateWithBackground;
      View viewSeparatorDateWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorDateWithBackground == null) {
        break missingId;
      }

      id = R.id.viewSeparatorDateWithoutBackground;
      View viewSeparatorDateWithoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorDateWithoutBackground == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException for any other root view.
      return new LayoutNotificationModelSelectionBinding((ConstraintLayout) rootView,
          cvDateWithBackground, cvDateWithoutBackground,
          binding_includeNotificationDateWithBackground,
          binding_includeNotificationDateWithoutBackground, ivArrowDownWithBackground,
          ivArrowDownWithoutBackground, rbDateNotificationWithBackground,
          rbDateNotificationWithoutBackground, rlNotificationWithBackground,
          rlNotificationWithoutBackground, tvSystemIconDateWithBackground,
          tvSystemIconDateWithoutBackground, viewSeparatorDateWithBackground,
          viewSeparatorDateWithoutBackground);
    }
    // Converts the failing numeric id into its full resource name (package, type and entry), for
    // example one ending in id/ivArrowDownWithBackground, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding as a NullPointerException carrying the
    // resource name, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
