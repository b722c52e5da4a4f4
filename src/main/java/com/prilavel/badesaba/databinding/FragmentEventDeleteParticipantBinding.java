/*
 * Gives typed, non-null access to the views of the fragment_event_delete_participant layout,
 * following the same pattern as the add-participant binding. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up each required ID in order, wraps the included
 * alert layout in an AlertHintLayoutBinding, and only then calls the private constructor. A
 * missing ID throws a NullPointerException naming it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentEventDeleteParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertHintLayoutBinding alertHint;

  @NonNull
  public final MaterialButtonRegular btnApply;

  @NonNull
  public final MaterialButtonRegular btnCancel;

  @NonNull
  public final View hLineButton;

  @NonNull
  public final RecyclerView rvDeletedParticipant;

  @NonNull
  public final RecyclerView rvInvitedPeople;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IranSansMediumTextView tvDeletedParticipant;

  @NonNull
  public final IranSansMediumTextView tvInvitedPeople;

  /**
   * Only bind calls this, after every required view was found, which keeps each field non-null.
   */
  private FragmentEventDeleteParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertHintLayoutBinding alertHint, @NonNull MaterialButtonRegular btnApply,
      @NonNull MaterialButtonRegular btnCancel, @NonNull View hLineButton,
      @NonNull RecyclerView rvDeletedParticipant, @NonNull RecyclerView rvInvitedPeople,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull IranSansMediumTextView tvDeletedParticipant,
      @NonNull IranSansMediumTextView tvInvitedPeople) {
    this.rootView = rootView;
    this.alertHint = alertHint;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.hLineButton = hLineButton;
    this.rvDeletedParticipant = rvDeletedParticipant;
    this.rvInvitedPeople = rvInvitedPeople;
    this.swipeRefresh = swipeRefresh;
    this.tvDeletedParticipant = tvDeletedParticipant;
    this.tvInvitedPeople = tvInvitedPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDeleteParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDeleteParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params;
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_delete_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDeleteParticipantBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the throw after the block names the ID whose lookup failed.
    int id;
    missingId: {
      id = R.id.alert_hint;
      View alertHint = ViewBindings.findChildViewById(rootView, id);
      // If alert_hint is missing, this branch is skipped and control falls through to the throw
      // with id still set to alert_hint.
      if (alertHint != null) {
        AlertHintLayoutBinding binding_alertHint = AlertHintLayoutBinding.bind(alertHint);
        id = R.id.btn_apply;
        MaterialButtonRegular btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply == null) {
          break missingId;
        }

        id = R.id.btn_cancel;
        MaterialButtonRegular btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        id = R.id.hLine_button;
        View hLineButton = ViewBindings.findChildViewById(rootView, id);
        if (hLineButton == null) {
          break missingId;
        }

        id = R.id.rvDeletedParticipant;
        RecyclerView rvDeletedParticipant = ViewBindings.findChildViewById(rootView, id);
        if (rvDeletedParticipant == null) {
          break missingId;
        }

        id = R.id.rvInvitedPeople;
        RecyclerView rvInvitedPeople = ViewBindings.findChildViewById(rootView, id);
        if (rvInvitedPeople == null) {
          break missingId;
        }

        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
          break missingId;
        }

        id = R.id.tvDeletedParticipant;
        IranSansMediumTextView tvDeletedParticipant = ViewBindings.findChildViewById(rootView, id);
        if (tvDeletedParticipant == null) {
          break missingId;
        }

        id = R.id.tv_invited_people;
        IranSansMediumTextView tvInvitedPeople = ViewBindings.findChildViewById(rootView, id);
        if (tvInvitedPeople == null) {
          break missingId;
        }

        // Reached only when all nine lookups found views; the cast further requires the root to be
        // a ConstraintLayout, or ClassCastException is thrown.
        return new FragmentEventDeleteParticipantBinding((ConstraintLayout) rootView,
            binding_alertHint, btnApply, btnCancel, hLineButton, rvDeletedParticipant,
            rvInvitedPeople, swipeRefresh, tvDeletedParticipant, tvInvitedPeople);
      }
    }
    // Checks stop at the first failure, so with both rvDeletedParticipant and tvDeletedParticipant
    // missing, the message names only rvDeletedParticipant, in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
