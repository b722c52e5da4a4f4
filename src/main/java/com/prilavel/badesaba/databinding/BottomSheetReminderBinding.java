/*
 * Holds typed references to the views of the inflated bottom_sheet_reminder layout: a title text
 * view, a RecyclerView, and two included layouts wrapped in their own binding classes. inflate
 * builds the view tree and passes its root to bind. bind checks each required child before the
 * private constructor stores it, so no field is ever null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmallConfirmButtonLayoutBinding confirmButtons;

  @NonNull
  public final IranSansMediumTextView dialogTitleTv;

  @NonNull
  public final GeneralHintLayoutBinding includeHint;

  @NonNull
  public final RecyclerView remindDialogList;

  private BottomSheetReminderBinding(@NonNull LinearLayout rootView,
      @NonNull SmallConfirmButtonLayoutBinding confirmButtons,
      @NonNull IranSansMediumTextView dialogTitleTv,
      @NonNull GeneralHintLayoutBinding includeHint,
      @NonNull RecyclerView remindDialogList) {
    this.rootView = rootView;
    this.confirmButtons = confirmButtons;
    this.dialogTitleTv = dialogTitleTv;
    this.includeHint = includeHint;
    this.remindDialogList = remindDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // As in the recurrence binding, the confirm-button check wraps the rest of the body. Its
      // absence falls out of the labeled block with id already set, instead of breaking.
      id = 2131362729;
      View confirmButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonsView != null) {
        SmallConfirmButtonLayoutBinding confirmButtons = SmallConfirmButtonLayoutBinding.bind(confirmButtonsView);
        id = R.id.dialog_title_tv;
        IranSansMediumTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (dialogTitleTv == null) {
          break missingId;
        }

        id = R.id.include_hint;
        View includeHint = ViewBindings.findChildViewById(rootView, id);
        if (includeHint == null) {
          break missingId;
        }
        // GeneralHintLayoutBinding.bind validates the hint layout's own children and may throw
        // before the RecyclerView lookup below runs.
        GeneralHintLayoutBinding binding_includeHint = GeneralHintLayoutBinding.bind(includeHint);

        id = R.id.remind_dialog_list;
        // Only the view is found here. This class attaches no adapter or layout manager to the
        // list.
        RecyclerView remindDialogList = ViewBindings.findChildViewById(rootView, id);
        if (remindDialogList == null) {
          break missingId;
        }

        // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
        // any other type.
        return new BottomSheetReminderBinding((LinearLayout) rootView, confirmButtons,
            dialogTitleTv, binding_includeHint, remindDialogList);
      }
    }
    // Reached only when a lookup returned null. id still holds that lookup's id, which
    // getResourceName turns into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
