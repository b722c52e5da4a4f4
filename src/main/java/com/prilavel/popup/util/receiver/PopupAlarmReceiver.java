/*
 * Handles a popup alarm for one database row. When the row is enabled and its zip file is present,
 * it either posts a notification that opens PopupActivity or starts that activity directly. The
 * notification path is taken when the screen is on or the SDK is above P. The direct start happens
 * only when the screen is off on P or lower. A missing zip marks the row as disabled.
 */
package com.prilavel.popup.util.receiver;

import app.files.FileUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.popup.PopupActivity;

import java.io.File;

import unnamed.BitmapTextRenderer;
import unnamed.CoroutineLauncher;
import unnamed.Lazy;
import unnamed.NotificationBuilder;
import unnamed.NotificationCreateModel;
import unnamed.NotificationItem;
import unnamed.NotificationPublisher;
import unnamed.PopupDatabase;
import unnamed.PopupNotificationRenderer;

public class PopupAlarmReceiver extends BroadcastReceiver {

    /**
     * Holds the context of the last broadcast received and is set at the start of each onReceive.
     */
    public Context context;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.context = context;
        // A missing id extra becomes row 0.
        int rowId = intent.getIntExtra("id", 0);

        PopupDatabase popupDatabase = PopupDatabase.getInstance();
        popupDatabase.getClass();
        NotificationItem notifyModel = PopupDatabase.getItem(rowId);

        // Disabled rows are ignored, with no other action.
        boolean enable = notifyModel.enabledFlag;
        if (enable) {

            String id = notifyModel.getItemId();

            // For item id 12 the zip is expected at the external files dir plus
            // /popup/popup12.zip. The same file name is sent to PopupActivity as zip_name_key.
            String path = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "popup" + File.separator + "popup" + id + ".zip";
            boolean fileExist = FileUtils.exists2(path);

            if (fileExist) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                boolean isScreenOn = powerManager != null && powerManager.isScreenOn();
                // Above P the notification path is always used, whatever the screen state. On P or
                // lower a lit screen also gets a notification, while a dark screen starts the
                // activity at once.
                if (isScreenOn || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                    // This value, stored as popupVisible on the renderer, later selects the
                    // channel-based builder path over createNotification.
                    boolean isPopup = Build.VERSION.SDK_INT > Build.VERSION_CODES.P;

                    String title = intent.getStringExtra("title");
                    String message = intent.getStringExtra("content");

                    String iconPath = "android.resource://" + context.getPackageName() + "/2131886087";
                    Uri resUri = Uri.parse(iconPath);

                    PopupNotificationRenderer notificationController = new PopupNotificationRenderer(context);

                    // The URI stored here is read back below and passed into the notification
                    // model.
                    notificationController.iconUri = resUri;

                    notificationController.popupVisible = isPopup;

                    title.getClass();

                    message.getClass();

                    PopupDatabase.getInstance();
                    // The row is read again here, and its item id, open type and online URL fill
                    // the click intent.
                    NotificationItem notifyViewModel = PopupDatabase.getItem(rowId);
                    Context rendererContext = notificationController.context;

                    Lazy lazyNotification = notificationController.lazyPaint;

                    String popupTitle = title;
                    String messageText = message;

                    // The collapsed layout shows the arrow and the expanded layout hides it. Both
                    // get the same title and message text.
                    RemoteViews contentPopupView = new RemoteViews(rendererContext.getPackageName(), R.layout.notification_popup);
                    notificationController.renderPopupText(contentPopupView, popupTitle, messageText);

                    contentPopupView.setViewVisibility(R.id.ivArrow, View.VISIBLE);

                    RemoteViews contentPopupExpandedView = new RemoteViews(rendererContext.getPackageName(), R.layout.notification_popup_big);
                    notificationController.renderPopupText(contentPopupExpandedView, popupTitle, messageText);

                    BitmapTextRenderer bitmapTextRenderer = new BitmapTextRenderer();
                    Paint paint = notificationController.textPaints.getPaint();
                    String notifyPress = rendererContext.getString(R.string.click_button);
                    notifyPress.getClass();
                    // The click_button text is drawn into a bitmap with the renderer's paint and
                    // set as the expanded layout's button image.
                    Bitmap bitmap = BitmapTextRenderer.renderLabelList(bitmapTextRenderer,
                            paint, new String[]{notifyPress}, null, 0f, 124);

                    contentPopupExpandedView.setImageViewBitmap(R.id.ivPopupNotificationButton, bitmap);
                    contentPopupExpandedView.setViewVisibility(R.id.ivArrow, View.GONE);

                    String idChanel = rendererContext.getString(R.string.popup_notify_channel_id);
                    idChanel.getClass();


                    String chanelTitle = rendererContext.getString(R.string.popup_channel_title);
                    chanelTitle.getClass();

                    int iconResId = R.drawable.ic_popup_notification;


                    Uri sound = notificationController.iconUri;

                    // Row 5 gives 4005, used both as the notification id and as the pending intent
                    // code. PopupActivity cancels the same rowId + 4000 when it opens.
                    int notifyRowId = rowId + 4000;

                    String zipNames = "popup" + notifyViewModel.getItemId() + ".zip";
                    // Unlike the direct-start intent below, this one carries no id_key and no
                    // CLEAR_TASK flag.
                    Intent iClicks = new Intent(rendererContext, PopupActivity.class);
                    iClicks.putExtra("zip_name_key", zipNames);
                    iClicks.putExtra("row_id_key", rowId);
                    iClicks.putExtra("open_type", notifyViewModel.getOpenType());
                    iClicks.putExtra("online_link", notifyViewModel.getOnlineUrl());
                    iClicks.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    iClicks.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent contentIntent = CoroutineLauncher.getActivityPendingIntent(rendererContext, notifyRowId, iClicks, PendingIntent.FLAG_UPDATE_CURRENT);
                    String popupGroupName = rendererContext.getString(R.string.popup_notify_group_name);

                    popupGroupName.getClass();


                    NotificationCreateModel model = new NotificationCreateModel(contentPopupView,
                            contentPopupExpandedView,
                            popupTitle,
                            idChanel,
                            chanelTitle,
                            sound,
                            contentIntent,
                            iconResId,
                            2,
                            0,
                            true,
                            false,
                            false,
                            null,
                            0,
                            false,
                            popupGroupName,
                            64000,
                            null);

                    android.app.Notification notify;

                    NotificationManager notificationManager = (NotificationManager) lazyNotification.getValue();
                    NotificationPublisher publisher = new NotificationPublisher(rendererContext, notificationManager);

                    // Above P the channel is ensured first, the model's content intent is set on
                    // the builder and flag 128 is turned on. Otherwise createNotification builds
                    // from the model alone.
                    if (notificationController.popupVisible) {
                        publisher.ensureChannel(model);
                        NotificationBuilder builder = publisher.buildBuilder(model);
                        builder.contentIntent = model.contentIntent;
                        builder.setFlag(128, true);

                        Notification notification = builder.build();
                        notify = notification;
                    } else {
                        NotificationBuilder builder1 = publisher.createNotification(model);

                        notify = builder1.build();
                    }


                    notify.getClass();


                    NotificationManager notificationManager1 = (NotificationManager) lazyNotification.getValue();
                    // Posting with notifyRowId replaces any earlier notification shown for the
                    // same row.
                    notificationManager1.notify(notifyRowId, notify);


                } else {

                    String zipName = "popup" + notifyModel.getItemId() + ".zip";
                    Intent popupIntent = new Intent(context, PopupActivity.class);
                    popupIntent.putExtra("zip_name_key", zipName);
                    popupIntent.putExtra("row_id_key", rowId);
                    popupIntent.putExtra("id_key", notifyModel.getItemId());
                    popupIntent.putExtra("open_type", notifyModel.getOpenType());
                    popupIntent.putExtra("online_link", notifyModel.getOnlineUrl());

                    popupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    popupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // CLEAR_TASK together with NEW_TASK starts PopupActivity in a fresh task,
                    // clearing any activities already there.
                    popupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(popupIntent);
                }

            } else {
                popupDatabase = PopupDatabase.getInstance();
                popupDatabase.getClass();
                // A row whose zip is missing is disabled instead of shown, and nothing else is
                // done here.
                PopupDatabase.setEnabled(rowId, false);
            }

        }

    }
}
