/*
 * Declares the data-binding class for layout R.layout.fragment_inquiry_info, which holds typed
 * references to its views and an optional InquiryViewModel. The inflate and bind overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand the layout ID to ViewDataBinding, which builds the concrete
 * subclass. Setting the view model is left abstract, while reading it returns the protected field
 * that the subclass writes.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.payment.billpayment.ui.inquiry.InquiryViewModel;

/**
 * Abstract: ViewDataBinding creates the concrete subclass, which implements setViewModel and
 * handles expression evaluation.
 */
public abstract class FragmentInquiryInfoBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor, so they keep pointing at the
   * same views for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout billAddressLinear;

  @NonNull
  public final IranSansRegularTextView billAddressValueTv;

  @NonNull
  public final LinearLayout billAmperLinear;

  @NonNull
  public final IranSansRegularTextView billAmperValueTv;

  @NonNull
  public final LinearLayout billCompanyLinear;

  @NonNull
  public final IranSansRegularTextView billCompanyNameTv;

  @NonNull
  public final LinearLayout billCounterLinear;

  @NonNull
  public final IranSansRegularTextView billCounterValueTv;

  @NonNull
  public final LinearLayout billDateLinear;

  @NonNull
  public final IranSansMediumTextView billDateTv;

  @NonNull
  public final LinearLayout billIdLinear;

  @NonNull
  public final IranSansRegularTextView billIdTitleTv;

  @NonNull
  public final IranSansMediumTextView billIdTv;

  /**
   * The only ImageView reference; every other text-bearing field is one of the IranSans text view
   * types.
   */
  @NonNull
  public final ImageView billLogoIv;

  @NonNull
  public final LinearLayout billParameterLinear;

  @NonNull
  public final IranSansRegularTextView billParameterTitleTv;

  @NonNull
  public final IranSansMediumTextView billParameterTv;

  @NonNull
  public final LinearLayout billPhaseLinear;

  @NonNull
  public final IranSansRegularTextView billPhaseValueTv;

  @NonNull
  public final LinearLayout billPriceLinear;

  @NonNull
  public final IranSansMediumTextView billPriceTv;

  @NonNull
  public final LinearLayout billSubscriberLinear;

  @NonNull
  public final IranSansMediumTextView billSubscriberNameTv;

  @NonNull
  public final LinearLayout billSubscriptionKindLinear;

  @NonNull
  public final IranSansRegularTextView billSubscriptionKindValueTv;

  @NonNull
  public final LinearLayout billTariffLinear;

  @NonNull
  public final IranSansRegularTextView billTariffValueTv;

  @NonNull
  public final IranSansMediumTextView billTitleTv;

  /**
   * clParent is held alongside the root passed to the superclass; the code here does not show
   * whether they are the same view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The confirm button and its CardView are separate references, so styling the card and handling
   * clicks on the button go through different fields.
   */
  @NonNull
  public final IranSansMediumButton inquiryInfoConfirmBtn;

  @NonNull
  public final CardView inquiryInfoConfirmCardView;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentAddressTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentAmperTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentCompanyNameTitleTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentCounterTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentDateTitleTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentPhaseTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentPriceTitleTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentSubscriberTitleTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentSubscriptionKindTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentTariffTv;

  /**
   * Typed as plain View, so only View-level operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View separatorView;

  /**
   * Holds the binding of an included toolbar layout rather than a View, so toolbar views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @Bindable
  protected InquiryViewModel mViewModel;

  /**
   * The root and local field count go to ViewDataBinding, which uses them for its own tracking.
   * The remaining arguments must arrive in the order the fields are assigned below.
   */
  public FragmentInquiryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billAddressLinear, IranSansRegularTextView billAddressValueTv,
      LinearLayout billAmperLinear, IranSansRegularTextView billAmperValueTv,
      LinearLayout billCompanyLinear, IranSansRegularTextView billCompanyNameTv,
      LinearLayout billCounterLinear, IranSansRegularTextView billCounterValueTv,
      LinearLayout billDateLinear, IranSansMediumTextView billDateTv,
      LinearLayout billIdLinear, IranSansRegularTextView billIdTitleTv,
      IranSansMediumTextView billIdTv, ImageView billLogoIv, LinearLayout billParameterLinear,
      IranSansRegularTextView billParameterTitleTv, IranSansMediumTextView billParameterTv,
      LinearLayout billPhaseLinear, IranSansRegularTextView billPhaseValueTv,
      LinearLayout billPriceLinear, IranSansMediumTextView billPriceTv, LinearLayout billSubscriberLinear,
      IranSansMediumTextView billSubscriberNameTv, LinearLayout billSubscriptionKindLinear,
      IranSansRegularTextView billSubscriptionKindValueTv, LinearLayout billTariffLinear,
      IranSansRegularTextView billTariffValueTv, IranSansMediumTextView billTitleTv,
      ConstraintLayout clParent, IranSansMediumButton inquiryInfoConfirmBtn,
      CardView inquiryInfoConfirmCardView, IranSansRegularTextView inquiryInfoFragmentAddressTv,
      IranSansRegularTextView inquiryInfoFragmentAmperTv,
      IranSansRegularTextView inquiryInfoFragmentCompanyNameTitleTv,
      IranSansRegularTextView inquiryInfoFragmentCounterTv,
      IranSansRegularTextView inquiryInfoFragmentDateTitleTv,
      IranSansRegularTextView inquiryInfoFragmentPhaseTv,
      IranSansRegularTextView inquiryInfoFragmentPriceTitleTv,
      IranSansRegularTextView inquiryInfoFragmentSubscriberTitleTv,
      IranSansRegularTextView inquiryInfoFragmentSubscriptionKindTv,
      IranSansRegularTextView inquiryInfoFragmentTariffTv, View separatorView,
      ToolbarPublicBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAddressLinear = billAddressLinear;
    this.billAddressValueTv = billAddressValueTv;
    this.billAmperLinear = billAmperLinear;
    this.billAmperValueTv = billAmperValueTv;
    this.billCompanyLinear = billCompanyLinear;
    this.billCompanyNameTv = billCompanyNameTv;
    this.billCounterLinear = billCounterLinear;
    this.billCounterValueTv = billCounterValueTv;
    this.billDateLinear = billDateLinear;
    this.billDateTv = billDateTv;
    this.billIdLinear = billIdLinear;
    this.billIdTitleTv = billIdTitleTv;
    this.billIdTv = billIdTv;
    this.billLogoIv = billLogoIv;
    this.billParameterLinear = billParameterLinear;
    this.billParameterTitleTv = billParameterTitleTv;
    this.billParameterTv = billParameterTv;
    this.billPhaseLinear = billPhaseLinear;
    this.billPhaseValueTv = billPhaseValueTv;
    this.billPriceLinear = billPriceLinear;
    this.billPriceTv = billPriceTv;
    this.billSubscriberLinear = billSubscriberLinear;
    this.billSubscriberNameTv = billSubscriberNameTv;
    this.billSubscriptionKindLinear = billSubscriptionKindLinear;
    this.billSubscriptionKindValueTv = billSubscriptionKindValueTv;
    this.billTariffLinear = billTariffLinear;
    this.billTariffValueTv = billTariffValueTv;
    this.billTitleTv = billTitleTv;
    this.clParent = clParent;
    this.inquiryInfoConfirmBtn = inquiryInfoConfirmBtn;
    this.inquiryInfoConfirmCardView = inquiryInfoConfirmCardView;
    this.inquiryInfoFragmentAddressTv = inquiryInfoFragmentAddressTv;
    this.inquiryInfoFragmentAmperTv = inquiryInfoFragmentAmperTv;
    this.inquiryInfoFragmentCompanyNameTitleTv = inquiryInfoFragmentCompanyNameTitleTv;
    this.inquiryInfoFragmentCounterTv = inquiryInfoFragmentCounterTv;
    this.inquiryInfoFragmentDateTitleTv = inquiryInfoFragmentDateTitleTv;
    this.inquiryInfoFragmentPhaseTv = inquiryInfoFragmentPhaseTv;
    this.inquiryInfoFragmentPriceTitleTv = inquiryInfoFragmentPriceTitleTv;
    this.inquiryInfoFragmentSubscriberTitleTv = inquiryInfoFragmentSubscriberTitleTv;
    this.inquiryInfoFragmentSubscriptionKindTv = inquiryInfoFragmentSubscriptionKindTv;
    this.inquiryInfoFragmentTariffTv = inquiryInfoFragmentTariffTv;
    this.separatorView = separatorView;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed, which leaves expressions that depend on the view model without a source.
   */
  public abstract void setViewModel(@Nullable InquiryViewModel viewModel);

  @Nullable
  public InquiryViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentInquiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInquiryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInquiryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInquiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout ID and returns the binding typed by the explicit
    // generic argument. attachToRoot is passed through unchanged.
    return ViewDataBinding.<FragmentInquiryInfoBinding>inflateInternal(inflater, R.layout.fragment_inquiry_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInquiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentInquiryInfoBinding>inflateInternal(inflater, R.layout.fragment_inquiry_info, null, false, component);
  }

  @Deprecated
  public static FragmentInquiryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout ID. The cast succeeds only when the
    // view's layout maps to this binding type.
    return (FragmentInquiryInfoBinding)bind(component, view, R.layout.fragment_inquiry_info);
  }
}
