/*
 * Gives typed, non-null access to every view in the fragment_add_participant layout. Callers get
 * an instance either from an inflate overload, which inflates the layout and then calls bind, or
 * by passing an already inflated root to bind. bind searches the root's descendants for each
 * required ID in a fixed order, wraps the two included alert layouts in their own
 * AlertHintLayoutBinding, and calls the private constructor only when every lookup has succeeded.
 * Any missing ID ends in a NullPointerException naming that ID, so a constructed instance never
 * has a null field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentAddParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertHintLayoutBinding alertHint;

  @NonNull
  public final MaterialButtonRegular btnApply;

  @NonNull
  public final MaterialButtonRegular btnCancel;

  @NonNull
  public final MaterialCardView cvContacts;

  @NonNull
  public final TextInputLayout edtLayoutAddContact;

  @NonNull
  public final IranSansRegularEditText etContact;

  @NonNull
  public final FontIconTextView fiAddContact;

  @NonNull
  public final FrameLayout flOpenContactList;

  @NonNull
  public final Group gpParticipantList;

  @NonNull
  public final View hLineButton;

  @NonNull
  public final FontIconTextView icAddContact;

  @NonNull
  public final AlertHintLayoutBinding networkAlert;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvInvitedPeople;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IranSansMediumTextView tvInvitedPeople;

  @NonNull
  public final IranSansMediumTextView tvTitleSelectedContacts;

  /**
   * Private so that bind is the only way to build an instance, and it does so only after every
   * lookup has returned a view.
   */
  private FragmentAddParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertHintLayoutBinding alertHint, @NonNull MaterialButtonRegular btnApply,
      @NonNull MaterialButtonRegular btnCancel, @NonNull MaterialCardView cvContacts,
      @NonNull TextInputLayout edtLayoutAddContact, @NonNull IranSansRegularEditText etContact,
      @NonNull FontIconTextView fiAddContact, @NonNull FrameLayout flOpenContactList,
      @NonNull Group gpParticipantList, @NonNull View hLineButton,
      @NonNull FontIconTextView icAddContact, @NonNull AlertHintLayoutBinding networkAlert,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvInvitedPeople,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull IranSansMediumTextView tvInvitedPeople,
      @NonNull IranSansMediumTextView tvTitleSelectedContacts) {
    this.rootView = rootView;
    this.alertHint = alertHint;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.cvContacts = cvContacts;
    this.edtLayoutAddContact = edtLayoutAddContact;
    this.etContact = etContact;
    this.fiAddContact = fiAddContact;
    this.flOpenContactList = flOpenContactList;
    this.gpParticipantList = gpParticipantList;
    this.hLineButton = hLineButton;
    this.icAddContact = icAddContact;
    this.networkAlert = networkAlert;
    this.rvContacts = rvContacts;
    this.rvInvitedPeople = rvInvitedPeople;
    this.swipeRefresh = swipeRefresh;
    this.tvInvitedPeople = tvInvitedPeople;
    this.tvTitleSelectedContacts = tvTitleSelectedContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachment is forced off, so the inflater can create layout
    // params from the parent while adding happens only in the next step; calling with
    // attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddParticipantBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and the block is left, it still holds
    // the ID that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only the path where
    // all views are found returns from inside it.
    missingId: {
      id = R.id.alert_hint;
      View alertHint = ViewBindings.findChildViewById(rootView, id);
      // Unlike the other checks, this one nests the rest of the lookups inside its success branch;
      // if alert_hint is absent the block simply ends and the throw reports alert_hint.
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

        id = R.id.cv_contacts;
        MaterialCardView cvContacts = ViewBindings.findChildViewById(rootView, id);
        if (cvContacts == null) {
          break missingId;
        }

        id = R.id.edtLayoutAddContact;
        TextInputLayout edtLayoutAddContact = ViewBindings.findChildViewById(rootView, id);
        if (edtLayoutAddContact == null) {
          break missingId;
        }

        id = R.id.et_contact;
        IranSansRegularEditText etContact = ViewBindings.findChildViewById(rootView, id);
        if (etContact == null) {
          break missingId;
        }

        id = R.id.fi_add_contact;
        FontIconTextView fiAddContact = ViewBindings.findChildViewById(rootView, id);
        if (fiAddContact == null) {
          break missingId;
        }

        id = R.id.fl_open_contact_list;
        FrameLayout flOpenContactList = ViewBindings.findChildViewById(rootView, id);
        if (flOpenContactList == null) {
          break missingId;
        }

        id = R.id.gp_participant_list;
        // The Group is looked up like any other view, since a ConstraintLayout Group is itself a
        // View in the hierarchy.
        Group gpParticipantList = ViewBindings.findChildViewById(rootView, id);
        if (gpParticipantList == null) {
          break missingId;
        }

        id = R.id.hLine_button;
        View hLineButton = ViewBindings.findChildViewById(rootView, id);
        if (hLineButton == null) {
          break missingId;
        }

        id = R.id.ic_add_contact;
        FontIconTextView icAddContact = ViewBindings.findChildViewById(rootView, id);
        if (icAddContact == null) {
          break missingId;
        }

        id = R.id.networkAlert;
        View networkAlert = ViewBindings.findChildViewById(rootView, id);
        // Same nested pattern as alert_hint: the lookups after it run only when networkAlert
        // exists, and its absence leaves id set to networkAlert for the message.
        if (networkAlert != null) {
          AlertHintLayoutBinding binding_networkAlert = AlertHintLayoutBinding.bind(networkAlert);
          id = R.id.rvContacts;
          RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
          if (rvContacts == null) {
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

          id = R.id.tv_invited_people;
          IranSansMediumTextView tvInvitedPeople = ViewBindings.findChildViewById(rootView, id);
          if (tvInvitedPeople == null) {
            break missingId;
          }

          id = R.id.tv_title_selected_contacts;
          IranSansMediumTextView tvTitleSelectedContacts = ViewBindings.findChildViewById(rootView, id);
          if (tvTitleSelectedContacts == null) {
            break missingId;
          }

          // The cast requires the root itself to be a ConstraintLayout; any other root type throws
          // ClassCastException here even after all child lookups succeed.
          return new FragmentAddParticipantBinding((ConstraintLayout) rootView, binding_alertHint,
              btnApply, btnCancel, cvContacts, edtLayoutAddContact, etContact, fiAddContact,
              flOpenContactList, gpParticipantList, hLineButton, icAddContact, binding_networkAlert,
              rvContacts, rvInvitedPeople, swipeRefresh, tvInvitedPeople, tvTitleSelectedContacts);
        }
      }
    }
    // Turns the numeric ID into its full resource name for the message; for example, if btn_apply
    // and btn_cancel are both missing, only btn_apply is reported, since the checks stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
