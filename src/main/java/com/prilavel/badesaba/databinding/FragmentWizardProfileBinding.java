/*
 * Wraps the fragment_wizard_profile layout so its birthday field, gender buttons and text views
 * can be reached as typed fields instead of repeated findViewById calls. Either inflate overload
 * creates the view tree and passes its root to bind. bind looks up each child by id, wraps the
 * included wizard_privacy_include view in its own binding, and only then calls the private
 * constructor. A holder is built only through bind, so every final field is set once and is
 * non-null; a missing child stops construction with an exception naming that id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentWizardProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansMediumEditText birthdayEt;

  @NonNull
  public final TextInputLayout birthdayLET;

  @NonNull
  public final MaterialButtonMedium btnMan;

  @NonNull
  public final MaterialButtonMedium btnWoman;

  @NonNull
  public final IranSansRegularTextView descriptionTv;

  @NonNull
  public final ConstraintLayout profileMainView;

  @NonNull
  public final NestedScrollView scrollViewProfile;

  @NonNull
  public final IranSansMediumTextView titleTv;

  @NonNull
  public final IranSansRegularTextView tvBirthdayTag;

  @NonNull
  public final IranSansRegularTextView tvGenderTag;

  @NonNull
  public final MaterialButtonToggleGroup viewGender;

  /**
   * Holds the binding made from the included view, not the included view itself.
   */
  @NonNull
  public final IncludeWizardInfoBinding wizardPrivacyInclude;

  /**
   * Private so that a holder exists only after bind has found every child; it just stores the
   * references it is given.
   */
  private FragmentWizardProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumEditText birthdayEt, @NonNull TextInputLayout birthdayLET,
      @NonNull MaterialButtonMedium btnMan, @NonNull MaterialButtonMedium btnWoman,
      @NonNull IranSansRegularTextView descriptionTv, @NonNull ConstraintLayout profileMainView,
      @NonNull NestedScrollView scrollViewProfile, @NonNull IranSansMediumTextView titleTv,
      @NonNull IranSansRegularTextView tvBirthdayTag, @NonNull IranSansRegularTextView tvGenderTag,
      @NonNull MaterialButtonToggleGroup viewGender,
      @NonNull IncludeWizardInfoBinding wizardPrivacyInclude) {
    this.rootView = rootView;
    this.birthdayEt = birthdayEt;
    this.birthdayLET = birthdayLET;
    this.btnMan = btnMan;
    this.btnWoman = btnWoman;
    this.descriptionTv = descriptionTv;
    this.profileMainView = profileMainView;
    this.scrollViewProfile = scrollViewProfile;
    this.titleTv = titleTv;
    this.tvBirthdayTag = tvBirthdayTag;
    this.tvGenderTag = tvGenderTag;
    this.viewGender = viewGender;
    this.wizardPrivacyInclude = wizardPrivacyInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentWizardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the explicit addView below does the
    // attaching. The parent, if given, only supplies layout params. A null parent with
    // attachToParent true therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wizard_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A labelled block: each failed lookup breaks out of it, skipping the return, so control falls
    // to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.birthday_et;
      IranSansMediumEditText birthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEt == null) {
        break missingId;
      }

      id = R.id.birthday_L_e_t;
      TextInputLayout birthdayLET = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLET == null) {
        break missingId;
      }

      id = R.id.btn_man;
      MaterialButtonMedium btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
        break missingId;
      }

      id = R.id.btn_woman;
      MaterialButtonMedium btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }

      id = R.id.description_tv;
      IranSansRegularTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.profile_main_view;
      ConstraintLayout profileMainView = ViewBindings.findChildViewById(rootView, id);
      if (profileMainView == null) {
        break missingId;
      }

      id = R.id.scrollView_profile;
      NestedScrollView scrollViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProfile == null) {
        break missingId;
      }

      id = R.id.title_tv;
      IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_birthday_tag;
      IranSansRegularTextView tvBirthdayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTag == null) {
        break missingId;
      }

      id = R.id.tv_gender_tag;
      IranSansRegularTextView tvGenderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTag == null) {
        break missingId;
      }

      id = R.id.view_gender;
      MaterialButtonToggleGroup viewGender = ViewBindings.findChildViewById(rootView, id);
      if (viewGender == null) {
        break missingId;
      }

      id = R.id.wizard_privacy_include;
      View wizardPrivacyInclude = ViewBindings.findChildViewById(rootView, id);
      if (wizardPrivacyInclude == null) {
        break missingId;
      }
      // The raw include view is replaced by its own binding; the constructor takes that binding,
      // not the View.
      IncludeWizardInfoBinding binding_wizardPrivacyInclude = IncludeWizardInfoBinding.bind(wizardPrivacyInclude);

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentWizardProfileBinding((ConstraintLayout) rootView, birthdayEt, birthdayLET,
          btnMan, btnWoman, descriptionTv, profileMainView, scrollViewProfile, titleTv,
          tvBirthdayTag, tvGenderTag, viewGender, binding_wizardPrivacyInclude);
    }
    // Example: if btn_woman is absent, id still equals R.id.btn_woman, and getResourceName turns
    // it into a name of the form package:id/btn_woman for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
