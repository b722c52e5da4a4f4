/*
 * Holds typed references to the views of the GPS wizard layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or call bind on a view tree that is already inflated. bind looks up all eleven child views
 * by resource id in a fixed order and builds the holder only once every one of them is found. The
 * first view that cannot be found stops bind with an exception naming its id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Every public field is non-null once an instance exists, because bind rejects any null lookup
 * before it calls the constructor.
 */
public final class FragmentWizardGpsBinding implements ViewBinding {
  /**
   * The layout root is kept private and is exposed only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButtonMediumWithFontIcon automateSearchBtn;

  @NonNull
  public final ConstraintLayout currentCityCL;

  @NonNull
  public final FontIconTextView currentCityFi;

  @NonNull
  public final IranSansRegularTextView currentCityLabelTv;

  @NonNull
  public final IranSansMediumTextView currentCityTv;

  @NonNull
  public final IranSansRegularTextView descriptionTv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FontIconTextView locationSettingFi;

  @NonNull
  public final MaterialButtonMediumWithFontIcon manualSearchBtn;

  @NonNull
  public final MaterialButtonMediumWithFontIcon retryAutomateSearchBtn;

  @NonNull
  public final IranSansMediumTextView titleTv;

  /**
   * The constructor is private, so bind is the only path that creates instances, and its lookups
   * are the only checks applied to the views.
   */
  private FragmentWizardGpsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButtonMediumWithFontIcon automateSearchBtn,
      @NonNull ConstraintLayout currentCityCL, @NonNull FontIconTextView currentCityFi,
      @NonNull IranSansRegularTextView currentCityLabelTv,
      @NonNull IranSansMediumTextView currentCityTv,
      @NonNull IranSansRegularTextView descriptionTv, @NonNull Guideline guideline2,
      @NonNull FontIconTextView locationSettingFi,
      @NonNull MaterialButtonMediumWithFontIcon manualSearchBtn,
      @NonNull MaterialButtonMediumWithFontIcon retryAutomateSearchBtn,
      @NonNull IranSansMediumTextView titleTv) {
    this.rootView = rootView;
    this.automateSearchBtn = automateSearchBtn;
    this.currentCityCL = currentCityCL;
    this.currentCityFi = currentCityFi;
    this.currentCityLabelTv = currentCityLabelTv;
    this.currentCityTv = currentCityTv;
    this.descriptionTv = descriptionTv;
    this.guideline2 = guideline2;
    this.locationSettingFi = locationSettingFi;
    this.manualSearchBtn = manualSearchBtn;
    this.retryAutomateSearchBtn = retryAutomateSearchBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies layout params.
    // If the layout were attached during inflation, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_wizard_gps, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardGpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its id before searching. A break therefore leaves id holding
    // the view that was not found, and the code after the block uses it in the error message.
    missingId: {
      id = R.id.automateSearchBtn;
      // The lookups run in a fixed order. The first view that is not found ends the search, so
      // only that id is reported, even if later views are also absent.
      MaterialButtonMediumWithFontIcon automateSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (automateSearchBtn == null) {
        break missingId;
      }

      id = R.id.currentCityCL;
      ConstraintLayout currentCityCL = ViewBindings.findChildViewById(rootView, id);
      if (currentCityCL == null) {
        break missingId;
      }

      id = R.id.currentCityFi;
      FontIconTextView currentCityFi = ViewBindings.findChildViewById(rootView, id);
      if (currentCityFi == null) {
        break missingId;
      }

      id = R.id.currentCityLabelTv;
      IranSansRegularTextView currentCityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentCityLabelTv == null) {
        break missingId;
      }

      id = R.id.currentCityTv;
      IranSansMediumTextView currentCityTv = ViewBindings.findChildViewById(rootView, id);
      if (currentCityTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      IranSansRegularTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The Guideline is required like any other view, so removing it from the layout makes bind
      // fail too.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.locationSettingFi;
      FontIconTextView locationSettingFi = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingFi == null) {
        break missingId;
      }

      id = R.id.manualSearchBtn;
      MaterialButtonMediumWithFontIcon manualSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualSearchBtn == null) {
        break missingId;
      }

      id = R.id.retryAutomateSearchBtn;
      MaterialButtonMediumWithFontIcon retryAutomateSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryAutomateSearchBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed. The cast assumes the layout
      // root is a ScrollView; any other root type throws ClassCastException here.
      return new FragmentWizardGpsBinding((ScrollView) rootView, automateSearchBtn, currentCityCL,
          currentCityFi, currentCityLabelTv, currentCityTv, descriptionTv, guideline2,
          locationSettingFi, manualSearchBtn, retryAutomateSearchBtn, titleTv);
    }
    // This runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a failed titleTv lookup reports the titleTv id by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time, rather than as a null field
    // that would be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
