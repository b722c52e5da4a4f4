/*
 * Looks up and builds notification channels. One has a fixed id and high importance and takes its
 * name from the caller. The other is a low-importance channel named "Sync" under a caller-given
 * id.
 */
package sync.events;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The id must stay equal to the one looked up above.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createSyncChannel(String channelId) {
        return new NotificationChannel(channelId, "Sync", NotificationManager.IMPORTANCE_LOW);
    }
}
