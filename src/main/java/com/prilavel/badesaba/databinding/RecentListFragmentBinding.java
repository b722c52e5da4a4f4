/*
 * Holds typed references to the views of the recent_list_fragment layout, so callers can reach
 * them without looking each one up again. An instance can be had only through inflate or bind.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind finds
 * each required child by id, wraps the three included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. If any required view is absent, bind stops at
 * that view and throws, so a binding it returns has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class RecentListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Binding object for an included sub-layout rather than a plain view. Its children are reached
   * through this object's own fields, not through fields of this class.
   */
  @NonNull
  public final EmptyListLayoutBinding includeEmptyListLayout;

  @NonNull
  public final View paymentFilterSeparator;

  @NonNull
  public final ChipsFilterLayoutBinding paymentLogFilterRv;

  @NonNull
  public final RelativeLayout recentPaymentContainer;

  @NonNull
  public final RecyclerView recentPaymentListItemsRv;

  @NonNull
  public final SwipeRefreshLayout recentPaymentListUpdateSr;

  @NonNull
  public final ProgressBar recentPaymentPb;

  /**
   * Also a nested binding, built by ToolbarPublicBinding.bind from the view found under the
   * toolbar id.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  private RecentListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull EmptyListLayoutBinding includeEmptyListLayout,
      @NonNull View paymentFilterSeparator, @NonNull ChipsFilterLayoutBinding paymentLogFilterRv,
      @NonNull RelativeLayout recentPaymentContainer,
      @NonNull RecyclerView recentPaymentListItemsRv,
      @NonNull SwipeRefreshLayout recentPaymentListUpdateSr, @NonNull ProgressBar recentPaymentPb,
      @NonNull ToolbarPublicBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeEmptyListLayout = includeEmptyListLayout;
    this.paymentFilterSeparator = paymentFilterSeparator;
    this.paymentLogFilterRv = paymentLogFilterRv;
    this.recentPaymentContainer = recentPaymentContainer;
    this.recentPaymentListItemsRv = recentPaymentListItemsRv;
    this.recentPaymentListUpdateSr = recentPaymentListUpdateSr;
    this.recentPaymentPb = recentPaymentPb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters for the
    // root, but makes the call return the new root itself rather than the parent. Any attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.recent_list_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentListFragmentBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view being searched for, so after a break it names the
    // view that was not found.
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw below. Only the
    // return at the end leaves the block normally.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.includeEmptyListLayout;
      View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyListLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws by itself if one of
      // them is missing, before the remaining lookups here run.
      EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

      id = R.id.paymentFilterSeparator;
      View paymentFilterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentFilterSeparator == null) {
        break missingId;
      }

      id = R.id.paymentLogFilterRv;
      View paymentLogFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogFilterRv == null) {
        break missingId;
      }
      ChipsFilterLayoutBinding binding_paymentLogFilterRv = ChipsFilterLayoutBinding.bind(paymentLogFilterRv);

      id = R.id.recentPaymentContainer;
      RelativeLayout recentPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentContainer == null) {
        break missingId;
      }

      id = R.id.recentPaymentListItemsRv;
      RecyclerView recentPaymentListItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentListItemsRv == null) {
        break missingId;
      }

      id = R.id.recentPaymentListUpdateSr;
      SwipeRefreshLayout recentPaymentListUpdateSr = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentListUpdateSr == null) {
        break missingId;
      }

      id = R.id.recentPaymentPb;
      ProgressBar recentPaymentPb = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentPb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new RecentListFragmentBinding((RelativeLayout) rootView, emptyView,
          binding_includeEmptyListLayout, paymentFilterSeparator, binding_paymentLogFilterRv,
          recentPaymentContainer, recentPaymentListItemsRv, recentPaymentListUpdateSr,
          recentPaymentPb, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the
    // toolbar lookup failed, the message ends with the name whose entry part is toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
