/*
 * Builds and posts a custom-layout notification from an FcmNotificationModel. showNotification
 * must run first for each message, since it stores the model, a random id, the server id, the log
 * event id and a ThemedPaintDecorator in fields that populateViews and setButton read. Both the
 * collapsed and expanded RemoteViews get the title as a rendered bitmap, an optional icon tint and
 * two images downloaded from URLs. The expanded view also gets the description bitmap and up to
 * two buttons. Open, delete and button taps all target NotificationClickHandler with extras
 * carrying the ids and link data.
 */
package fcm.notification

import unnamed.PendingIntentHelper

import unnamed.DisplayConfig
import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews

import com.prilavel.firbase.fcm.data.model.NotificationButton
import com.prilavel.firbase.fcm.utils.NotificationClickHandler
import com.prilavel.firbase.fcm.data.model.FcmNotificationModel
import notification.NotificationCreateModel
import app.notification.NotificationHelper
import notification2.ThemedPaintDecorator
import reminder.alarm.TextBitmap

import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

class FcmNotificationBuilder(
    private val context: Context
) {

    /**
     * Set by showNotification and read by populateViews; reading it before the first
     * showNotification call throws.
     */
    private lateinit var fcmNotificationModel: FcmNotificationModel

    private lateinit var paintUtil: ThemedPaintDecorator

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Used both as the notify id and in the button request codes, so it must be assigned before
     * any views or intents are built.
     */
    private var notificationId: Int = 0
    private lateinit var serverId: String

    private val textRenderer = TextBitmap()
    /**
     * Sent as notificationFcmLogEventId in every intent built here, including the delete intent.
     */
    private var fcmLogEventId: String = ""

    fun showNotification(notificationModel: FcmNotificationModel) {

        fcmNotificationModel = notificationModel
        // nextInt(1000) yields 0 to 999; a new notification that draws an id still on screen
        // replaces that one.
        notificationId = Random().nextInt(1000)
        serverId = notificationModel.serverId
        fcmLogEventId = notificationModel.fcmEventId
        paintUtil = ThemedPaintDecorator(context, notificationModel)

        val notificationHelper = NotificationHelper(notificationManager, context)

        val remoteViews: RemoteViews =
            RemoteViews(context.packageName, R.layout.fcm_notification_collapsed)
        // populateViews reads the fields assigned above, so those assignments must come first.
        populateViews(remoteViews)

        val expandRemoteViews =
            RemoteViews(context.packageName, R.layout.fcm_notification_expanded)
        populateViews(expandRemoteViews)

        // The description appears only in the expanded layout, wrapped to the same width as the
        // title.
        val messageBitmap = textRenderer.renderWrapped(
            paintUtil.getSecondaryTextPaint(),
            arrayOf(notificationModel.description),
            getDisplayWidth()
        )
        expandRemoteViews.setImageViewBitmap(R.id.iv_body, messageBitmap)

        // Set left and right button if exist
        val buttonList = notificationModel.notificationButtons
        // For example, notificationId 7 gives request code 5032 for the right slot and 5033 for
        // the left; id 8 gives 5034 and 5035, so the doubling keeps consecutive ids from sharing
        // codes. The first button always takes the right slot.
        if (buttonList.isNotEmpty()) {
            // Each slot's request code is offset by the notification id.
            setButton(expandRemoteViews, R.id.fcmNotifBtnRight, buttonList[0], 5018 + notificationId * 2)
            // The left slot is filled only when the list has exactly two entries; with three or
            // more, only the first button is shown.
            if (buttonList.size == 2)
                setButton(expandRemoteViews, R.id.fcmNotifBtnLeft, buttonList[1], 5019 + notificationId * 2)
        }

        // Set intent for close and open buttons
        val closeButtonTitle = context.getString(R.string.no)
        val openButtonTitle = context.getString(R.string.yes)
        // Carries the content link, token flag and open type so the handler can act on a tap of
        // the notification body; its request code is a separate random 0 to 999.
        val openPendingIntent: PendingIntent? = Intent(context, NotificationClickHandler::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("notificationId", notificationId)
                putExtra("notificationServerId", serverId)
                putExtra("notificationLink", notificationModel.contentLink)
                putExtra("notificationNeedToken", notificationModel.needToken)
                putExtra("notificationOpenType", notificationModel.openType)
                putExtra("notificationFcmLogEventId", fcmLogEventId)
            }.run {
                PendingIntentHelper.getActivity(
                    context,
                    Random().nextInt(1000),
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        val icon = R.drawable.icon_fcm_notification
        // The channel id string also serves as the group key passed to the builder.
        val channelId = context.getString(R.string.fcm_notification_channel_id)

        // Notification builder
        val builder = notificationHelper.buildNotification(
            NotificationCreateModel(
                remoteViews,
                expandRemoteViews,
                notificationModel.title,
                closeButtonTitle,
                openButtonTitle,
                null,
                openPendingIntent,
                icon,
                2,
                isAutoCancel = true,
                isOnGoing = false,
                group = channelId
            )
        )

        // Set delete intent
        val deleteIntent: PendingIntent? = Intent(context, NotificationClickHandler::class.java)
            .apply {
                // Unlike the open intent, this one carries no link fields and adds
                // notificationIsDismiss set to true.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("notificationId", notificationId)
                putExtra("notificationServerId", serverId)
                putExtra("notificationFcmLogEventId", fcmLogEventId)
                putExtra("notificationIsDismiss", true)
            }.run {
                // The request code here ranges from 1 to 1000.
                PendingIntentHelper.getActivity(
                    context,
                    Random().nextInt(1000) + 1,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        // Runs when the user dismisses the notification, so the handler also learns of swipes and
        // not just taps.
        builder.setDeleteIntent(deleteIntent)

        // Posting under an id already shown replaces that notification.
        notificationManager.notify(notificationId, builder.build())
    }

    private fun setImageFromUrl(remoteViews: RemoteViews, viewId: Int, url: String) {
        if (url.isNotEmpty()) {
            var bitmap: Bitmap? = null
            var openedConnection: HttpURLConnection? = null

            try {
                val urlFinal =
                    if (!url.startsWith("http")) URL("http://$url") else URL(url)

                val connection = urlFinal.openConnection() as HttpURLConnection
                openedConnection = connection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // use closes the stream even if decoding throws; decodeStream returns null for
                // data it cannot decode, which leads to the GONE branch.
                bitmap = input.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on success and failure alike, so no connection stays open.
                openedConnection?.disconnect()
            }
            if (bitmap != null) {
                remoteViews.setViewVisibility(viewId, View.VISIBLE)
                remoteViews.setImageViewBitmap(viewId, bitmap)
            } else {
                remoteViews.setViewVisibility(viewId, View.GONE)
            }
        } else {
            remoteViews.setViewVisibility(viewId, View.GONE)
        }
    }

    /**
     * Example: with a 1080-pixel display and a scale of 2.5, 5 × 2.5 = 12.5 truncates to 12,
     * giving a wrap width of 1068.
     */
    private fun getDisplayWidth(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        // This is the wrap width for the rendered text: the display width minus 5 times DisplayConfig.scale.
        return display.width - (5 * DisplayConfig.scale).toInt()
    }

    /**
     * Runs once per layout, so each image URL is downloaded twice for every notification.
     */
    private fun populateViews(remoteViews: RemoteViews) {
        //********** Notification title image ***********
        val title = fcmNotificationModel.title
        val bitmap = textRenderer.renderWrapped(
            paintUtil.getTextPaint(),
            arrayOf(title), getDisplayWidth()
        )
        remoteViews.setImageViewBitmap(R.id.ivTitle, bitmap)

        //********** Set icon color ***********
        val color = fcmNotificationModel.backgroundColor
        // An empty color leaves the icon untinted. A value without "#", such as FF0000, becomes
        // #FF0000. Color.parseColor throws on a malformed value, and the exception propagates out
        // of showNotification.
        if (color.isNotEmpty()) {
            remoteViews.setInt(
                R.id.iv_icon,
                "setColorFilter", Color.parseColor(
                    if (!color.startsWith("#")) "#$color" else color
                )
            )
        }

        //********** Set image from url ***********
        setImageFromUrl(remoteViews, R.id.ivSubTitle, fcmNotificationModel.imageLink)
        setImageFromUrl(remoteViews, R.id.ivTitleBack, fcmNotificationModel.linkIcon)
    }

    /**
     * Reads paintUtil, notificationId, serverId and fcmLogEventId, so it is only valid after
     * showNotification has set them. The button text is always rendered, but a tap action is
     * attached only when the button has a link.
     */
    fun setButton(
        remoteViews: RemoteViews,
        viewId: Int,
        button: NotificationButton,
        requestCode: Int
    ) {
        // Set button text color
        val paint = paintUtil.getSmallTextPaint()
        button.color.apply {
            if (isNotEmpty()) {
                // The same "#" prefix rule as the icon tint; an empty color keeps the paint's
                // themed color.
                val strColor = if (!startsWith("#")) "#$this" else this
                paint.color = Color.parseColor(strColor)
            }
        }

        // Render button text
        remoteViews.setImageViewBitmap(
            viewId,
            textRenderer.renderLine(paint, button.title)
        )

        // Find notification click action
        var pendingIntent: PendingIntent? = null
        // A button with an empty link gets no click intent, so tapping it does nothing.
        if (button.link.isNotEmpty()) {
            pendingIntent =
                Intent(context, NotificationClickHandler::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("notificationId", notificationId)
                    putExtra("notificationServerId", serverId)
                    putExtra("notificationLink", button.link)
                    putExtra("notificationNeedToken", button.needToken)
                    putExtra("notificationOpenType", button.openType)
                    putExtra("notificationFcmLogEventId", fcmLogEventId)
                }.run {
                    PendingIntentHelper.getActivity(
                        context,
                        requestCode,
                        this,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
        }

        // Set pending intent
        pendingIntent?.let { remoteViews.setOnClickPendingIntent(viewId, it) }
    }
}
