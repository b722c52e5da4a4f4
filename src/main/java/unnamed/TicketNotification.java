/*
 * Builds and posts the support-ticket notification. showNotification inflates a small and a big
 * RemoteViews layout, draws the title and the view-reply label as bitmaps through
 * BitmapTextRenderer, and attaches a view intent as the click action. Everything is passed to
 * NotificationPublisher through a NotificationCreateModel, and the result is posted with
 * NotificationManager. Both context and paintUtil are public fields with no constructor to set
 * them, so they must be assigned before any call or a NullPointerException follows.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

public final class TicketNotification {
    public Context context;
    public ServiceRequest paintUtil;

    /**
     * Renders the support title as a bitmap at size 28 with the title paint and puts it into
     * ivTitle of the given layout.
     */
    public final void drawTitleImage(RemoteViews rv) {

        BitmapTextRenderer bmpUtil = new BitmapTextRenderer();

        Paint paint = paintUtil.getTitlePaint();
        String title = context.getResources().getString(R.string.support_title);

        rv.setImageViewBitmap(R.id.ivTitle,
                BitmapTextRenderer.renderDefault(bmpUtil, paint, title, 28));
    }

    public final void showNotification() {

        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationPublisher notificationPublisher = new NotificationPublisher(context, notifyManager);

        RemoteViews smallLayout =
                new RemoteViews(context.getPackageName(), R.layout.notification_ticket);
        // Both layouts need the title image, so the same drawing runs on each.
        drawTitleImage(smallLayout);


        RemoteViews bigLayout =
                new RemoteViews(context.getPackageName(), R.layout.notification_ticket_big);
        drawTitleImage(bigLayout);


        // The view-reply label is drawn only on the big layout, with the button paint.
        BitmapTextRenderer bmpUtil = new BitmapTextRenderer();

        //text view reply
        Paint painViewReply = paintUtil.getButtonPaint();
        String textViewReply = context.getString(R.string.view_reply);
        bigLayout.setImageViewBitmap(R.id.ivViewReply,
                BitmapTextRenderer.renderDefault(bmpUtil, painViewReply, textViewReply, 28));


        String channelId = context.getString(R.string.support_notify_channel_id);
        String channelName = context.getString(R.string.support_notify_channel_title);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from outside an activity;
        // FLAG_ONE_SHOT lets the pending intent fire once.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(android.net.Uri.parse("badesaba://opinionList?tab=0"));
        PendingIntent pendingIntent = PendingIntentHelper.getActivity(context,5015,intent,PendingIntent.FLAG_ONE_SHOT);

        String groupNotificationId = context.getString(R.string.ticket_notify_group_name);
        Notification notification = notificationPublisher.createNotification(new NotificationCreateModel(
                smallLayout,
                bigLayout,
                null,
                channelId,
                channelName,
                defaultSoundUri,
                pendingIntent,
                R.drawable.ic_ticket_notify,
                1
                , 0
                , true
                , false
                , false
                , null,
                0,
                false,
                groupNotificationId,
                64004,
                null
        )).build();

        // The fixed id means a newer ticket notification replaces the one already shown instead of
        // stacking.
        notifyManager.notify(1003, notification);
    }
}
