/*
 * Turns a NotificationCreateModel into a configured NotificationCompat.Builder. createNotification is the
 * entry point: on Android 8.0 (API 26) and later it first calls ensureChannel, which registers the
 * model's channel once per channel id with the shared NotificationManager, and then it calls
 * buildBuilder. buildBuilder copies the title, layouts, icon, flags, sound and intent onto the
 * builder and the Notification it wraps. Channel settings are fixed when the channel is first
 * created, while the per-notification fields are applied on every call.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import notification.NotificationCreateModel;

public final class NotificationPublisher {

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationPublisher(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public final NotificationCompat.Builder buildBuilder(NotificationCreateModel model) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, model.getChannelId());

        builder.setStyle(model.getStyle());

        builder.setCustomContentView(model.getSmallNotificationLayout());
        builder.setCustomBigContentView(model.getBigNotificationLayout());

        // The builder cuts a title longer than its length limit.
        builder.setContentTitle(model.getTitle());

        builder.setSmallIcon(model.getIconDrawableID());

        builder.setPriority(model.getPriority());

        builder.setAutoCancel(model.isAutoCancel());

        builder.setOngoing(model.isOnGoing());

        builder.setShowWhen(model.getShouldShowWhen());

        // setSound uses the default stream type and the sonification and notification-usage
        // attributes that ensureChannel gives a channel sound, so notifications with and without
        // channels use the same routing.
        builder.setSound(model.getSoundUri());

        builder.setContentIntent(model.getIntent());

        builder.setColor(model.getColor());

        builder.setOnlyAlertOnce(model.isOnlyAlertOnce());

        // An empty group, as judged by StringUtils2.isEmpty, leaves the builder's group untouched
        // rather than setting an empty group key.
        String group = model.getGroup();
        if (!StringUtils2.isEmpty(group)) {
            builder.setGroup(group);
        }

        return builder;
    }

    public final void ensureChannel(NotificationCreateModel model) {
        int importance = model.getImportance();

        Uri soundUri = model.getSoundUri();

        String channelId = model.getChannelId();
        // An existing channel is left as it is, so later changes to the model's title, importance
        // or sound never reach a channel id that is already registered.
        if (notificationManager.getNotificationChannel(channelId) != null) {
            return;
        }

        NotificationChannel channel = new NotificationChannel(channelId, model.getChannelTitle(), importance);

        // The custom sound is applied only when a sound URI is given; otherwise the channel keeps
        // its default sound.
        if (soundUri != null) {
            AudioAttributes audioAttributes =
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();
            channel.setSound(soundUri, audioAttributes);
        }

        notificationManager.createNotificationChannel(channel);
    }

    public final NotificationCompat.Builder createNotification(NotificationCreateModel model) {
        // NotificationChannel and getNotificationChannel exist only from API 26, so older devices
        // skip channel setup and rely on the priority and sound set in buildBuilder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel(model);
        }

        return buildBuilder(model);
    }
}
