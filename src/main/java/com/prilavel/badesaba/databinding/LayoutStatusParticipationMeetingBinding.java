/*
 * Binds the layout_status_participation_meeting layout: two buttons, a message field, a text view
 * and a plain view. bind finds these by id and exposes them as fields. inflate builds the tree
 * from that resource and passes its root to bind, and callers reach the root through getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Only bind creates instances, which guarantees all five children were found.
 */
public final class LayoutStatusParticipationMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnNo;

  @NonNull
  public final MaterialButtonRegular btnYes;

  @NonNull
  public final IranSansLightEditText etMessage;

  @NonNull
  public final IranSansLightTextView tvAskParticipating;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View view;

  private LayoutStatusParticipationMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnNo, @NonNull MaterialButtonRegular btnYes,
      @NonNull IranSansLightEditText etMessage,
      @NonNull IranSansLightTextView tvAskParticipating, @NonNull View view) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etMessage = etMessage;
    this.tvAskParticipating = tvAskParticipating;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusParticipationMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusParticipationMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the item root; a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_status_participation_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusParticipationMeetingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run btn_no first and view last. The first one missing breaks out with its id, and
    // the rest are skipped.
    missingId: {
      id = R.id.btn_no;
      MaterialButtonRegular btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButtonRegular btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_message;
      IranSansLightEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_ask_participating;
      IranSansLightTextView tvAskParticipating = ViewBindings.findChildViewById(rootView, id);
      if (tvAskParticipating == null) {
        break missingId;
      }

      // Any view type matches here, since the result is kept as a plain View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only now, so a non-ConstraintLayout root fails with ClassCastException
      // only after every child was found.
      return new LayoutStatusParticipationMeetingBinding((ConstraintLayout) rootView, btnNo, btnYes,
          etMessage, tvAskParticipating, view);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
