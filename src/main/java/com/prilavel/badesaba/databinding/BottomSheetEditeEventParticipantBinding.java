/*
 * Binds the event-participant bottom sheet: a LinearLayout root with a title and six views named
 * for add and delete actions, a LinearLayout, a FontIconTextView and an IranSansRegularTextView
 * for each. inflate inflates the layout and passes its root to bind. bind resolves the seven child
 * ids in a fixed order and returns a holder whose fields are final and non-null. If any id is
 * absent from the inflated tree, bind throws instead of returning a partial holder, and the
 * message names the first absent id.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetEditeEventParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIconTextView fitAddParticipant;

  @NonNull
  public final FontIconTextView fitDeleteParticipant;

  @NonNull
  public final LinearLayout llAddParticipant;

  @NonNull
  public final LinearLayout llDeleteParticipant;

  @NonNull
  public final IranSansRegularTextView tvAddParticipant;

  @NonNull
  public final IranSansRegularTextView tvDeleteParticipant;

  @NonNull
  public final IranSansRegularTextView tvTitle;

  private BottomSheetEditeEventParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull FontIconTextView fitAddParticipant,
      @NonNull FontIconTextView fitDeleteParticipant, @NonNull LinearLayout llAddParticipant,
      @NonNull LinearLayout llDeleteParticipant, @NonNull IranSansRegularTextView tvAddParticipant,
      @NonNull IranSansRegularTextView tvDeleteParticipant,
      @NonNull IranSansRegularTextView tvTitle) {
    this.rootView = rootView;
    this.fitAddParticipant = fitAddParticipant;
    this.fitDeleteParticipant = fitDeleteParticipant;
    this.llAddParticipant = llAddParticipant;
    this.llDeleteParticipant = llDeleteParticipant;
    this.tvAddParticipant = tvAddParticipant;
    this.tvDeleteParticipant = tvDeleteParticipant;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout passed to the constructor; the covariant return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditeEventParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditeEventParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the sheet's own root; when attachToParent is true the
    // root is added to parent afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_edite_event_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditeEventParticipantBinding bind(@NonNull View rootView) {
    // Records the id under test; because it is assigned before each lookup, the error path reports
    // the lookup that failed.
    int id;
    // Breaking out of this block is the only way to reach the throw; if all seven lookups succeed,
    // the return inside ends the method.
    missingId: {
      id = R.id.fitAddParticipant;
      FontIconTextView fitAddParticipant = ViewBindings.findChildViewById(rootView, id);
      if (fitAddParticipant == null) {
        break missingId;
      }

      id = R.id.fitDeleteParticipant;
      FontIconTextView fitDeleteParticipant = ViewBindings.findChildViewById(rootView, id);
      if (fitDeleteParticipant == null) {
        break missingId;
      }

      id = R.id.llAddParticipant;
      LinearLayout llAddParticipant = ViewBindings.findChildViewById(rootView, id);
      if (llAddParticipant == null) {
        break missingId;
      }

      id = R.id.llDeleteParticipant;
      LinearLayout llDeleteParticipant = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteParticipant == null) {
        break missingId;
      }

      id = R.id.tvAddParticipant;
      IranSansRegularTextView tvAddParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddParticipant == null) {
        break missingId;
      }

      id = R.id.tvDeleteParticipant;
      IranSansRegularTextView tvDeleteParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteParticipant == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; every other argument has already been checked as
      // non-null.
      return new BottomSheetEditeEventParticipantBinding((LinearLayout) rootView, fitAddParticipant,
          fitDeleteParticipant, llAddParticipant, llDeleteParticipant, tvAddParticipant,
          tvDeleteParticipant, tvTitle);
    }
    // E.g. if the layout lacks tvTitle, the six earlier lookups pass, id is R.id.tvTitle, and its
    // resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
