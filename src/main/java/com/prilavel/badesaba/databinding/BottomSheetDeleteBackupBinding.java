/*
 * Wraps the bottom_sheet_delete_backup layout as a holder of typed references to its root
 * LinearLayout and four child views. Both inflate methods end in bind, and bind can also be given
 * a tree inflated elsewhere. bind finds each child and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetDeleteBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteBackup;

  @NonNull
  public final FontIconTextView fiDelete;

  @NonNull
  public final IranSansLightTextView tvDeleteBackup;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * Only bind calls this, and only after every view is found, so each public field is set once and
   * is never null.
   */
  private BottomSheetDeleteBackupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeleteBackup, @NonNull FontIconTextView fiDelete,
      @NonNull IranSansLightTextView tvDeleteBackup, @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.clDeleteBackup = clDeleteBackup;
    this.fiDelete = fiDelete;
    this.tvDeleteBackup = tvDeleteBackup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // left to the step below.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_backup, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteBackupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.clDeleteBackup;
      ConstraintLayout clDeleteBackup = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteBackup == null) {
        break missingId;
      }

      id = R.id.fiDelete;
      FontIconTextView fiDelete = ViewBindings.findChildViewById(rootView, id);
      if (fiDelete == null) {
        break missingId;
      }

      id = R.id.tvDeleteBackup;
      IranSansLightTextView tvDeleteBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBackup == null) {
        break missingId;
      }

      // The layout id is tv_title, not tvTitle, so this line must follow any rename of either
      // name.
      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new BottomSheetDeleteBackupBinding((LinearLayout) rootView, clDeleteBackup, fiDelete,
          tvDeleteBackup, tvTitle);
    }
    // Reached only through a break, with id still holding the view that was not found; if fiDelete
    // is missing, the message ends in id/fiDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
