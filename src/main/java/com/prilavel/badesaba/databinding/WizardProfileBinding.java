/*
 * Gives typed, non-null access to every required view of the wizard_profile layout, which has a
 * LinearLayout root. Both inflate overloads lead to bind, and bind is the only caller of the
 * private constructor. bind looks up each child by id in a fixed order and wraps the two included
 * layouts in their own binding classes. The first missing view stops the lookups and raises an
 * exception that names its resource id, so a returned instance never holds a null field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansLightButton;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class WizardProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansMediumEditText birthdayEt;

  @NonNull
  public final TextInputLayout birthdayLET;

  @NonNull
  public final IranSansRegularTextView descriptionTv;

  @NonNull
  public final IranSansLightButton endWizardBtn;

  @NonNull
  public final IranSansMediumEditText genderEt;

  @NonNull
  public final TextInputLayout genderLET;

  @NonNull
  public final ConstraintLayout profileMainView;

  @NonNull
  public final ConstraintLayout profileParent;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final IranSansRegularTextView titleTv;

  @NonNull
  public final SeperatorUserSettimgBinding titleViewSeparator;

  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final IranSansRegularTextView tvPrivacyPolicy;

  @NonNull
  public final CardView wizardLantaNiaRoot;

  /**
   * Private, so instances are only built by bind once every lookup has succeeded.
   */
  private WizardProfileBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansMediumEditText birthdayEt, @NonNull TextInputLayout birthdayLET,
      @NonNull IranSansRegularTextView descriptionTv, @NonNull IranSansLightButton endWizardBtn,
      @NonNull IranSansMediumEditText genderEt, @NonNull TextInputLayout genderLET,
      @NonNull ConstraintLayout profileMainView, @NonNull ConstraintLayout profileParent,
      @NonNull LinearLayout titleLL, @NonNull IranSansRegularTextView titleTv,
      @NonNull SeperatorUserSettimgBinding titleViewSeparator, @NonNull ToolbarPublicBinding toolbar,
      @NonNull IranSansRegularTextView tvPrivacyPolicy, @NonNull CardView wizardLantaNiaRoot) {
    this.rootView = rootView;
    this.birthdayEt = birthdayEt;
    this.birthdayLET = birthdayLET;
    this.descriptionTv = descriptionTv;
    this.endWizardBtn = endWizardBtn;
    this.genderEt = genderEt;
    this.genderLET = genderLET;
    this.profileMainView = profileMainView;
    this.profileParent = profileParent;
    this.titleLL = titleLL;
    this.titleTv = titleTv;
    this.titleViewSeparator = titleViewSeparator;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.wizardLantaNiaRoot = wizardLantaNiaRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to create layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent. Attaching is then done by hand, which means that when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.wizard_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below.
    missingId: {
      id = R.id.birthday_et;
      // Searches the views under rootView for this id and returns null when no match is found.
      IranSansMediumEditText birthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEt == null) {
        break missingId;
      }

      id = R.id.birthdayLET;
      TextInputLayout birthdayLET = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLET == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      IranSansRegularTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.endWizardBtn;
      IranSansLightButton endWizardBtn = ViewBindings.findChildViewById(rootView, id);
      if (endWizardBtn == null) {
        break missingId;
      }

      id = R.id.gender_et;
      IranSansMediumEditText genderEt = ViewBindings.findChildViewById(rootView, id);
      if (genderEt == null) {
        break missingId;
      }

      id = R.id.genderLET;
      TextInputLayout genderLET = ViewBindings.findChildViewById(rootView, id);
      if (genderLET == null) {
        break missingId;
      }

      id = R.id.profileMainView;
      ConstraintLayout profileMainView = ViewBindings.findChildViewById(rootView, id);
      if (profileMainView == null) {
        break missingId;
      }

      id = R.id.profileParent;
      ConstraintLayout profileParent = ViewBindings.findChildViewById(rootView, id);
      if (profileParent == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.titleTv;
      IranSansRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleViewSeparator;
      View titleViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleViewSeparator == null) {
        break missingId;
      }
      // The include's root is passed to the separator binding's own bind, which resolves the views
      // declared inside the included layout.
      SeperatorUserSettimgBinding binding_titleViewSeparator = SeperatorUserSettimgBinding.bind(titleViewSeparator);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is handled the same way as the separator, with the found root wrapped
      // by ToolbarPublicBinding.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tvPrivacyPolicy;
      IranSansRegularTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.wizard_azan_card_root;
      CardView wizardLantaNiaRoot = ViewBindings.findChildViewById(rootView, id);
      if (wizardLantaNiaRoot == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other root type makes this line
      // throw ClassCastException even though every child was found.
      return new WizardProfileBinding((LinearLayout) rootView, birthdayEt, birthdayLET,
          descriptionTv, endWizardBtn, genderEt, genderLET, profileMainView, profileParent,
          titleLL, titleTv, binding_titleViewSeparator, binding_toolbar, tvPrivacyPolicy,
          wizardLantaNiaRoot);
    }
    // The integer id is turned into its resource name, in the form package:id/entry, so the
    // message shows which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
