/*
 * Binds the showtext_with_chrome layout, two of whose children are included sub-layouts. For those
 * two IDs, bind finds the include's root view and passes it straight to OpinionItemsBinding.bind
 * or WebViewAlertBinding.bind, storing the nested binding rather than the raw view. The other
 * children are stored directly. As in the other bindings, lookups run in a fixed order, and the
 * first absent ID ends the process with a NullPointerException that names it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ShowtextWithChromeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvOccasion;

  /**
   * Holds a nested binding, not a View; the included views are reached through its fields.
   */
  @NonNull
  public final OpinionItemsBinding helpVi;

  @NonNull
  public final WebViewAlertBinding includeWebViewAlert;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final View showtextVDateText;

  @NonNull
  public final IranSansMediumTextView tvDate;

  private ShowtextWithChromeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvOccasion, @NonNull OpinionItemsBinding helpVi,
      @NonNull WebViewAlertBinding includeWebViewAlert, @NonNull RelativeLayout rlDate,
      @NonNull View showtextVDateText, @NonNull IranSansMediumTextView tvDate) {
    this.rootView = rootView;
    this.cvOccasion = cvOccasion;
    this.helpVi = helpVi;
    this.includeWebViewAlert = includeWebViewAlert;
    this.rlDate = rlDate;
    this.showtextVDateText = showtextVDateText;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowtextWithChromeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowtextWithChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.showtext_with_chrome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowtextWithChromeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cv_occasion;
      LinearLayout cvOccasion = ViewBindings.findChildViewById(rootView, id);
      if (cvOccasion == null) {
        break missingId;
      }

      id = R.id.help_vi;
      // Found as a plain View because only its ID is checked here; the nested bind decides what
      // that view must contain.
      View helpVi = ViewBindings.findChildViewById(rootView, id);
      if (helpVi == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this line, before
      // include_web_view_alert and the later IDs are checked.
      OpinionItemsBinding binding_helpVi = OpinionItemsBinding.bind(helpVi);

      id = R.id.include_web_view_alert;
      View includeWebViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (includeWebViewAlert == null) {
        break missingId;
      }
      // Same pattern as help_vi: the include's root is bound at once, and only the nested binding
      // is kept.
      WebViewAlertBinding binding_includeWebViewAlert = WebViewAlertBinding.bind(includeWebViewAlert);

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.showtext_v_dateText;
      // Kept as a plain View, so any view type under this ID passes.
      View showtextVDateText = ViewBindings.findChildViewById(rootView, id);
      if (showtextVDateText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      IranSansMediumTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Passes the nested bindings, not the include root views, in the positions the constructor
      // expects.
      return new ShowtextWithChromeBinding((LinearLayout) rootView, cvOccasion, binding_helpVi,
          binding_includeWebViewAlert, rlDate, showtextVDateText, tvDate);
    }
    // Reached only when a lookup in this class found nothing; errors inside the nested binds are
    // thrown by those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
