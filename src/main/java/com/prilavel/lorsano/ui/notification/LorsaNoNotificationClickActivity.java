/*
 * Handles a tap on the notification without showing any UI. It forwards the intent's action and
 * its "status" extra, tagged "changePlayStateFromNotification", to AppEventBus.removeListener,
 * then finishes at once.
 */
package com.prilavel.lorsano.ui.notification;

import android.os.Bundle;

import unnamed.AppEventBus;
import unnamed.ExtraInfo;
import unnamed.SimpleActivity;

public class LorsaNoNotificationClickActivity extends SimpleActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        LorsaNoNotificationBuilder.NotificationStatus notificationStatus = (LorsaNoNotificationBuilder.NotificationStatus) getIntent().getSerializableExtra("status");
        AppEventBus.getInstance().removeListener(new ExtraInfo(notificationStatus, "changePlayStateFromNotification", action));
        finish();

    }
}
