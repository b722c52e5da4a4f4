/*
 * Builds the gift-step completion notification. completeStepCounter first stores the total and the
 * receiver name, and updateImages then draws them as right-aligned text bitmaps into both the
 * collapsed and the expanded RemoteViews. The finished model goes through NotificationHelper to
 * the system NotificationManager. Calling updateImages before completeStepCounter would draw a
 * total of 0 and an empty unit.
 */
package app.progress

import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.widget.RemoteViews
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.notification.NotificationHelper
import com.prilavel.lorsano.ui.activity.LorsaNoActivity
import notification.NotificationCreateModel
import unnamed.PendingIntentHelper
import java.util.Random
import notification2.NotificationTextPaint
import reminder.alarm.TextBitmap

class LorsaNoImageRenderer(val context: Context) {

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var sentCount: Int = 0
    var totalCount: Int = 0
    var unit: String = ""
    /**
     * The paint object is built on the first updateImages call and reused by later calls.
     */
    val paints: Lazy<NotificationTextPaint> = lazy { NotificationTextPaint(context) }

    /**
     * Each call renders two bitmaps: the received-count line with the primary paint and the footer
     * with the secondary paint. totalCount is inserted with toString, so 5000 appears as "5000"
     * with no separators.
     */
    fun updateImages(views: RemoteViews) {
        val primaryPaint = paints.value.getTextPaint()
        val secondaryPaint = paints.value.getSecondaryTextPaint()
        val textBitmap = TextBitmap()

        val dynamicText = textBitmap.renderLine(
            primaryPaint,
            context.getString(R.string.gift_step_received_count, totalCount.toString(), unit),
            align = Paint.Align.RIGHT,
        )
        views.setImageViewBitmap(R.id.txtLorsaNoCount, dynamicText)

        val footerText = textBitmap.renderLine(
            secondaryPaint,
            context.getString(R.string.professional),
            align = Paint.Align.RIGHT,
        )
        views.setImageViewBitmap(R.id.txtLorsaNoText, footerText)
    }

    /**
     * The gift step reached its target: posts the completion notification (id 1015, beside the
     * ongoing 1014 the service has removed) with the count and the receiver drawn in both layouts;
     * a tap opens the step's finish page, the big layout's button the page to add a new plan.
     */
    fun completeStepCounter(id: Int, total: Int, receiverName: String?) {
        sentCount = id
        totalCount = total
        // A null receiver becomes "", so the string format never receives null.
        unit = receiverName ?: ""
        val collapsed = RemoteViews(context.packageName, R.layout.notification_completed_step)
        updateImages(collapsed)
        val expanded = RemoteViews(context.packageName, R.layout.notification_completed_step_big)
        val addIntent = Intent(context, LorsaNoActivity::class.java)
        addIntent.action = "LorsaNo"
        addIntent.putExtra("page", "addEditCompletePage")
        // The button and the content tap both open LorsaNoActivity with the same action. Extras do
        // not make PendingIntents distinct, so the fixed 5008 and the content intent's 0 to 999
        // request codes keep the two from matching.
        expanded.setOnClickPendingIntent(
            R.id.tvAddNewLorsaNoPlan,
            PendingIntentHelper.getActivity(context, 5008, addIntent)
        )
        updateImages(expanded)
        val contentIntent = Intent(context, LorsaNoActivity::class.java)
        contentIntent.action = "LorsaNo"
        contentIntent.putExtra("page", "lorsaNoCompletePage")
        // The id passed in becomes activeStepId, so the opened page knows which step finished.
        contentIntent.putExtra("activeStepId", id)
        val model = NotificationCreateModel(
            smallNotificationLayout = collapsed,
            bigNotificationLayout = expanded,
            channelId = context.getString(R.string.gift_step_notify_channel_id),
            channelTitle = context.getString(R.string.gift_step_notify_channel_title),
            intent = PendingIntentHelper.getActivity(context, Random().nextInt(1000), contentIntent),
            iconDrawableID = R.drawable.gift_step_notification_small_icon,
            priority = NotificationCompat.PRIORITY_MAX,
            isAutoCancel = true,
            group = context.getString(R.string.lorsano_notify_group_name)
        )
        // isAutoCancel set to true lets the notification disappear when it is tapped.
        val notification = NotificationHelper(notificationManager, context).buildNotification(model).build()
        // A later completion posted with the same id replaces this one instead of adding another.
        notificationManager.notify(1015, notification)
    }
}
