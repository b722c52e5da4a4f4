/*
 * Binds a header bar whose root is a LinearLayout holding four FontIconTextView items: favourites,
 * login, search and repeat payment. The inflate overloads route into bind, which looks up those
 * four ids in order. The root itself fills the fragmentPaymentServiceLoginLl field. The
 * constructor runs only when every lookup succeeded, and otherwise the first missing id is
 * reported in a NullPointerException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class LoginHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIconTextView fragmentPaymentServiceFaveListIv;

  @NonNull
  public final FontIconTextView fragmentPaymentServiceLoginIv;

  /**
   * Refers to the root LinearLayout, the same object getRoot() returns, not a nested container.
   */
  @NonNull
  public final LinearLayout fragmentPaymentServiceLoginLl;

  @NonNull
  public final FontIconTextView headerActionSearch;

  @NonNull
  public final FontIconTextView repeatPaymentTv;

  private LoginHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontIconTextView fragmentPaymentServiceFaveListIv,
      @NonNull FontIconTextView fragmentPaymentServiceLoginIv,
      @NonNull LinearLayout fragmentPaymentServiceLoginLl,
      @NonNull FontIconTextView headerActionSearch, @NonNull FontIconTextView repeatPaymentTv) {
    this.rootView = rootView;
    this.fragmentPaymentServiceFaveListIv = fragmentPaymentServiceFaveListIv;
    this.fragmentPaymentServiceLoginIv = fragmentPaymentServiceLoginIv;
    this.fragmentPaymentServiceLoginLl = fragmentPaymentServiceLoginLl;
    this.headerActionSearch = headerActionSearch;
    this.repeatPaymentTv = repeatPaymentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the header itself. addView then
    // attaches it only on request, failing on a null parent.
    View root = inflater.inflate(R.layout.login_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can report it. The order is fave
      // list, login icon, search, repeat payment.
      id = R.id.fragment_payment_service_fave_list_iv;
      FontIconTextView fragmentPaymentServiceFaveListIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentServiceFaveListIv == null) {
        break missingId;
      }

      id = R.id.fragment_payment_service_login_iv;
      FontIconTextView fragmentPaymentServiceLoginIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentServiceLoginIv == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. It throws ClassCastException for a
      // non-LinearLayout root even after the first two lookups succeeded.
      LinearLayout fragmentPaymentServiceLoginLl = (LinearLayout) rootView;

      id = R.id.header_action_search;
      FontIconTextView headerActionSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerActionSearch == null) {
        break missingId;
      }

      id = R.id.repeat_payment_tv;
      // The found view must be a FontIconTextView. Otherwise the assignment throws
      // ClassCastException rather than breaking out.
      FontIconTextView repeatPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (repeatPaymentTv == null) {
        break missingId;
      }

      return new LoginHeaderLayoutBinding((LinearLayout) rootView,
          fragmentPaymentServiceFaveListIv, fragmentPaymentServiceLoginIv,
          fragmentPaymentServiceLoginLl, headerActionSearch, repeatPaymentTv);
    }
    // If headerActionSearch were absent, id would be R.id.header_action_search here, and
    // repeat_payment_tv would never have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
