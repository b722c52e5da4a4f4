/*
 * Binds the main internet layout, a LinearLayout root containing a scroll view, a package-change
 * button, a title text, a constraint container, an image slider in a card and five included
 * layouts, each wrapped in its own binding class. inflate builds the view tree and hands it to
 * bind. bind looks up the eleven children by id in a fixed order and builds each nested binding as
 * soon as its include is found. It returns a holder only if nothing was missing; otherwise it
 * throws with the name of the first id not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentMainInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonMediumWithFontIcon changeInternetPackageBtn;

  /**
   * This field wraps the view with id include_charity. The field name does not match that id, so
   * searching the code by id will not find this field by name.
   */
  @NonNull
  public final LayoutCharitySwitchableBinding charityInclude;

  @NonNull
  public final IranSansMediumTextView internetAmountTitle;

  @NonNull
  public final ConstraintLayout internetCl;

  @NonNull
  public final LoginHeaderLayoutBinding loginHeaderInclude;

  /**
   * Like the other four include fields, this holds a nested binding built from the included view's
   * root, not the view itself.
   */
  @NonNull
  public final LayoutPaymentFactorBinding paymentFactor;

  @NonNull
  public final LayoutPaymentPhoneNumberDetailBinding phoneLayout;

  /**
   * This is a scroll container inside the LinearLayout root, found by id like any other child. The
   * root itself is not a ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutInternetSelectedPackageBinding selectedInternetDetail;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final CardView sliderLayout;

  private FragmentMainInternetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonMediumWithFontIcon changeInternetPackageBtn,
      @NonNull LayoutCharitySwitchableBinding charityInclude,
      @NonNull IranSansMediumTextView internetAmountTitle, @NonNull ConstraintLayout internetCl,
      @NonNull LoginHeaderLayoutBinding loginHeaderInclude,
      @NonNull LayoutPaymentFactorBinding paymentFactor,
      @NonNull LayoutPaymentPhoneNumberDetailBinding phoneLayout,
      @NonNull ScrollView scrollView,
      @NonNull LayoutInternetSelectedPackageBinding selectedInternetDetail,
      @NonNull ImageSlider slider, @NonNull CardView sliderLayout) {
    this.rootView = rootView;
    this.changeInternetPackageBtn = changeInternetPackageBtn;
    this.charityInclude = charityInclude;
    this.internetAmountTitle = internetAmountTitle;
    this.internetCl = internetCl;
    this.loginHeaderInclude = loginHeaderInclude;
    this.paymentFactor = paymentFactor;
    this.phoneLayout = phoneLayout;
    this.scrollView = scrollView;
    this.selectedInternetDetail = selectedInternetDetail;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainInternetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.changeInternetPackageBtn;
      MaterialButtonMediumWithFontIcon changeInternetPackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeInternetPackageBtn == null) {
        break missingId;
      }

      id = R.id.include_charity;
      // Only the nested binding's bind needs to know the root type, so the include is searched as
      // a plain View and passed straight to LayoutCharitySwitchableBinding.bind.
      View includeCharity = ViewBindings.findChildViewById(rootView, id);
      if (includeCharity == null) {
        break missingId;
      }
      LayoutCharitySwitchableBinding binding_includeCharity = LayoutCharitySwitchableBinding.bind(includeCharity);

      id = R.id.internetAmountTitle;
      IranSansMediumTextView internetAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (internetAmountTitle == null) {
        break missingId;
      }

      id = R.id.internet_cl;
      ConstraintLayout internetCl = ViewBindings.findChildViewById(rootView, id);
      if (internetCl == null) {
        break missingId;
      }

      id = R.id.login_header_include;
      View loginHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderInclude == null) {
        break missingId;
      }
      // Nested bindings are built in lookup order, so this holder exists before payment_factor is
      // even searched. A later miss discards the holders already made.
      LoginHeaderLayoutBinding binding_loginHeaderInclude = LoginHeaderLayoutBinding.bind(loginHeaderInclude);

      id = R.id.payment_factor;
      View paymentFactor = ViewBindings.findChildViewById(rootView, id);
      if (paymentFactor == null) {
        break missingId;
      }
      LayoutPaymentFactorBinding binding_paymentFactor = LayoutPaymentFactorBinding.bind(paymentFactor);

      // The local name phoneLayout holds the found view. The nested holder goes into
      // binding_phoneLayout and from there into the phoneLayout field.
      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      LayoutPaymentPhoneNumberDetailBinding binding_phoneLayout = LayoutPaymentPhoneNumberDetailBinding.bind(phoneLayout);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_internet_detail;
      View selectedInternetDetail = ViewBindings.findChildViewById(rootView, id);
      if (selectedInternetDetail == null) {
        break missingId;
      }
      LayoutInternetSelectedPackageBinding binding_selectedInternetDetail = LayoutInternetSelectedPackageBinding.bind(selectedInternetDetail);

      id = R.id.slider;
      ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      CardView sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned non-null. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new FragmentMainInternetBinding((LinearLayout) rootView, changeInternetPackageBtn,
          binding_includeCharity, internetAmountTitle, internetCl, binding_loginHeaderInclude,
          binding_paymentFactor, binding_phoneLayout, scrollView, binding_selectedInternetDetail,
          slider, sliderLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing payment_factor is
    // reported with its package prefix and id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
