/*
 * Wraps the bottom_sheet_delete_event_member layout as a holder of its ConstraintLayout root, two
 * buttons, one divider and two text views. inflate builds the tree and passes it to bind, and bind
 * can also be called on a tree built elsewhere. bind checks each child and only then creates the
 * holder, so a missing view stops creation with a NullPointerException.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Several R.id values here, such as btnCancel and btnDelete, also appear in other layouts; the
 * lookups are limited to rootView, so the same id in another layout does not collide.
 */
public final class BottomSheetDeleteEventMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnCancel;

  @NonNull
  public final MaterialButtonMedium btnDelete;

  @NonNull
  public final View hLineDivider2;

  @NonNull
  public final IranSansRegularTextView tvDeleteQuestion;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * Reached only from bind, so every argument has already been found and is non-null.
   */
  private BottomSheetDeleteEventMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium btnCancel, @NonNull MaterialButtonMedium btnDelete,
      @NonNull View hLineDivider2, @NonNull IranSansRegularTextView tvDeleteQuestion,
      @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.hLineDivider2 = hLineDivider2;
    this.tvDeleteQuestion = tvDeleteQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteEventMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteEventMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_event_member, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteEventMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the view that failed, which the code after the block turns into
    // the message.
    missingId: {
      id = R.id.btnCancel;
      MaterialButtonMedium btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButtonMedium btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.hLineDivider2;
      View hLineDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (hLineDivider2 == null) {
        break missingId;
      }

      id = R.id.tvDeleteQuestion;
      IranSansRegularTextView tvDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteQuestion == null) {
        break missingId;
      }

      // The layout id is tv_title, while the field is named tvTitle.
      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetDeleteEventMemberBinding((ConstraintLayout) rootView, btnCancel,
          btnDelete, hLineDivider2, tvDeleteQuestion, tvTitle);
    }
    // If btnDelete is missing, the message ends in id/btnDelete; getResourceName gives the
    // package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
