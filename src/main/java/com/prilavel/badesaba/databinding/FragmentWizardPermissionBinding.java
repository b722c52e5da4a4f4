/*
 * Binds the permission wizard layout to fifteen typed fields: plain views, two ConstraintLayout
 * Groups, and one nested binding for an included button layout. The two inflate overloads inflate
 * the layout without attaching and hand its root to bind. bind searches the ids in a fixed order
 * and builds the holder only when every one is found. The first view that cannot be found ends
 * bind with an exception naming its id. The root here is a ConstraintLayout, and the scrolling
 * container svPermission is an ordinary child field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances exist only after every lookup in bind succeeds, so no public field is null.
 */
public final class FragmentWizardPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSkip;

  @NonNull
  public final ConstraintLayout clParentInfo;

  @NonNull
  public final FontIconTextView fiMobile;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so the Group
   * object is held here like a view, and toggling it shows or hides that whole set at once.
   */
  @NonNull
  public final Group gpMobileInfo;

  @NonNull
  public final Group gpSkip;

  /**
   * The button views of the included layout are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutPowersavingPermisionButtonBinding includePermissionButtons;

  @NonNull
  public final ImageView ivAlert;

  /**
   * svPermission is found inside the layout, so getRoot returns the outer ConstraintLayout, not
   * this ScrollView.
   */
  @NonNull
  public final ScrollView svPermission;

  @NonNull
  public final IranSansRegularTextView tvDescription;

  @NonNull
  public final IranSansRegularTextView tvImpressive;

  @NonNull
  public final IranSansRegularTextView tvMobileAndroid;

  @NonNull
  public final IranSansRegularTextView tvMobileModel;

  @NonNull
  public final IranSansRegularTextView tvMobileModelAndroid;

  @NonNull
  public final IranSansRegularTextView tvScreenGuideDescription;

  @NonNull
  public final IranSansMediumTextView tvSkip;

  /**
   * The constructor is private; bind is the only caller, and its null checks are the only
   * validation the fields receive.
   */
  private FragmentWizardPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSkip, @NonNull ConstraintLayout clParentInfo,
      @NonNull FontIconTextView fiMobile, @NonNull Group gpMobileInfo, @NonNull Group gpSkip,
      @NonNull LayoutPowersavingPermisionButtonBinding includePermissionButtons,
      @NonNull ImageView ivAlert, @NonNull ScrollView svPermission,
      @NonNull IranSansRegularTextView tvDescription,
      @NonNull IranSansRegularTextView tvImpressive,
      @NonNull IranSansRegularTextView tvMobileAndroid,
      @NonNull IranSansRegularTextView tvMobileModel,
      @NonNull IranSansRegularTextView tvMobileModelAndroid,
      @NonNull IranSansRegularTextView tvScreenGuideDescription,
      @NonNull IranSansMediumTextView tvSkip) {
    this.rootView = rootView;
    this.cbSkip = cbSkip;
    this.clParentInfo = clParentInfo;
    this.fiMobile = fiMobile;
    this.gpMobileInfo = gpMobileInfo;
    this.gpSkip = gpSkip;
    this.includePermissionButtons = includePermissionButtons;
    this.ivAlert = ivAlert;
    this.svPermission = svPermission;
    this.tvDescription = tvDescription;
    this.tvImpressive = tvImpressive;
    this.tvMobileAndroid = tvMobileAndroid;
    this.tvMobileModel = tvMobileModel;
    this.tvMobileModelAndroid = tvMobileModelAndroid;
    this.tvScreenGuideDescription = tvScreenGuideDescription;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. Inflating with
    // attachment would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_wizard_permission, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: id is updated before each search. Breaking out therefore leaves id set to the
    // view that failed, and the code after the block reports it.
    missingId: {
      id = R.id.cbSkip;
      MaterialCheckBox cbSkip = ViewBindings.findChildViewById(rootView, id);
      if (cbSkip == null) {
        break missingId;
      }

      id = R.id.clParentInfo;
      ConstraintLayout clParentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clParentInfo == null) {
        break missingId;
      }

      id = R.id.fiMobile;
      FontIconTextView fiMobile = ViewBindings.findChildViewById(rootView, id);
      if (fiMobile == null) {
        break missingId;
      }

      id = R.id.gpMobileInfo;
      // Group helpers are required like any other view, so a layout without gpMobileInfo or gpSkip
      // fails at bind time.
      Group gpMobileInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpMobileInfo == null) {
        break missingId;
      }

      id = R.id.gpSkip;
      Group gpSkip = ViewBindings.findChildViewById(rootView, id);
      if (gpSkip == null) {
        break missingId;
      }

      id = R.id.includePermissionButtons;
      // Only the include's root view is located here; its inner views are resolved on the next
      // line.
      View includePermissionButtons = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionButtons == null) {
        break missingId;
      }
      // The included root is passed to the sub-layout's bind, and this binding keeps the resulting
      // holder rather than the raw include view.
      LayoutPowersavingPermisionButtonBinding binding_includePermissionButtons = LayoutPowersavingPermisionButtonBinding.bind(includePermissionButtons);

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.svPermission;
      ScrollView svPermission = ViewBindings.findChildViewById(rootView, id);
      if (svPermission == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      IranSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvImpressive;
      IranSansRegularTextView tvImpressive = ViewBindings.findChildViewById(rootView, id);
      if (tvImpressive == null) {
        break missingId;
      }

      id = R.id.tvMobileAndroid;
      IranSansRegularTextView tvMobileAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAndroid == null) {
        break missingId;
      }

      id = R.id.tvMobileModel;
      IranSansRegularTextView tvMobileModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileModel == null) {
        break missingId;
      }

      id = R.id.tvMobileModelAndroid;
      IranSansRegularTextView tvMobileModelAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileModelAndroid == null) {
        break missingId;
      }

      id = R.id.tvScreenGuideDescription;
      IranSansRegularTextView tvScreenGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenGuideDescription == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      IranSansMediumTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeed. The cast assumes the layout
      // root is a ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentWizardPermissionBinding((ConstraintLayout) rootView, cbSkip, clParentInfo,
          fiMobile, gpMobileInfo, gpSkip, binding_includePermissionButtons, ivAlert, svPermission,
          tvDescription, tvImpressive, tvMobileAndroid, tvMobileModel, tvMobileModelAndroid,
          tvScreenGuideDescription, tvSkip);
    }
    // getResourceName converts the recorded id into its full name, for example the cbSkip id when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces at bind time as a NullPointerException, so an absent view never reaches
    // callers as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
