/*
 * Binds notification_backup_big, a LinearLayout with three image views, to typed fields. bind
 * resolves iv_backup, iv_next_backup_date and iv_title in that order. It throws a
 * NullPointerException naming the first one absent, and returns a binding only once all three are
 * found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NotificationBackupBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackup;

  @NonNull
  public final ImageView ivNextBackupDate;

  @NonNull
  public final ImageView ivTitle;

  private NotificationBackupBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackup,
      @NonNull ImageView ivNextBackupDate, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.ivBackup = ivBackup;
    this.ivNextBackupDate = ivNextBackupDate;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBackupBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBackupBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_backup_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBackupBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_backup;
      ImageView ivBackup = ViewBindings.findChildViewById(rootView, id);
      if (ivBackup == null) {
        break missingId;
      }

      id = R.id.iv_next_backup_date;
      ImageView ivNextBackupDate = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBackupDate == null) {
        break missingId;
      }

      // R.id.iv_title is also used by NotificationBackupBinding. findChildViewById searches only
      // under this root, so the same id in the other layout does not clash.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the three views are stored exactly as found, with
      // no extra checks.
      return new NotificationBackupBigBinding((LinearLayout) rootView, ivBackup, ivNextBackupDate,
          ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
