package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import notification.NotificationCreateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A posted notification carries the model's flags and group; its channel is made once and then kept as it is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPublisherTest {

    private static NotificationCreateModel model(String channelTitle, boolean onGoing) {
        return new NotificationCreateModel(null, null, "title", "backup", channelTitle, null, null,
                android.R.drawable.ic_popup_reminder, 2, -1, true, onGoing, false, null, 0xff00897b, true, "backups");
    }

    @Test
    public void notificationTakesTheModelAndAnExistingChannelIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationPublisher publisher = new NotificationPublisher(context, manager);

        Notification first = publisher.createNotification(model("Backup", false)).build();
        Notification second = publisher.createNotification(model("Renamed", true)).build();

        assertEquals("backup", first.getChannelId());
        assertEquals("backups", first.getGroup());
        assertNotEquals(0, first.flags & Notification.FLAG_AUTO_CANCEL);
        assertNotEquals(0, first.flags & Notification.FLAG_ONLY_ALERT_ONCE);
        assertEquals(0, first.flags & Notification.FLAG_ONGOING_EVENT);
        assertNotEquals(0, second.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals("Backup", manager.getNotificationChannel("backup").getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("backup").getImportance());
    }
}
