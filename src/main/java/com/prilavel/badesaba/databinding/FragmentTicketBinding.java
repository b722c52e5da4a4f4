/*
 * Wraps the ticket-list layout, whose ConstraintLayout root holds a refreshable list, a progress
 * bar, a floating action button and three included layouts that are each exposed through their own
 * binding. inflate builds the tree from the layout resource and hands it to bind. bind looks up
 * each required view in a fixed order and either passes all of them to the private constructor or
 * throws, naming the first id it could not find. As a result, every field of a constructed
 * instance refers to a view that was present.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSendMessageToSupport;

  /**
   * First of three nested bindings; each wraps an included layout and is built in bind from the
   * included root found there.
   */
  @NonNull
  public final LayoutEmptyTicketListBinding includeEmptyTicketList;

  @NonNull
  public final IncludeErrorMessageBinding includeErrorMessage;

  @NonNull
  public final LayoutLoginRequiredTicketsBinding includeLoginToSeeTickets;

  @NonNull
  public final ProgressBar pbTicketListLoading;

  @NonNull
  public final RecyclerView rcTicketList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTicketList;

  /**
   * Private, reached only from bind after every argument has passed its null check.
   */
  private FragmentTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSendMessageToSupport,
      @NonNull LayoutEmptyTicketListBinding includeEmptyTicketList,
      @NonNull IncludeErrorMessageBinding includeErrorMessage,
      @NonNull LayoutLoginRequiredTicketsBinding includeLoginToSeeTickets,
      @NonNull ProgressBar pbTicketListLoading, @NonNull RecyclerView rcTicketList,
      @NonNull SwipeRefreshLayout swipeRefreshTicketList) {
    this.rootView = rootView;
    this.btnSendMessageToSupport = btnSendMessageToSupport;
    this.includeEmptyTicketList = includeEmptyTicketList;
    this.includeErrorMessage = includeErrorMessage;
    this.includeLoginToSeeTickets = includeLoginToSeeTickets;
    this.pbTicketListLoading = pbTicketListLoading;
    this.rcTicketList = rcTicketList;
    this.swipeRefreshTicketList = swipeRefreshTicketList;
  }

  /**
   * Returns the ConstraintLayout root exactly as it was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a parent, if given, only supplies layout parameters;
    // attaching is done by addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched for at each step, so a break out of this block leaves it
    // holding the missing view's id. Example: if rcTicketList is absent, the five lookups before
    // it succeed, id is set to R.id.rcTicketList, the break fires, and swipeRefreshTicketList is
    // never searched.
    missingId: {
      id = R.id.btnSendMessageToSupport;
      FloatingActionButton btnSendMessageToSupport = ViewBindings.findChildViewById(rootView, R.id.btnSendMessageToSupport);
      if (btnSendMessageToSupport == null) {
        break missingId;
      }

      id = R.id.includeEmptyTicketList;
      // Fetched as a plain View because only its presence matters here; typed access comes from
      // the nested binding built from it.
      View includeEmptyTicketList = ViewBindings.findChildViewById(rootView, R.id.includeEmptyTicketList);
      if (includeEmptyTicketList == null) {
        break missingId;
      }
      // The nested bind receives only this included root, not rootView, and runs only once the
      // null check has passed.
      LayoutEmptyTicketListBinding binding_includeEmptyTicketList = LayoutEmptyTicketListBinding.bind(includeEmptyTicketList);

      id = R.id.includeErrorMessage;
      View includeErrorMessage = ViewBindings.findChildViewById(rootView, R.id.includeErrorMessage);
      if (includeErrorMessage == null) {
        break missingId;
      }
      IncludeErrorMessageBinding binding_includeErrorMessage = IncludeErrorMessageBinding.bind(includeErrorMessage);

      id = R.id.includeLoginToSeeTickets;
      View includeLoginToSeeTickets = ViewBindings.findChildViewById(rootView, R.id.includeLoginToSeeTickets);
      if (includeLoginToSeeTickets == null) {
        break missingId;
      }
      LayoutLoginRequiredTicketsBinding binding_includeLoginToSeeTickets = LayoutLoginRequiredTicketsBinding.bind(includeLoginToSeeTickets);

      id = R.id.pbTicketListLoading;
      ProgressBar pbTicketListLoading = ViewBindings.findChildViewById(rootView, R.id.pbTicketListLoading);
      if (pbTicketListLoading == null) {
        break missingId;
      }

      id = R.id.rcTicketList;
      RecyclerView rcTicketList = ViewBindings.findChildViewById(rootView, R.id.rcTicketList);
      if (rcTicketList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshTicketList;
      SwipeRefreshLayout swipeRefreshTicketList = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshTicketList);
      if (swipeRefreshTicketList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentTicketBinding((ConstraintLayout) rootView, btnSendMessageToSupport,
          binding_includeEmptyTicketList, binding_includeErrorMessage,
          binding_includeLoginToSeeTickets, pbTicketListLoading, rcTicketList,
          swipeRefreshTicketList);
    }
    // Resolves the failed id to its full resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
