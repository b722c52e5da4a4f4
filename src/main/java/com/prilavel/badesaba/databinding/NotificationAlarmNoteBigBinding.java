/*
 * Binds notification_alarm_note_big, a LinearLayout that includes the notification_alarm_note
 * layout and adds two image views. bind finds the include by its id and hands that view to
 * NotificationAlarmNoteBinding.bind, which binds the included layout's own views. The outer
 * binding keeps the result as a nested binding rather than a raw view. Lookups run in order: the
 * include, then ivCreateRemind, then ivRemindList. The first failure decides the id in the error.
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

public final class NotificationAlarmNoteBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotificationAlarmNoteBinding includeAlarmNotificationContents;

  @NonNull
  public final ImageView ivCreateRemind;

  @NonNull
  public final ImageView ivRemindList;

  private NotificationAlarmNoteBigBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationAlarmNoteBinding includeAlarmNotificationContents,
      @NonNull ImageView ivCreateRemind, @NonNull ImageView ivRemindList) {
    this.rootView = rootView;
    this.includeAlarmNotificationContents = includeAlarmNotificationContents;
    this.ivCreateRemind = ivCreateRemind;
    this.ivRemindList = ivRemindList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlarmNoteBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlarmNoteBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_alarm_note_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlarmNoteBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_alarm_notification_contents;
      View includeAlarmNotificationContents = ViewBindings.findChildViewById(rootView, id);
      if (includeAlarmNotificationContents == null) {
        break missingId;
      }
      // If a child is missing inside the include, this nested call throws with the inner id and
      // never returns. The outer ids are then not checked.
      NotificationAlarmNoteBinding binding_includeAlarmNotificationContents = NotificationAlarmNoteBinding.bind(includeAlarmNotificationContents);

      id = R.id.ivCreateRemind;
      ImageView ivCreateRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRemind == null) {
        break missingId;
      }

      id = R.id.ivRemindList;
      ImageView ivRemindList = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindList == null) {
        break missingId;
      }

      return new NotificationAlarmNoteBigBinding((LinearLayout) rootView,
          binding_includeAlarmNotificationContents, ivCreateRemind, ivRemindList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
