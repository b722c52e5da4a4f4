/*
 * Binds the views of layout aghsat_activity_payment, whose root is a LinearLayout, to typed final
 * fields. Both inflate methods inflate the layout and end in bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up eleven child views by ID in a fixed order and builds
 * the object only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing ID. Once built, the object keeps those references unchanged.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansLightButton;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AghsatActivityPaymentBinding implements ViewBinding {
  /**
   * The layout root that bind receives; bind casts it to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aghsatPaymentRlPay;

  @NonNull
  public final IranSansLightButton paymentBtCancel;

  @NonNull
  public final IranSansLightButton paymentBtConfirm;

  @NonNull
  public final CheckBoxCustom paymentCbPay;

  @NonNull
  public final CardView paymentCvDetails;

  /**
   * Bound as an IranSansLightButton, not as an edit text, so the layout must declare this ID on a
   * view of that type or a subclass.
   */
  @NonNull
  public final IranSansLightButton paymentEtDatePay;

  @NonNull
  public final IranSansLightEditText paymentEtDateSaresid;

  @NonNull
  public final IranSansLightEditText paymentEtDiscription;

  @NonNull
  public final IranSansLightEditText paymentEtPayprice;

  @NonNull
  public final LinearLayout paymentLlMaster;

  @NonNull
  public final IranSansRegularTextView paymentTvPay;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded; every
   * argument is therefore non-null.
   */
  private AghsatActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aghsatPaymentRlPay, @NonNull IranSansLightButton paymentBtCancel,
      @NonNull IranSansLightButton paymentBtConfirm, @NonNull CheckBoxCustom paymentCbPay,
      @NonNull CardView paymentCvDetails, @NonNull IranSansLightButton paymentEtDatePay,
      @NonNull IranSansLightEditText paymentEtDateSaresid,
      @NonNull IranSansLightEditText paymentEtDiscription,
      @NonNull IranSansLightEditText paymentEtPayprice, @NonNull LinearLayout paymentLlMaster,
      @NonNull IranSansRegularTextView paymentTvPay) {
    this.rootView = rootView;
    this.aghsatPaymentRlPay = aghsatPaymentRlPay;
    this.paymentBtCancel = paymentBtCancel;
    this.paymentBtConfirm = paymentBtConfirm;
    this.paymentCbPay = paymentCbPay;
    this.paymentCvDetails = paymentCvDetails;
    this.paymentEtDatePay = paymentEtDatePay;
    this.paymentEtDateSaresid = paymentEtDateSaresid;
    this.paymentEtDiscription = paymentEtDiscription;
    this.paymentEtPayprice = paymentEtPayprice;
    this.paymentLlMaster = paymentLlMaster;
    this.paymentTvPay = paymentTvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AghsatActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AghsatActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type produce the root's layout
    // params. Attaching by hand afterwards keeps root pointing at the layout's own root, not at
    // parent, which inflate returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.aghsat_activity_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AghsatActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID that was not found, and the code after the block can report it.
    missingId: {
      id = R.id.aghsat_payment_rlPay;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no view has the ID.
      RelativeLayout aghsatPaymentRlPay = ViewBindings.findChildViewById(rootView, id);
      if (aghsatPaymentRlPay == null) {
        break missingId;
      }

      id = R.id.payment_btCancel;
      IranSansLightButton paymentBtCancel = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtCancel == null) {
        break missingId;
      }

      id = R.id.payment_btConfirm;
      IranSansLightButton paymentBtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtConfirm == null) {
        break missingId;
      }

      id = R.id.payment_cbPay;
      CheckBoxCustom paymentCbPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentCbPay == null) {
        break missingId;
      }

      id = R.id.payment_cvDetails;
      CardView paymentCvDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentCvDetails == null) {
        break missingId;
      }

      id = R.id.payment_etDatePay;
      IranSansLightButton paymentEtDatePay = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtDatePay == null) {
        break missingId;
      }

      id = R.id.payment_etDateSaresid;
      IranSansLightEditText paymentEtDateSaresid = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtDateSaresid == null) {
        break missingId;
      }

      id = R.id.payment_etDiscription;
      IranSansLightEditText paymentEtDiscription = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtDiscription == null) {
        break missingId;
      }

      id = R.id.payment_etPayprice;
      IranSansLightEditText paymentEtPayprice = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtPayprice == null) {
        break missingId;
      }

      id = R.id.payment_llMaster;
      LinearLayout paymentLlMaster = ViewBindings.findChildViewById(rootView, id);
      if (paymentLlMaster == null) {
        break missingId;
      }

      id = R.id.payment_tvPay;
      IranSansRegularTextView paymentTvPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvPay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new AghsatActivityPaymentBinding((LinearLayout) rootView, aghsatPaymentRlPay,
          paymentBtCancel, paymentBtConfirm, paymentCbPay, paymentCvDetails, paymentEtDatePay,
          paymentEtDateSaresid, paymentEtDiscription, paymentEtPayprice, paymentLlMaster,
          paymentTvPay);
    }
    // getResourceName turns the numeric ID into package:type/name form, for example
    // <package>:id/payment_btConfirm when only the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
