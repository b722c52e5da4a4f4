/*
 * Binds notification_alarm_note, a LinearLayout with two image views for the note's title and
 * description. Besides its own inflate, bind is called by NotificationAlarmNoteBigBinding on the
 * view it includes. A missing id here therefore also makes binding the big layout fail.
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

public final class NotificationAlarmNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoteAlarmDescription;

  @NonNull
  public final ImageView ivNoteAlarmTitle;

  private NotificationAlarmNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoteAlarmDescription, @NonNull ImageView ivNoteAlarmTitle) {
    this.rootView = rootView;
    this.ivNoteAlarmDescription = ivNoteAlarmDescription;
    this.ivNoteAlarmTitle = ivNoteAlarmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlarmNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlarmNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_alarm_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlarmNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Description is looked up before title, so if both are missing the error names
      // ivNoteAlarmDescription.
      id = R.id.ivNoteAlarmDescription;
      ImageView ivNoteAlarmDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteAlarmDescription == null) {
        break missingId;
      }

      id = R.id.ivNoteAlarmTitle;
      ImageView ivNoteAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteAlarmTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast to LinearLayout, which the
      // layout's root element must be.
      return new NotificationAlarmNoteBinding((LinearLayout) rootView, ivNoteAlarmDescription,
          ivNoteAlarmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
