/*
 * Binds notification_completed_step_big, a LinearLayout that includes notification_completed_step
 * and adds one image view. bind resolves the include and delegates its children to
 * NotificationCompletedStepBinding.bind. It keeps the root itself as rlNotificationDate, then
 * looks up tvAddNewLorsaNoPlan.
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

public final class NotificationCompletedStepBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotificationCompletedStepBinding includeCompletedStepContent;

  /**
   * Not a separate child: it holds the same object as the root, so getRoot() and
   * rlNotificationDate are interchangeable.
   */
  @NonNull
  public final LinearLayout rlNotificationDate;

  @NonNull
  public final ImageView tvAddNewLorsaNoPlan;

  private NotificationCompletedStepBigBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationCompletedStepBinding includeCompletedStepContent,
      @NonNull LinearLayout rlNotificationDate, @NonNull ImageView tvAddNewLorsaNoPlan) {
    this.rootView = rootView;
    this.includeCompletedStepContent = includeCompletedStepContent;
    this.rlNotificationDate = rlNotificationDate;
    this.tvAddNewLorsaNoPlan = tvAddNewLorsaNoPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCompletedStepBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCompletedStepBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_completed_step_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCompletedStepBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The include is resolved first. Its nested bind throws for its own missing children before
    // tvAddNewLorsaNoPlan is looked up.
    missingId: {
      id = R.id.include_completed_step_content;
      View includeCompletedStepContent = ViewBindings.findChildViewById(rootView, id);
      if (includeCompletedStepContent == null) {
        break missingId;
      }
      NotificationCompletedStepBinding binding_includeCompletedStepContent = NotificationCompletedStepBinding.bind(includeCompletedStepContent);

      // No lookup or id assignment is needed because the root is this view. findChildViewById
      // searches only descendants, so it would not find the root anyway.
      LinearLayout rlNotificationDate = (LinearLayout) rootView;

      id = R.id.tvAddNewLorsaNoPlan;
      // If this lookup fails, id still names tvAddNewLorsaNoPlan, since the root assignment above
      // did not change it.
      ImageView tvAddNewLorsaNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewLorsaNoPlan == null) {
        break missingId;
      }

      return new NotificationCompletedStepBigBinding((LinearLayout) rootView,
          binding_includeCompletedStepContent, rlNotificationDate, tvAddNewLorsaNoPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
