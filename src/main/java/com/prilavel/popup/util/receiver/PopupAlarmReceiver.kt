/*
 * Handles the alarm broadcast for a scheduled popup: it looks up the popup row by the intent's id,
 * checks that the popup's zip is on disk, and then either posts a notification or starts
 * PopupActivity directly. shouldShowNotification picks the route from the screen state and the SDK
 * level. In the notification route, the intent's title and content fill custom small and expanded
 * layouts, and tapping the notification starts PopupActivity through a PendingIntent. When the zip
 * is missing, the row is marked as not downloaded and nothing is shown. onReceive sets the context
 * field first, and shouldShowNotification reads it afterwards.
 */
package com.prilavel.popup.util.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.widget.RemoteViews
import reminder.alarm.TextBitmap
import unnamed.PendingIntentHelper
import com.prilavel.popup.PopupActivity
import app.files.FileUtils
import notification.NotificationCreateModel
import androidx.core.app.NotificationCompat
import app.notification.NotificationHelper
import app.popup.db.PopupDatabase
import wl.NotificationImageRenderer
import java.io.File

open class PopupAlarmReceiver : BroadcastReceiver() {

    /**
     * Assigned at the start of each onReceive; reading it before the first broadcast throws.
     */
    lateinit var context: Context

    final override fun onReceive(context: Context, intent: Intent) {

        this.context = context
        // A missing id extra yields 0, which is looked up like any other row id.
        val rowId = intent.getIntExtra("id", 0)
        // A row deleted before its alarm fires shows nothing.
        val popupModel = PopupDatabase.instance!!.getPopupByRowId(rowId) ?: return

        // Rows whose isShown flag is false are ignored completely, even when their zip exists.
        if (popupModel.isShown) {

            val updateCheckers = popupModel.id
            // The path uses the popup's id, not the row id; for example, id 17 gives <external
            // files dir>/popup/popup17.zip.
            val fileAbsolutePathPopup = this.context.getExternalFilesDir(null)!!.absolutePath +
                File.separator + "popup" + File.separator + "popup" + updateCheckers + ".zip"
            // When the file is absent, the else branch flags the row as not downloaded and shows
            // nothing.
            if (FileUtils.exists2(fileAbsolutePathPopup)) {

                if (shouldShowNotification()) {

                    // True from API 29 onward; this value alone decides later whether the
                    // full-screen builder is used.
                    val hasFullScreen = Build.VERSION.SDK_INT > Build.VERSION_CODES.P

                    // The title and content extras are required here; a missing one throws
                    // NullPointerException before anything is posted.
                    val title = intent.getStringExtra("title")!!
                    val content = intent.getStringExtra("content")!!
                    val soundUri = Uri.parse("android.resource://" + this.context.packageName + "/2131886087")

                    val notificationImageRenderer = NotificationImageRenderer(this.context).apply {
                        this.soundUri = soundUri
                        this.hasFullScreen = hasFullScreen
                    }

                    val popupModelLocal = PopupDatabase.instance!!.getPopupByRowId(rowId)!!

                    val smallRemoteViews = RemoteViews(this.context.packageName, 2131559005)
                    notificationImageRenderer.setTexts(smallRemoteViews, title, content)
                    // The same view id is made visible in the small layout and hidden in the
                    // expanded one.
                    smallRemoteViews.setViewVisibility(2131363840, View.VISIBLE)

                    val bigRemoteViews = RemoteViews(this.context.packageName, 2131559006)
                    notificationImageRenderer.setTexts(bigRemoteViews, title, content)
                    // The expanded layout shows its text drawn into a bitmap
                    val textBitmap = TextBitmap()
                    val paint = notificationImageRenderer.paintProvider.getTextPaint()
                    // The expanded layout's text image is rendered from a string resource, not
                    // from the intent's content.
                    var popupContent = arrayOf(this.context.getString(2131952472))
                    bigRemoteViews.setImageViewBitmap(2131363975, textBitmap.renderTruncated(paint, popupContent))
                    bigRemoteViews.setViewVisibility(2131363840, View.GONE)

                    val channelId = this.context.getString(2131953713)
                    val channelName = this.context.getString(2131953712)
                    // Each row gets a fixed id; for example, row 5 posts as 4005, so a later alarm
                    // for the same row replaces its notification instead of adding a second one.
                    val notificationId = rowId + 4000

                    val openingPopupIntent = Intent(this.context, PopupActivity::class.java)
                    // The tap intent carries the same extras as the direct route except id_key,
                    // and it adds only NEW_TASK and CLEAR_TOP.
                    openingPopupIntent.putExtra("zip_name_key", "popup" + popupModelLocal.id + ".zip")
                    openingPopupIntent.putExtra("row_id_key", rowId)
                    openingPopupIntent.putExtra("open_type", popupModelLocal.openType)
                    openingPopupIntent.putExtra("online_link", popupModelLocal.onlineLink)
                    openingPopupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    openingPopupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val pendingIntent = PendingIntentHelper.getActivityStartedInBackground(this.context, notificationId, openingPopupIntent)

                    val channelDescription = this.context.getString(2131953714)

                    val notificationCreateModel = NotificationCreateModel(
                        smallNotificationLayout = smallRemoteViews,
                        bigNotificationLayout = bigRemoteViews,
                        title = title,
                        channelId = channelId,
                        channelTitle = channelName,
                        soundUri = notificationImageRenderer.soundUri,
                        intent = pendingIntent,
                        iconDrawableID = 2131231690,
                        priority = NotificationCompat.PRIORITY_MAX,
                        isAutoCancel = true,
                        group = channelDescription
                    )

                    val notificationHelper =
                        NotificationHelper(notificationImageRenderer.notificationManager, this.context)
                    // The full-screen form is built exactly when the SDK check above was true,
                    // that is on API 29 and later.
                    val notification = if (notificationImageRenderer.hasFullScreen) {
                        notificationHelper.createFullScreenNotification(notificationCreateModel).build()
                    } else {
                        notificationHelper.buildNotification(notificationCreateModel).build()
                    }
                    notificationImageRenderer.notificationManager.notify(notificationId, notification)

                } else {

                    // Reached only with the screen off on API 28 or lower, where the activity is
                    // started at once instead of posting a notification.
                    val zipFileNameWithExtension = "popup" + popupModel.id + ".zip"

                    val openingPopupIntent = Intent(this.context, PopupActivity::class.java)
                    openingPopupIntent.putExtra("zip_name_key", zipFileNameWithExtension)
                    openingPopupIntent.putExtra("row_id_key", rowId)
                    openingPopupIntent.putExtra("id_key", popupModel.id)

                    openingPopupIntent.putExtra("open_type", popupModel.openType)
                    openingPopupIntent.putExtra("online_link", popupModel.onlineLink)

                    openingPopupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    openingPopupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Together with NEW_TASK, CLEAR_TASK clears any existing task of PopupActivity
                    // before it starts, so the popup opens in a fresh task.
                    openingPopupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this.context.startActivity(openingPopupIntent)
                }

            } else
                PopupDatabase.instance!!.setDownloaded(rowId, false)
        }
    }

    // A notification is used while the screen is on or on Android 10 and later;
    // otherwise the popup activity is started directly.
    private fun shouldShowNotification(): Boolean {

        // Worked cases: screen on on any API returns true, screen off on API 28 returns false, and
        // screen off on API 29 returns true; a null PowerManager goes straight to the SDK check.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        return if (powerManager != null && powerManager.isScreenOn) {
            true
        } else Build.VERSION.SDK_INT > Build.VERSION_CODES.P

    }
}
