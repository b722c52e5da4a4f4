/*
 * Binds the fragment_bill_payment layout: either it inflates the layout or it takes a tree
 * inflated elsewhere, then it looks up twenty required child views by id and holds them in public
 * final fields beside a private FrameLayout root. Both inflate overloads end in bind, so every
 * instance comes from the same lookup sequence whichever way it was created. bind checks each view
 * in a fixed order and stops at the first one that is absent, throwing an exception that names its
 * resource. Only when all twenty are found does it call the private constructor. After
 * construction an instance holds no other state and changes nothing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.CustomAutoCompleteTextView;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Implements ViewBinding so that callers can hand getRoot to the fragment as its view. Every field
 * is assigned once in the constructor and never reassigned.
 */
public final class FragmentBillPaymentBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot. It is typed as
   * FrameLayout because bind casts the given root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBoxCustom addBillCheckBox;

  @NonNull
  public final IranSansLightTextView billCustomerNameTv;

  @NonNull
  public final LinearLayout billCustomerNameView;

  @NonNull
  public final ImageView billIconIv;

  @NonNull
  public final CustomAutoCompleteTextView billIdAc;

  @NonNull
  public final IranSansLightTextView billPaymentDelayTv;

  @NonNull
  public final ProgressBar billPaymentPb;

  @NonNull
  public final LinearLayout billPriceLl;

  @NonNull
  public final RelativeLayout billTypeLl;

  @NonNull
  public final IranSansLightTextView billTypeTv;

  @NonNull
  public final LinearLayout checkBoxLl;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout inquiryLn;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final IranSansLightTextView payIdEmptyTv;

  @NonNull
  public final IranSansLightEditText payIdEt;

  @NonNull
  public final IranSansMediumButton paymentBtnTv;

  @NonNull
  public final CardView paymentLogCv;

  @NonNull
  public final IranSansLightTextView pricePayTv;

  @NonNull
  public final IranSansLightTextView tvInquiry;

  /**
   * Private, so an instance only arises from bind after every argument has been checked non-null.
   * It stores each reference in the field of the same name and does nothing else.
   */
  private FragmentBillPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBoxCustom addBillCheckBox, @NonNull IranSansLightTextView billCustomerNameTv,
      @NonNull LinearLayout billCustomerNameView, @NonNull ImageView billIconIv,
      @NonNull CustomAutoCompleteTextView billIdAc,
      @NonNull IranSansLightTextView billPaymentDelayTv, @NonNull ProgressBar billPaymentPb,
      @NonNull LinearLayout billPriceLl, @NonNull RelativeLayout billTypeLl,
      @NonNull IranSansLightTextView billTypeTv, @NonNull LinearLayout checkBoxLl,
      @NonNull LinearLayout contentView, @NonNull LinearLayout inquiryLn, @NonNull ImageView ivInfo,
      @NonNull IranSansLightTextView payIdEmptyTv, @NonNull IranSansLightEditText payIdEt,
      @NonNull IranSansMediumButton paymentBtnTv, @NonNull CardView paymentLogCv,
      @NonNull IranSansLightTextView pricePayTv, @NonNull IranSansLightTextView tvInquiry) {
    this.rootView = rootView;
    this.addBillCheckBox = addBillCheckBox;
    this.billCustomerNameTv = billCustomerNameTv;
    this.billCustomerNameView = billCustomerNameView;
    this.billIconIv = billIconIv;
    this.billIdAc = billIdAc;
    this.billPaymentDelayTv = billPaymentDelayTv;
    this.billPaymentPb = billPaymentPb;
    this.billPriceLl = billPriceLl;
    this.billTypeLl = billTypeLl;
    this.billTypeTv = billTypeTv;
    this.checkBoxLl = checkBoxLl;
    this.contentView = contentView;
    this.inquiryLn = inquiryLn;
    this.ivInfo = ivInfo;
    this.payIdEmptyTv = payIdEmptyTv;
    this.payIdEt = payIdEt;
    this.paymentBtnTv = paymentBtnTv;
    this.paymentLogCv = paymentLogCv;
    this.pricePayTv = pricePayTv;
    this.tvInquiry = tvInquiry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. The parent still supplies layout params,
    // and the inflater returns the layout's own root instead of the parent, which is the view bind
    // needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_bill_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated by other code. rootView must be a FrameLayout whose descendants
   * include every id below. Otherwise a ClassCastException or a NullPointerException results.
   */
  @NonNull
  public static FragmentBillPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block gives one exit for failure. Each step stores its id in id before
    // searching, so a break leaves id holding the view that was not found. For example, if
    // billIdAc is absent, the four earlier lookups succeed, id holds R.id.billIdAc, and the
    // exception names that id.
    missingId: {
      id = R.id.addBillCheckBox;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant matches.
      CheckBoxCustom addBillCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addBillCheckBox == null) {
        break missingId;
      }

      id = R.id.billCustomerNameTv;
      IranSansLightTextView billCustomerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billCustomerNameTv == null) {
        break missingId;
      }

      id = R.id.billCustomerNameView;
      LinearLayout billCustomerNameView = ViewBindings.findChildViewById(rootView, id);
      if (billCustomerNameView == null) {
        break missingId;
      }

      id = R.id.billIconIv;
      ImageView billIconIv = ViewBindings.findChildViewById(rootView, id);
      if (billIconIv == null) {
        break missingId;
      }

      id = R.id.billIdAc;
      CustomAutoCompleteTextView billIdAc = ViewBindings.findChildViewById(rootView, id);
      if (billIdAc == null) {
        break missingId;
      }

      id = R.id.billPaymentDelayTv;
      IranSansLightTextView billPaymentDelayTv = ViewBindings.findChildViewById(rootView, id);
      if (billPaymentDelayTv == null) {
        break missingId;
      }

      id = R.id.billPaymentPb;
      ProgressBar billPaymentPb = ViewBindings.findChildViewById(rootView, id);
      if (billPaymentPb == null) {
        break missingId;
      }

      id = R.id.billPriceLl;
      LinearLayout billPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (billPriceLl == null) {
        break missingId;
      }

      id = R.id.billTypeLl;
      RelativeLayout billTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (billTypeLl == null) {
        break missingId;
      }

      id = R.id.billTypeTv;
      IranSansLightTextView billTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTv == null) {
        break missingId;
      }

      id = R.id.checkBoxLl;
      LinearLayout checkBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLl == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.inquiryLn;
      LinearLayout inquiryLn = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLn == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.payIdEmptyTv;
      IranSansLightTextView payIdEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (payIdEmptyTv == null) {
        break missingId;
      }

      id = R.id.payIdEt;
      IranSansLightEditText payIdEt = ViewBindings.findChildViewById(rootView, id);
      if (payIdEt == null) {
        break missingId;
      }

      id = R.id.paymentBtnTv;
      IranSansMediumButton paymentBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnTv == null) {
        break missingId;
      }

      id = R.id.paymentLogCv;
      CardView paymentLogCv = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogCv == null) {
        break missingId;
      }

      id = R.id.pricePayTv;
      IranSansLightTextView pricePayTv = ViewBindings.findChildViewById(rootView, id);
      if (pricePayTv == null) {
        break missingId;
      }

      id = R.id.tvInquiry;
      IranSansLightTextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiry == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentBillPaymentBinding((FrameLayout) rootView, addBillCheckBox,
          billCustomerNameTv, billCustomerNameView, billIconIv, billIdAc, billPaymentDelayTv,
          billPaymentPb, billPriceLl, billTypeLl, billTypeTv, checkBoxLl, contentView, inquiryLn,
          ivInfo, payIdEmptyTv, payIdEt, paymentBtnTv, paymentLogCv, pricePayTv, tvInquiry);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows which view is missing and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
