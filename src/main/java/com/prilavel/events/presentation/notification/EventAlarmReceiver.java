/*
 * Handles two kinds of broadcast. A "dismiss" action cancels the notification named by its integer
 * "id" extra. Any other intent carrying extras is shown as an event notification built from its
 * event id, title, time and date. For that case it fills a compact and a big custom layout,
 * attaches pending intents from the injected factory to the detail button and to the notification
 * tap, builds the notification through NotificationPublisher, and posts it under an id derived
 * from the event id.
 */
package com.prilavel.events.presentation.notification;

import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import unnamed.CoroutineUtils;
import unnamed.EventDetailPendingIntentFactory;
import unnamed.InjectedReceiver;
import unnamed.Lazy;
import unnamed.NotificationCreateModel;
import unnamed.NotificationManagerCompat;
import unnamed.NotificationPublisher;

/**
 * Event alarm receiver for showing notification.
 */

public final class EventAlarmReceiver extends InjectedReceiver {

    /**
     * Read without a null check in the event branch, so it must be set before a non-dismiss intent
     * arrives. Besides building pending intents, it supplies the context and the lazily obtained
     * notification manager, and it receives the sound URI.
     */
    public EventDetailPendingIntentFactory notification;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (Intrinsics.areEqual(intent.getAction(), "dismiss")) {
            int notificationId = intent.getIntExtra("id", -1);
            // -1 is the default when the extra is missing, and in that case nothing is cancelled.
            if (notificationId!=-1) {
                NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
                managerCompat.mNotificationManager.cancel((String) null, notificationId);
            }
            // Dismiss intents end here and never post a notification.
            return;
        }
        Bundle extras = intent.getExtras();
        // An intent without extras is ignored. A missing "id" becomes -1, and missing strings
        // become empty.
        if (extras != null) {
            long id = extras.getLong("id", -1);
            String title = extras.getString("title");
            if (title == null) {
                title = "";
            }
            String time = extras.getString("time");
            if (time == null) {
                time = "";
            }
            String date = extras.getString("date");
            if (date == null) {
                date = "";
            }
            extras.remove("requestCode");
            Uri eventUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131886080");
            // The same URI is stored on the factory and also passed to the model as the
            // notification sound.
            notification.soundUri = eventUri;
            Lazy manager = notification.notificationManager;
            Context notificationContext = notification.context;
            RemoteViews bigRemoteView = new RemoteViews(notificationContext.getPackageName(), R.layout.notification_session);
            bigRemoteView.setTextViewText(R.id.tvTitle, CoroutineUtils.orEmpty(title));
            bigRemoteView.setTextViewText(R.id.tvTime, CoroutineUtils.orEmpty(time));
            bigRemoteView.setTextViewText(R.id.tvDate, CoroutineUtils.orEmpty(date));
            RemoteViews bigNotificationView = new RemoteViews(notificationContext.getPackageName(), R.layout.notification_session_big);
            bigNotificationView.setTextViewText(R.id.tvTitle, CoroutineUtils.orEmpty(title));
            bigNotificationView.setTextViewText(R.id.tvTime, CoroutineUtils.orEmpty(time));
            bigNotificationView.setTextViewText(R.id.tvDate, CoroutineUtils.orEmpty(date));
            int viewId = R.id.tvDetail;
            bigNotificationView.setOnClickPendingIntent(viewId, notification.createPendingIntent(id));
            String channelID = notificationContext.getString(R.string.alarm_notify_channel_id);
            String channelName = notificationContext.getString(R.string.alarm_channel_title);
            // The tap action and the detail button each get their own pending intent for the same
            // event id.
            PendingIntent pendingIntent = notification.createPendingIntent(id);
            String groupName = notificationContext.getString(R.string.session_notify_group_name);
            NotificationCreateModel publishModel =
                    new NotificationCreateModel(bigRemoteView, bigNotificationView, title,
                            channelID, channelName, eventUri, pendingIntent, R.drawable.badesaba_logo_ic, 2, 0, true, false, false, null, 0, false, groupName, 64000, null);
            NotificationPublisher notificationPublisher = new NotificationPublisher(notificationContext, (NotificationManager) manager.getValue());
            // Posting folds the long event id into an int and adds 6000. For example, id 5 gives 5
            // + 6000 = 6005. A missing id of -1 gives -1 ^ 0xFFFFFFFF, which truncates to 0, so
            // the notification id is 6000.
            Notification notificationCompatBuilder = notificationPublisher.createNotification(publishModel).build();
            // Notification id derived from the event id
            int uniqueId = (int) ((id) ^ (id >>> 32)) + 6000;
            ((NotificationManager) manager.getValue()).notify(uniqueId, notificationCompatBuilder);
        }
    }
}
