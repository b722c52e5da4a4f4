package sync.events;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {
    /**
     * The system returns null when the channel was never created; needs API 26 or later.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is IMPORTANCE_HIGH; the id must stay equal to the one looked up above.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel createSyncChannel(String channelId) {
        // Importance 2 is IMPORTANCE_LOW.
        return new NotificationChannel(channelId, "Sync", 2);
    }
}
