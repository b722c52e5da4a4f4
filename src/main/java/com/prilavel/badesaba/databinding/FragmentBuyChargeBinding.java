/*
 * Binds the fragment_buy_charge layout: inflating it or receiving an existing tree both end in
 * bind. bind resolves the required children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Five entries are included sub-layouts.
 * For these, bind finds the include's view and hands it to that layout's own binding class, so the
 * result exposes nested bindings in place of plain views. The layout root is held twice, as the
 * private rootView behind getRoot and as the public root field. All fields are set once in the
 * private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentBuyChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group amazingChargeGroup;

  @NonNull
  public final ConstraintLayout amazingChargeIsNotAvailableCL;

  @NonNull
  public final FontIconTextView amazingChargeIsNotAvailableIconTv;

  @NonNull
  public final IranSansRegularTextView amazingChargeIsNotAvailableTv;

  @NonNull
  public final SwitchMaterial amazingChargeSwitch;

  @NonNull
  public final IranSansRegularTextView amazingChargeTv;

  /**
   * A nested binding built from the included view rather than the view itself. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final ChipsGridLayoutBinding chargeAmountRv;

  @NonNull
  public final IranSansMediumTextView chargeAmountTitle;

  @NonNull
  public final ConstraintLayout chargeCl;

  @NonNull
  public final LayoutCharitySwitchableBinding charityInclude;

  @NonNull
  public final Group gpChargeContain;

  @NonNull
  public final LoginHeaderLayoutBinding loginHeaderInclude;

  @NonNull
  public final LayoutPaymentFactorBinding paymentFactor;

  @NonNull
  public final ProgressBar pbServerLoading;

  @NonNull
  public final LayoutPaymentPhoneNumberDetailBinding phoneLayout;

  @NonNull
  public final RelativeLayout rlChargeHeader;

  /**
   * The same object as rootView, exposed publicly because the layout root carries its own id. bind
   * fills it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final CardView sliderLayout;

  @NonNull
  public final ScrollView svChargeContain;

  /**
   * Private. Only bind calls it, after every lookup and nested bind has succeeded.
   */
  private FragmentBuyChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group amazingChargeGroup,
      @NonNull ConstraintLayout amazingChargeIsNotAvailableCL,
      @NonNull FontIconTextView amazingChargeIsNotAvailableIconTv,
      @NonNull IranSansRegularTextView amazingChargeIsNotAvailableTv,
      @NonNull SwitchMaterial amazingChargeSwitch, @NonNull IranSansRegularTextView amazingChargeTv,
      @NonNull ChipsGridLayoutBinding chargeAmountRv,
      @NonNull IranSansMediumTextView chargeAmountTitle, @NonNull ConstraintLayout chargeCl,
      @NonNull LayoutCharitySwitchableBinding charityInclude, @NonNull Group gpChargeContain,
      @NonNull LoginHeaderLayoutBinding loginHeaderInclude,
      @NonNull LayoutPaymentFactorBinding paymentFactor, @NonNull ProgressBar pbServerLoading,
      @NonNull LayoutPaymentPhoneNumberDetailBinding phoneLayout,
      @NonNull RelativeLayout rlChargeHeader, @NonNull ConstraintLayout root,
      @NonNull ImageSlider slider, @NonNull CardView sliderLayout,
      @NonNull ScrollView svChargeContain) {
    this.rootView = rootView;
    this.amazingChargeGroup = amazingChargeGroup;
    this.amazingChargeIsNotAvailableCL = amazingChargeIsNotAvailableCL;
    this.amazingChargeIsNotAvailableIconTv = amazingChargeIsNotAvailableIconTv;
    this.amazingChargeIsNotAvailableTv = amazingChargeIsNotAvailableTv;
    this.amazingChargeSwitch = amazingChargeSwitch;
    this.amazingChargeTv = amazingChargeTv;
    this.chargeAmountRv = chargeAmountRv;
    this.chargeAmountTitle = chargeAmountTitle;
    this.chargeCl = chargeCl;
    this.charityInclude = charityInclude;
    this.gpChargeContain = gpChargeContain;
    this.loginHeaderInclude = loginHeaderInclude;
    this.paymentFactor = paymentFactor;
    this.pbServerLoading = pbServerLoading;
    this.phoneLayout = phoneLayout;
    this.rlChargeHeader = rlChargeHeader;
    this.root = root;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.svChargeContain = svChargeContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is not asked to attach, so it returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_buy_charge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id on the missing view. For
    // example, if paymentFactor cannot be found, the twelve earlier lookups succeed, id holds
    // R.id.paymentFactor, and the message names it.
    missingId: {
      id = R.id.amazingChargeGroup;
      // A ConstraintLayout Group is a View in the tree, so it is found like any other child.
      Group amazingChargeGroup = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeGroup == null) {
        break missingId;
      }

      id = R.id.amazingChargeIsNotAvailableCL;
      ConstraintLayout amazingChargeIsNotAvailableCL = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeIsNotAvailableCL == null) {
        break missingId;
      }

      id = R.id.amazingChargeIsNotAvailableIconTv;
      FontIconTextView amazingChargeIsNotAvailableIconTv = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeIsNotAvailableIconTv == null) {
        break missingId;
      }

      id = R.id.amazingChargeIsNotAvailableTv;
      IranSansRegularTextView amazingChargeIsNotAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeIsNotAvailableTv == null) {
        break missingId;
      }

      id = R.id.amazingChargeSwitch;
      SwitchMaterial amazingChargeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeSwitch == null) {
        break missingId;
      }

      id = R.id.amazingChargeTv;
      IranSansRegularTextView amazingChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeTv == null) {
        break missingId;
      }

      id = R.id.chargeAmountRv;
      // Looked up as a plain View because this id marks an include. Choosing the concrete types is
      // left to the nested binding.
      View chargeAmountRv = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountRv == null) {
        break missingId;
      }
      // If the nested bind throws, the exception passes straight out of this method and does not
      // go through the missingId exit below.
      ChipsGridLayoutBinding binding_chargeAmountRv = ChipsGridLayoutBinding.bind(chargeAmountRv);

      id = R.id.chargeAmountTitle;
      IranSansMediumTextView chargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountTitle == null) {
        break missingId;
      }

      id = R.id.chargeCl;
      ConstraintLayout chargeCl = ViewBindings.findChildViewById(rootView, id);
      if (chargeCl == null) {
        break missingId;
      }

      id = R.id.charityInclude;
      View charityInclude = ViewBindings.findChildViewById(rootView, id);
      if (charityInclude == null) {
        break missingId;
      }
      // Like the other includes, the nested binding is built right after its view is found, so it
      // is complete before the remaining lookups run.
      LayoutCharitySwitchableBinding binding_charityInclude = LayoutCharitySwitchableBinding.bind(charityInclude);

      id = R.id.gpChargeContain;
      Group gpChargeContain = ViewBindings.findChildViewById(rootView, id);
      if (gpChargeContain == null) {
        break missingId;
      }

      id = R.id.loginHeaderInclude;
      View loginHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderInclude == null) {
        break missingId;
      }
      LoginHeaderLayoutBinding binding_loginHeaderInclude = LoginHeaderLayoutBinding.bind(loginHeaderInclude);

      id = R.id.paymentFactor;
      View paymentFactor = ViewBindings.findChildViewById(rootView, id);
      if (paymentFactor == null) {
        break missingId;
      }
      LayoutPaymentFactorBinding binding_paymentFactor = LayoutPaymentFactorBinding.bind(paymentFactor);

      id = R.id.pbServerLoading;
      ProgressBar pbServerLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbServerLoading == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      LayoutPaymentPhoneNumberDetailBinding binding_phoneLayout = LayoutPaymentPhoneNumberDetailBinding.bind(phoneLayout);

      id = R.id.rlChargeHeader;
      RelativeLayout rlChargeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlChargeHeader == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because findChildViewById only searches below rootView and
      // would never match the root's own id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the last three lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.slider;
      ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      CardView sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.svChargeContain;
      ScrollView svChargeContain = ViewBindings.findChildViewById(rootView, id);
      if (svChargeContain == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, and passes the same root object
      // twice, as rootView and as root.
      return new FragmentBuyChargeBinding((ConstraintLayout) rootView, amazingChargeGroup,
          amazingChargeIsNotAvailableCL, amazingChargeIsNotAvailableIconTv,
          amazingChargeIsNotAvailableTv, amazingChargeSwitch, amazingChargeTv,
          binding_chargeAmountRv, chargeAmountTitle, chargeCl, binding_charityInclude,
          gpChargeContain, binding_loginHeaderInclude, binding_paymentFactor, pbServerLoading,
          binding_phoneLayout, rlChargeHeader, root, slider, sliderLayout, svChargeContain);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // shows which view is missing and not the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
