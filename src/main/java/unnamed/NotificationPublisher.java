/*
 * Turns a NotificationCreateModel into a configured NotificationBuilder. createNotification is the
 * entry point: on Android 8.0 (API 26) and later it first calls ensureChannel, which registers the
 * model's channel once per channel id with the shared NotificationManager, and then it calls
 * buildBuilder. buildBuilder copies the title, layouts, icon, flags, sound and intent onto the
 * builder and the Notification it wraps. Channel settings are fixed when the channel is first
 * created, while the per-notification fields are applied on every call.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

public final class NotificationPublisher {

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationPublisher(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public final NotificationBuilder buildBuilder(NotificationCreateModel model) {
        NotificationBuilder builder = new NotificationBuilder(context, model.channelId);

        builder.setStyle(model.style);

        builder.contentView = model.smallNotificationLayout;
        builder.bigContentView = model.bigNotificationLayout;

        builder.contentTitle = NotificationBuilder.limitLength(model.title);

        Notification notification = builder.notification;
        notification.icon = model.iconDrawableId;

        builder.priority = model.priority;

        builder.setFlag(Notification.FLAG_AUTO_CANCEL, model.autoCancel);

        builder.setFlag(Notification.FLAG_ONGOING_EVENT, model.onGoing);

        builder.showWhen = model.showWhen;

        notification.sound = model.soundUri;
        // -1: use the default stream type, the audio attributes decide the routing
        notification.audioStreamType = -1;
        // These are the same sonification and notification-usage attributes that ensureChannel
        // gives a channel sound, so notifications with and without channels use the same routing.
        notification.audioAttributes =
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();

        builder.contentIntent = model.intent;

        builder.color = model.color;

        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, model.onlyAlertOnce);

        // An empty group, as judged by StringUtils2.isEmpty, leaves the builder's group untouched
        // rather than setting an empty group key.
        String group = model.group;
        if (!StringUtils2.isEmpty(group)) {
            builder.group = group;
        }

        return builder;
    }

    public final void ensureChannel(NotificationCreateModel model) {
        int importance = model.importance;

        Uri soundUri = model.soundUri;

        String channelId = model.channelId;
        // An existing channel is left as it is, so later changes to the model's title, importance
        // or sound never reach a channel id that is already registered.
        if (notificationManager.getNotificationChannel(channelId) != null) {
            return;
        }

        NotificationChannels.initialize();

        NotificationChannel channel = NotificationChannels.createChannel(channelId, model.channelTitle, importance);

        // configureChannel and the custom sound are applied only when a sound URI is given;
        // otherwise the channel keeps whatever createChannel set up.
        if (soundUri != null) {
            NotificationChannels.configureChannel(channel);

            AudioAttributes audioAttributes =
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();
            channel.setSound(soundUri, audioAttributes);
        }

        notificationManager.createNotificationChannel(channel);
    }

    public final NotificationBuilder createNotification(NotificationCreateModel model) {
        // NotificationChannel and getNotificationChannel exist only from API 26, so older devices
        // skip channel setup and rely on the priority and sound set in buildBuilder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel(model);
        }

        return buildBuilder(model);
    }
}
