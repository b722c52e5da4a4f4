/*
 * Binds the activity_new_ticket layout, rooted at a ConstraintLayout, to a holder of typed views.
 * inflate loads the layout, optionally attaches it, and calls bind, which resolves each ID below
 * the root in a fixed order. Two of the IDs mark included sub-layouts: for those, the found view
 * is passed to the matching nested binding class, and the nested binding, not the raw view, is
 * stored. A missing ID aborts binding with a NullPointerException naming it, so a returned object
 * has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;

/**
 * The et* and til* fields are looked up independently, and bind does not check how they are nested
 * in the layout.
 */
public final class ActivityNewTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnSubmit;

  @NonNull
  public final IranSansRegularEditText etMessage;

  @NonNull
  public final IranSansRegularEditText etName;

  @NonNull
  public final IranSansRegularEditText etPhoneNumber;

  @NonNull
  public final IranSansRegularEditText etSubject;

  @NonNull
  public final IranSansRegularEditText etTicketType;

  /**
   * A nested binding built by bind from the view found under include_help_hint. Views of the
   * included layout are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutHelpSendTicketBinding includeHelpHint;

  /**
   * Built the same way from the view under include_select_file_root.
   */
  @NonNull
  public final LayoutSelectFileTicketBinding includeSelectFileRoot;

  @NonNull
  public final LinearLayout llInputRoot;

  @NonNull
  public final ProgressBar pbSubmit;

  @NonNull
  public final NestedScrollView svNewTicket;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilSubject;

  @NonNull
  public final TextInputLayout tilTicketType;

  /**
   * Stores references only. The two include arguments arrive already wrapped in their own
   * bindings.
   */
  private ActivityNewTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium btnSubmit, @NonNull IranSansRegularEditText etMessage,
      @NonNull IranSansRegularEditText etName, @NonNull IranSansRegularEditText etPhoneNumber,
      @NonNull IranSansRegularEditText etSubject, @NonNull IranSansRegularEditText etTicketType,
      @NonNull LayoutHelpSendTicketBinding includeHelpHint,
      @NonNull LayoutSelectFileTicketBinding includeSelectFileRoot, @NonNull LinearLayout llInputRoot,
      @NonNull ProgressBar pbSubmit, @NonNull NestedScrollView svNewTicket,
      @NonNull TextInputLayout tilMessage, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilSubject,
      @NonNull TextInputLayout tilTicketType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etSubject = etSubject;
    this.etTicketType = etTicketType;
    this.includeHelpHint = includeHelpHint;
    this.includeSelectFileRoot = includeSelectFileRoot;
    this.llInputRoot = llInputRoot;
    this.pbSubmit = pbSubmit;
    this.svNewTicket = svNewTicket;
    this.tilMessage = tilMessage;
    this.tilName = tilName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilSubject = tilSubject;
    this.tilTicketType = tilTicketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root instead of the parent. A non-null parent only
    // provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_new_ticket, parent, false);
    // When true, parent must be non-null, and addView appends the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTicketBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block. The code after it is the failure path and
    // never runs on success.
    missingId: {
      id = R.id.btn_submit;
      MaterialButtonMedium btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_message;
      IranSansRegularEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_name;
      IranSansRegularEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      IranSansRegularEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_subject;
      IranSansRegularEditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.et_ticket_type;
      IranSansRegularEditText etTicketType = ViewBindings.findChildViewById(rootView, id);
      if (etTicketType == null) {
        break missingId;
      }

      id = R.id.include_help_hint;
      // An include's ID replaces the ID of the included layout's root, so this finds that root. It
      // is typed as a plain View because its class is fixed by the included file.
      View includeHelpHint = ViewBindings.findChildViewById(rootView, id);
      if (includeHelpHint == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it always receives a non-null
      // view. Any exception it throws propagates out of this method.
      LayoutHelpSendTicketBinding binding_includeHelpHint = LayoutHelpSendTicketBinding.bind(includeHelpHint);

      id = R.id.include_select_file_root;
      View includeSelectFileRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectFileRoot == null) {
        break missingId;
      }
      // Same two steps for the second include. If it is missing, the first nested binding just
      // built is discarded with everything else.
      LayoutSelectFileTicketBinding binding_includeSelectFileRoot = LayoutSelectFileTicketBinding.bind(includeSelectFileRoot);

      id = R.id.ll_input_root;
      LinearLayout llInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (llInputRoot == null) {
        break missingId;
      }

      id = R.id.pb_submit;
      ProgressBar pbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmit == null) {
        break missingId;
      }

      id = R.id.sv_new_ticket;
      NestedScrollView svNewTicket = ViewBindings.findChildViewById(rootView, id);
      if (svNewTicket == null) {
        break missingId;
      }

      id = R.id.til_message;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_subject;
      TextInputLayout tilSubject = ViewBindings.findChildViewById(rootView, id);
      if (tilSubject == null) {
        break missingId;
      }

      id = R.id.til_ticket_type;
      TextInputLayout tilTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tilTicketType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException even when every ID was found.
      return new ActivityNewTicketBinding((ConstraintLayout) rootView, btnSubmit, etMessage, etName,
          etPhoneNumber, etSubject, etTicketType, binding_includeHelpHint,
          binding_includeSelectFileRoot, llInputRoot, pbSubmit, svNewTicket, tilMessage, tilName,
          tilPhoneNumber, tilSubject, tilTicketType);
    }
    // id still holds the ID whose lookup returned null. For example, if et_name is absent, the
    // message names et_name, and et_phone_number onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
