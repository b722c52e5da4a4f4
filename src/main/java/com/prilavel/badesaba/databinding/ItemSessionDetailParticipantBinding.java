/*
 * Binds the item_session_detail_participant layout. inflate creates the view tree from that
 * resource, and bind finds nine required children by id and keeps them and the root in fields for
 * callers. The root has no public field of its own and is reached only through getRoot. Its
 * ConstraintLayout type is checked only after every child lookup succeeds.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from bind, which rejects any tree missing one of the nine children.
 */
public final class ItemSessionDetailParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconTextView fitDescription;

  @NonNull
  public final FontIconTextView fitEditParticipant;

  @NonNull
  public final ImageView ivAddDeleteParticipant;

  @NonNull
  public final ImageView ivParticipate;

  @NonNull
  public final ImageView ivParticipateStatus;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final IranSansRegularTextView tvContactName;

  @NonNull
  public final IranSansRegularTextView tvDescriptions;

  @NonNull
  public final IranSansMediumTextView tvIsHost;

  /**
   * Assigns the views bind found without checking them again; bind's null checks are what make the
   * NonNull fields hold.
   */
  private ItemSessionDetailParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconTextView fitDescription, @NonNull FontIconTextView fitEditParticipant,
      @NonNull ImageView ivAddDeleteParticipant, @NonNull ImageView ivParticipate,
      @NonNull ImageView ivParticipateStatus, @NonNull LinearLayout llName,
      @NonNull IranSansRegularTextView tvContactName,
      @NonNull IranSansRegularTextView tvDescriptions,
      @NonNull IranSansMediumTextView tvIsHost) {
    this.rootView = rootView;
    this.fitDescription = fitDescription;
    this.fitEditParticipant = fitEditParticipant;
    this.ivAddDeleteParticipant = ivAddDeleteParticipant;
    this.ivParticipate = ivParticipate;
    this.ivParticipateStatus = ivParticipateStatus;
    this.llName = llName;
    this.tvContactName = tvContactName;
    this.tvDescriptions = tvDescriptions;
    this.tvIsHost = tvIsHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionDetailParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionDetailParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the item root. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_session_detail_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionDetailParticipantBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The first null lookup jumps past the return with id still naming that view. If ll_name is
    // missing, for example, the three text views after it are never searched.
    missingId: {
      // No cast of the root comes before these lookups, so a root of the wrong type is caught only
      // at the constructor call.
      id = R.id.fit_description;
      FontIconTextView fitDescription = ViewBindings.findChildViewById(rootView, id);
      if (fitDescription == null) {
        break missingId;
      }

      id = R.id.fit_edit_participant;
      FontIconTextView fitEditParticipant = ViewBindings.findChildViewById(rootView, id);
      if (fitEditParticipant == null) {
        break missingId;
      }

      id = R.id.iv_add_delete_participant;
      ImageView ivAddDeleteParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeleteParticipant == null) {
        break missingId;
      }

      id = R.id.iv_participate;
      ImageView ivParticipate = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipate == null) {
        break missingId;
      }

      id = R.id.iv_participate_status;
      ImageView ivParticipateStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipateStatus == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      IranSansRegularTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_descriptions;
      IranSansRegularTextView tvDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptions == null) {
        break missingId;
      }

      id = R.id.tv_is_host;
      IranSansMediumTextView tvIsHost = ViewBindings.findChildViewById(rootView, id);
      if (tvIsHost == null) {
        break missingId;
      }

      // The cast happens here, after all nine lookups. A root that has every child but is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new ItemSessionDetailParticipantBinding((ConstraintLayout) rootView, fitDescription,
          fitEditParticipant, ivAddDeleteParticipant, ivParticipate, ivParticipateStatus, llName,
          tvContactName, tvDescriptions, tvIsHost);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a check broke out of the block, so callers see which required view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
