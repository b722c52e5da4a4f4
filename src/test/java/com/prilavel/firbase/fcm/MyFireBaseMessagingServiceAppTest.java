package com.prilavel.firbase.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A notification message from FCM (no data map) is shown as one of the app's notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class MyFireBaseMessagingServiceAppTest {
    @Test
    public void notificationMessageIsShown() {
        MyFireBaseMessagingService service = Robolectric.setupService(MyFireBaseMessagingService.class);
        Bundle extras = new Bundle();
        extras.putString("gcm.n.title", "New feature");
        extras.putString("gcm.n.body", "Open the app to see it");

        service.onMessageReceived(new RemoteMessage(extras));

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
