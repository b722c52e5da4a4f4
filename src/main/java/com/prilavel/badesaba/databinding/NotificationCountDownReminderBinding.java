/*
 * Binds notification_count_down_reminder, a RelativeLayout holding a single image view, to a typed
 * field. inflate builds the layout and bind checks its one required id, so the error path can only
 * name iv_count_down_title.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NotificationCountDownReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountDownTitle;

  private NotificationCountDownReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCountDownTitle) {
    this.rootView = rootView;
    this.ivCountDownTitle = ivCountDownTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCountDownReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCountDownReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs; parent, if
    // given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.notification_count_down_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCountDownReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_count_down_title;
      ImageView ivCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownTitle == null) {
        break missingId;
      }

      // The only success path; the root must be a RelativeLayout for this cast.
      return new NotificationCountDownReminderBinding((RelativeLayout) rootView, ivCountDownTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
