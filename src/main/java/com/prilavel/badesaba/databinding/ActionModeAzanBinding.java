/*
 * Wraps the action_mode_azan layout, whose LinearLayout root carries close, delete and download
 * icon views plus delete and download counter text views. Both inflate overloads end in bind. bind
 * casts the root, looks up the five child ids in order and builds the binding, or throws a
 * NullPointerException naming the first missing id.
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

public final class ActionModeAzanBinding implements ViewBinding {
  /**
   * This is the same instance as actionModeAzan, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound to the root itself rather than a child, so bind never searches an id for
   * it.
   */
  @NonNull
  public final LinearLayout actionModeAzan;

  @NonNull
  public final FontIconTextView closeActionMode;

  @NonNull
  public final IranSansRegularTextView counterDeleteActionMode;

  @NonNull
  public final IranSansRegularTextView counterDownloadActionMode;

  @NonNull
  public final FontIconTextView deleteActionMode;

  @NonNull
  public final FontIconTextView downloadActionMode;

  private ActionModeAzanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionModeAzan, @NonNull FontIconTextView closeActionMode,
      @NonNull IranSansRegularTextView counterDeleteActionMode,
      @NonNull IranSansRegularTextView counterDownloadActionMode,
      @NonNull FontIconTextView deleteActionMode, @NonNull FontIconTextView downloadActionMode) {
    this.rootView = rootView;
    this.actionModeAzan = actionModeAzan;
    this.closeActionMode = closeActionMode;
    this.counterDeleteActionMode = counterDeleteActionMode;
    this.counterDownloadActionMode = counterDownloadActionMode;
    this.deleteActionMode = deleteActionMode;
    this.downloadActionMode = downloadActionMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionModeAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionModeAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the new root instead of parent. parent still supplies
    // layout params, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.action_mode_azan, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionModeAzanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every child exists.
      LinearLayout actionModeAzan = (LinearLayout) rootView;

      id = R.id.close_action_mode;
      // The search covers only the root's descendants and stops at the first null. If both
      // close_action_mode and download_action_mode are absent, only close_action_mode is named.
      FontIconTextView closeActionMode = ViewBindings.findChildViewById(rootView, id);
      if (closeActionMode == null) {
        break missingId;
      }

      id = R.id.counter_delete_action_mode;
      IranSansRegularTextView counterDeleteActionMode = ViewBindings.findChildViewById(rootView, id);
      if (counterDeleteActionMode == null) {
        break missingId;
      }

      id = R.id.counter_download_action_mode;
      IranSansRegularTextView counterDownloadActionMode = ViewBindings.findChildViewById(rootView, id);
      if (counterDownloadActionMode == null) {
        break missingId;
      }

      id = R.id.delete_action_mode;
      FontIconTextView deleteActionMode = ViewBindings.findChildViewById(rootView, id);
      if (deleteActionMode == null) {
        break missingId;
      }

      id = R.id.download_action_mode;
      FontIconTextView downloadActionMode = ViewBindings.findChildViewById(rootView, id);
      if (downloadActionMode == null) {
        break missingId;
      }

      return new ActionModeAzanBinding((LinearLayout) rootView, actionModeAzan, closeActionMode,
          counterDeleteActionMode, counterDownloadActionMode, deleteActionMode,
          downloadActionMode);
    }
    // id still holds the last id assigned before the break, which is the missing view.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
