/*
 * Handles a tap on the notification without showing any UI. It posts the intent's action and
 * its "status" extra, tagged "changePlayStateFromNotification", on the app's event channel (the
 * step counter service's StepCounterCallback takes it), then finishes at once.
 */
package com.prilavel.lorsano.ui.notification;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;

import app.data.TaggedValue;
import app.multi.EventChannel;
import app.progress.SyncStatus;

public class LorsaNoNotificationClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        Serializable notificationStatus = getIntent().getSerializableExtra("status");
        EventChannel.getDefault().post(new TaggedValue(notificationStatus, "changePlayStateFromNotification", action));
        finish();

    }
}
