package com.prilavel.firbase.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;

import app.fcm3.FcmLocationModel;
import app.location3.AppSettings;
import com.google.firebase.messaging.RemoteMessage;
import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import conditions.CompositeCondition;

/**
 * A notification message from FCM (no data map) is shown as one of the app's notifications. A data message's location
 * condition, for a user with no city at the selected position, admits a message that names no place and refuses one
 * that names a city.
 */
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

        AppSettings.getInstance(service).prefs.edit().putInt("customCity", 99).commit();
        assertTrue(new CompositeCondition(service, new FcmLocationModel(null, null, null)).matches());
        assertFalse(new CompositeCondition(service, new FcmLocationModel(new ArrayList<>(Arrays.asList("Tehran")), null, null)).matches());
    }
}
