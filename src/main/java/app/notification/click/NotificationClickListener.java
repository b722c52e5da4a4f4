/*
 * One click-listener class serves several controls of NotificationConfigurationActivity. Each
 * instance forwards the clicked view, together with its activity, to the static handler selected
 * by eventType.
 */
package app.notification.click;

import android.view.View;

import com.prilavel.notificationconfiguraton.ui.NotificationConfigurationActivity;

public final class NotificationClickListener implements View.OnClickListener {
   public final NotificationConfigurationActivity activity;
   public final int eventType;

   public NotificationClickListener(NotificationConfigurationActivity activity, int eventType) {
      this.eventType = eventType;
      this.activity = activity;
   }

   public final void onClick(View view) {
      // Values 0 to 3 pick the four row and button handlers. Any other value, negatives included,
      // runs the back-press handler.
      switch(this.eventType) {
      case 0:
         NotificationConfigurationActivity.onWithBackgroundRowClick(this.activity, view);
         return;
      case 1:
         NotificationConfigurationActivity.onWithoutBackgroundRowClick(this.activity, view);
         return;
      case 2:
         NotificationConfigurationActivity.onWithBackgroundButtonClick(this.activity, view);
         return;
      case 3:
         NotificationConfigurationActivity.onWithoutBackgroundButtonClick(this.activity, view);
         return;
      default:
         NotificationConfigurationActivity.onBackPressedClick(this.activity, view);
      }
   }
}
