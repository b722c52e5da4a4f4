/*
 * Handles push-messaging callbacks for the app. On a new token it saves the token, calls
 * fetchFcmToken and posts a device-info payload to the track-data web service, with this service
 * as the listener for the reply. On an incoming message it shows a local notification. A non-empty
 * data map takes the data path, where title, description and uri are required and an optional JSON
 * "condition" array must pass NotificationConditionChecker. Messages without data use the
 * notification part, which is built from the raw bundle when missing, and attach a pending intent
 * that starts SplashActivity.
 */
package com.prilavel.firbase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.d_2;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.j;
import com.prilavel.activity.badesaba.luncher.SplashActivity;
import com.prilavel.general.network.retrofit.APIInterface;

import java.util.List;
import java.util.Map;

import kd.TrackDataListener;
import kd.TrackDataSubscriber;

import md.ApiClientFactory;

import mm.ServerConfigKeys;

import mq.MainThreadScheduler;

import o6.MessageBundleParser;

import org.json.JSONArray;
import org.json.JSONException;

import p4.DeviceInfoBuilder;

import sl.PreferenceStore;

import u4.e_2;
import u4.l_2;
import u4.m_2;

import v.PendingIntentFactory;

import ed.NotificationPayload;

import fd.NotificationBuilder;
import fd.NotificationConditionChecker;
import fd.NotificationHelper;

import hr.SchedulerProvider;

public class MyFireBaseMessagingService extends FirebaseMessagingService implements TrackDataListener
{
    public static final int EMPTY_FLAGS = 0;

    /**
     * Stores the new token and reports the device data to the server.
     */
    @Override
    public void onNewToken(@NonNull String fcm_token) {
        // The token is saved before fetchFcmToken runs and before the device info is built, so
        // both come after the store holds the new value.
        PreferenceStore.getInstance(getApplicationContext()).setFcmToken(fcm_token);
        fetchFcmToken();
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder(getApplicationContext());
        goStepToServer(deviceInfoBuilder.build());
    }

    /**
     * Sends the device info to the endpoint resolved from GENERAL_URL_KEY. The io scheduler and
     * then the main-thread scheduler are passed in that order, and the outcome goes to a
     * TrackDataSubscriber tagged "track_data" with this service as its listener.
     */
    private void goStepToServer(j deviceInfo) {
        ApiClientFactory.getClient(ServerConfigKeys.GENERAL_URL_KEY.key).a(APIInterface.class)
                .callTrackDataWebService(deviceInfo)
                .h(SchedulerProvider.io)
                .e(MainThreadScheduler.mainThread())
                .c(new TrackDataSubscriber(this, null, "track_data"));
    }

    /**
     * Chains a continuation on the messaging task and listens for its result.
     */
    public static void fetchFcmToken() {
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        m_2 task = instance.i;
        i4.a_2 continuation = new i4.a_2();
        l_2 executor = TaskExecutors.a;
        m_2 resultTask = new m_2<>();
        // The e_2 is built from the executor, continuation and result task and is queued on the
        // task's b before v is called, so it is registered ahead of that call.
        task.b.a(new e_2(executor, continuation, resultTask, 1));
        task.v();
        resultTask.b(d_2.y);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        final Context context = getApplicationContext();

        // Any non-empty data map selects the data path. If its required keys are missing, nothing
        // is shown and the notification part is never consulted.
        boolean hasData = remoteMessage.f0().size() > 0;
        if (hasData) {
            Map<String, String> data = remoteMessage.f0();
            // Title, description and uri must each be non-null and non-empty, because
            // TextUtils.isEmpty treats null as empty.
            boolean isDataMessageValid = !TextUtils.isEmpty(data.get("title"))
                    && !TextUtils.isEmpty(data.get("description"))
                    && !TextUtils.isEmpty(data.get("uri"));

            if (isDataMessageValid) {
                Map<String, String> map = remoteMessage.f0();
                NotificationConditionChecker notificationConditionChecker = new NotificationConditionChecker(context);
                // With a condition, the value must parse as a JSON array and pass
                // isConditionValid. A malformed array is only printed, and no notification
                // appears. Without a condition the notification is always shown.
                if (map.get("condition") != null) {
                    try {
                        JSONArray HCondition = new JSONArray(map.get("condition"));
                        if (notificationConditionChecker.isConditionValid(HCondition)) {
                            notificationConditionChecker.showNotification(map);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    notificationConditionChecker.showNotification(map);
                }
            }
        } else {
            RemoteMessage.a_2 notification = remoteMessage.c;
            // When the notification part is unset but the bundle is recognised as a notification,
            // it is built from the bundle and stored back on the message, so the read below sees
            // it.
            if (notification == null && MessageBundleParser.isNotification(remoteMessage.a)) {
                notification = new RemoteMessage.a_2(new MessageBundleParser(remoteMessage.a));
                remoteMessage.c = notification;
            }
            NotificationPayload notificationPayload = null;
            RemoteMessage.a_2 notif = remoteMessage.c;
            NotificationHelper notificationHelper = new NotificationBuilder(context);

            if (notif != null) {
                String title = notif.a;
                String description = notif.b;
                String bakaveli_id = String.valueOf(notif.d);
                // A missing link becomes an empty string in the payload rather than null.
                Uri uri = notif.c != null ? Uri.parse(notif.c) : null;
                String uriString = uri != null ? uri.toString() : "";
                notificationPayload = new NotificationPayload(title, description, bakaveli_id, uriString);
            }

            if (notificationPayload != null) {
                // The request code is the helper's notification id, and FLAG_ONE_SHOT lets the
                // pending intent be sent only once.
                PendingIntent pendingIntent = PendingIntentFactory.getActivity(
                        notificationHelper.context,
                        notificationHelper.getNotificationId(),
                        new Intent(notificationHelper.context, SplashActivity.class),
                        PendingIntent.FLAG_ONE_SHOT
                );
                notificationHelper.showNotification(notificationPayload, pendingIntent);
            }
        }
    }

    @Override
    public void onSuccess(Object body, int requestCode, String methodName) {

    }

    @Override
    public void onError(List errorBody, int requestCode, String methodName) {

    }
}
