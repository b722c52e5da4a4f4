/*
 * Binds the wizard_gps layout and keeps its root as a plain View, with no cast to a container
 * type. bind looks up nine children that must exist: two buttons, four text views and three linear
 * layouts. It also looks up two RelativeLayouts and a ScrollView that may be absent, and stores
 * those three even when the lookup returns null. inflate builds the tree and passes it to bind. A
 * missing required view ends bind with a NullPointerException that names its id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansLightButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class WizardGpsBinding implements ViewBinding {
  /**
   * Typed as View because bind applies no cast, so a root of any view type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IranSansLightButton automaticSearchBtn;

  @NonNull
  public final IranSansLightTextView currentLocationTv;

  @NonNull
  public final IranSansRegularTextView gpsExplainTv;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final IranSansLightTextView locationSetTv;

  @NonNull
  public final IranSansLightButton manualSetBtn;

  @NonNull
  public final IranSansLightTextView tvTitle;

  @NonNull
  public final LinearLayout wizardGpsLlParentMainContent;

  @NonNull
  public final LinearLayout wizardGpsLlParentOfogh;

  /**
   * This field and the two below may be null when no view with their id exists under the root.
   * bind stores each lookup result without checking it, so callers must test for null before using
   * them.
   */
  @Nullable
  public final RelativeLayout wizardGpsRlParent;

  @Nullable
  public final RelativeLayout wizardGpsRlParentOfogh;

  @Nullable
  public final ScrollView wizardGpsSvParentMainContent;

  /**
   * Takes the three optional views as nullable and the rest as non-null, matching which lookups in
   * bind are checked.
   */
  private WizardGpsBinding(@NonNull View rootView,
      @NonNull IranSansLightButton automaticSearchBtn,
      @NonNull IranSansLightTextView currentLocationTv,
      @NonNull IranSansRegularTextView gpsExplainTv, @NonNull LinearLayout llBtn,
      @NonNull IranSansLightTextView locationSetTv, @NonNull IranSansLightButton manualSetBtn,
      @NonNull IranSansLightTextView tvTitle,
      @NonNull LinearLayout wizardGpsLlParentMainContent,
      @NonNull LinearLayout wizardGpsLlParentOfogh, @Nullable RelativeLayout wizardGpsRlParent,
      @Nullable RelativeLayout wizardGpsRlParentOfogh,
      @Nullable ScrollView wizardGpsSvParentMainContent) {
    this.rootView = rootView;
    this.automaticSearchBtn = automaticSearchBtn;
    this.currentLocationTv = currentLocationTv;
    this.gpsExplainTv = gpsExplainTv;
    this.llBtn = llBtn;
    this.locationSetTv = locationSetTv;
    this.manualSetBtn = manualSetBtn;
    this.tvTitle = tvTitle;
    this.wizardGpsLlParentMainContent = wizardGpsLlParentMainContent;
    this.wizardGpsLlParentOfogh = wizardGpsLlParentOfogh;
    this.wizardGpsRlParent = wizardGpsRlParent;
    this.wizardGpsRlParentOfogh = wizardGpsRlParentOfogh;
    this.wizardGpsSvParentMainContent = wizardGpsSvParentMainContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wizard_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardGpsBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id before searching, so a break leaves id naming the first
    // missing view, in the order the assignments appear below.
    missingId: {
      id = R.id.automatic_search_btn;
      IranSansLightButton automaticSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (automaticSearchBtn == null) {
        break missingId;
      }

      id = R.id.current_location_tv;
      IranSansLightTextView currentLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.gps_explain_tv;
      IranSansRegularTextView gpsExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsExplainTv == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.location_set_tv;
      IranSansLightTextView locationSetTv = ViewBindings.findChildViewById(rootView, id);
      if (locationSetTv == null) {
        break missingId;
      }

      id = R.id.manual_set_btn;
      IranSansLightButton manualSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualSetBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wizard_gps_ll_parent_main_content;
      LinearLayout wizardGpsLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (wizardGpsLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.wizard_gps_ll_parent_ofogh;
      LinearLayout wizardGpsLlParentOfogh = ViewBindings.findChildViewById(rootView, id);
      if (wizardGpsLlParentOfogh == null) {
        break missingId;
      }

      // This lookup and the next two have no null check, so their id assignments can never reach
      // the error path; a missing view simply leaves that field null.
      id = R.id.wizard_gps_rl_parent;
      RelativeLayout wizardGpsRlParent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.wizard_gps_rl_parent_ofogh;
      RelativeLayout wizardGpsRlParentOfogh = ViewBindings.findChildViewById(rootView, id);

      id = R.id.wizard_gps_sv_parent_main_content;
      ScrollView wizardGpsSvParentMainContent = ViewBindings.findChildViewById(rootView, id);

      // rootView is passed uncast, so building the result cannot fail on the root's type.
      return new WizardGpsBinding(rootView, automaticSearchBtn, currentLocationTv, gpsExplainTv,
          llBtn, locationSetTv, manualSetBtn, tvTitle, wizardGpsLlParentMainContent,
          wizardGpsLlParentOfogh, wizardGpsRlParent, wizardGpsRlParentOfogh,
          wizardGpsSvParentMainContent);
    }
    // Reached only through a break among the first nine lookups, so the message always names one
    // of the required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
