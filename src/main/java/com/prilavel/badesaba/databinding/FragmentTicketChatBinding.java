/*
 * Wraps the ticket-chat layout: a list, a text entry field, two buttons, an error text, a divider
 * view, a Group, and two included layouts exposed as nested bindings. inflate creates the tree
 * from the layout resource, bind finds each required view in a fixed order, and the private
 * constructor stores them. Every field of a constructed instance therefore refers to a view that
 * was present. The first view that bind cannot find stops it with an exception naming that id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class FragmentTicketChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnAddAttachment;

  @NonNull
  public final MaterialButtonRegular btnSendNewOpinion;

  @NonNull
  public final IranSansRegularEditText edtOpinion;

  /**
   * Nested binding for an included layout; its inner views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final EndOfChatItemLayoutBinding endOfChat;

  @NonNull
  public final LayoutTicketFileContainerBinding fileAttachmentContainer;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references as one unit,
   * without holding children of its own.
   */
  @NonNull
  public final Group opinionTextBox;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final IranSansLightTextView tvErrorMessage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is bind, which null-checks every argument first.
   */
  private FragmentTicketChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnAddAttachment,
      @NonNull MaterialButtonRegular btnSendNewOpinion,
      @NonNull IranSansRegularEditText edtOpinion, @NonNull EndOfChatItemLayoutBinding endOfChat,
      @NonNull LayoutTicketFileContainerBinding fileAttachmentContainer,
      @NonNull Group opinionTextBox, @NonNull RecyclerView rvChatList,
      @NonNull IranSansLightTextView tvErrorMessage, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSendNewOpinion = btnSendNewOpinion;
    this.edtOpinion = edtOpinion;
    this.endOfChat = endOfChat;
    this.fileAttachmentContainer = fileAttachmentContainer;
    this.opinionTextBox = opinionTextBox;
    this.rvChatList = rvChatList;
    this.tvErrorMessage = tvErrorMessage;
    this.vLine = vLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, the explicit addView
    // below does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Example:
    // if endOfChat is absent, btnAddAttachment, btnSendNewOpinion and edtOpinion are found first,
    // id becomes R.id.endOfChat, the break fires, and neither nested bind runs.
    missingId: {
      id = R.id.btnAddAttachment;
      MaterialButtonRegular btnAddAttachment = ViewBindings.findChildViewById(rootView, R.id.btnAddAttachment);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnSendNewOpinion;
      MaterialButtonRegular btnSendNewOpinion = ViewBindings.findChildViewById(rootView, R.id.btnSendNewOpinion);
      if (btnSendNewOpinion == null) {
        break missingId;
      }

      id = R.id.edtOpinion;
      IranSansRegularEditText edtOpinion = ViewBindings.findChildViewById(rootView, R.id.edtOpinion);
      if (edtOpinion == null) {
        break missingId;
      }

      id = R.id.endOfChat;
      View endOfChat = ViewBindings.findChildViewById(rootView, R.id.endOfChat);
      if (endOfChat == null) {
        break missingId;
      }
      // Runs only after endOfChat passed its null check and is handed that included root rather
      // than rootView.
      EndOfChatItemLayoutBinding binding_endOfChat = EndOfChatItemLayoutBinding.bind(endOfChat);

      id = R.id.fileAttachmentContainer;
      View fileAttachmentContainer = ViewBindings.findChildViewById(rootView, R.id.fileAttachmentContainer);
      if (fileAttachmentContainer == null) {
        break missingId;
      }
      // Same pattern as endOfChat: the included root is found first and only then wrapped in its
      // own binding.
      LayoutTicketFileContainerBinding binding_fileAttachmentContainer = LayoutTicketFileContainerBinding.bind(fileAttachmentContainer);

      id = R.id.opinionTextBox;
      Group opinionTextBox = ViewBindings.findChildViewById(rootView, R.id.opinionTextBox);
      if (opinionTextBox == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, R.id.rvChatList);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      // The cast to the custom text view happens on assignment, so a different view class under
      // this id throws ClassCastException rather than producing null.
      IranSansLightTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, R.id.tvErrorMessage);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the cast is reached only
      // after all nine lookups pass.
      return new FragmentTicketChatBinding((ConstraintLayout) rootView, btnAddAttachment,
          btnSendNewOpinion, edtOpinion, binding_endOfChat, binding_fileAttachmentContainer,
          opinionTextBox, rvChatList, tvErrorMessage, vLine);
    }
    // Converts the id of the view that failed into its full resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
