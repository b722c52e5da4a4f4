package app.progress

import unnamed.PendingIntentHelper

import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.theme.apply.ThemeResourceManager
import com.prilavel.lorsano.data.model.LorsaNoModel
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationClickActivity
import notification2.ThemedPaintDecorator
import reminder.alarm.TextBitmap

/**
 * Keeps the step counts, the model and the sync state that the view-update methods below read.
 * lorsaNoModel is lateinit, so the title methods throw until it is assigned.
 */
class LorsaNoNotifier(val context: Context) {

    var builder: NotificationCompat.Builder? = null
    var expandedViews: RemoteViews? = null
    var collapsedViews: RemoteViews? = null
    var currentStep = 0
    var totalSteps = 0
    var stepCount = 0
    lateinit var lorsaNoModel: LorsaNoModel
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val textRenderer = TextBitmap()

    var state = SyncStatus.IN_PROGRESS

    val paintProvider = ThemedPaintDecorator(context)

    /**
     * Builds a fresh intent on each call, so the "status" extra carries the state as of that call,
     * not as of construction.
     */
    fun createClickIntent(): PendingIntent {
        val clickIntent = Intent(context, LorsaNoNotificationClickActivity::class.java)
        clickIntent.action = "LorsaNo"
        clickIntent.putExtra("status", state)
        return PendingIntentHelper.getActivity(
            context,
            5007,
            clickIntent,
        )
    }


    /**
     * Icon and image tints come from the current theme. Each call also re-attaches a newly built
     * click intent to the app icon.
     */
    fun applyIconColors(views: RemoteViews) {
        val appIconColor =
            ThemeResourceManager.getInstance().getThemeColor(R.color.theme_BGLorsaNo_Icon)
        val imageColor =
            ThemeResourceManager.getInstance().getThemeColor(R.color.theme_BGLorsaNo_Image)
        views.setInt(R.id.iv_icon_app_noti, "setColorFilter", appIconColor)
        views.setInt(R.id.iv_image_noti, "setColorFilter", imageColor)
        views.setOnClickPendingIntent(R.id.iv_icon_app_noti, createClickIntent())
    }

    /**
     * With currentStep 3 and totalSteps 10, txterSepNoti gets "/" followed by the formatted 3, and
     * txtStepNoti gets the formatted 10.
     */
    fun setStepText(views: RemoteViews) {
        val fCurrentStep = com.google.common.reflect.j.p(currentStep)
        val fTotalStep = com.google.common.reflect.j.p(totalSteps)

        views.setTextViewText(R.id.txterSepNoti, "/$fCurrentStep")
        views.setTextViewText(R.id.txtStepNoti, fTotalStep)
    }

    /**
     * Both titles are drawn into bitmaps with the themed paints, not set as text. The second title
     * reads lorsaNoModel.receiverName, so the model must be set first.
     */
    fun updateTitleImages(views: RemoteViews) {
        val providerPaint = paintProvider.primaryPaint()
        val remainingTitle = context.getString(R.string.gift_step_remain_step)
        var bitmap = textRenderer.renderLine(providerPaint, remainingTitle)
        views.setImageViewBitmap(R.id.txtRemainTitle, bitmap)

        val providerPaint2 = paintProvider.secondaryPaint()
        val dynamicTitle =
            context.getString(R.string.gift_step_notification_title, lorsaNoModel.receiverName)
        bitmap = textRenderer.renderLine(providerPaint2, dynamicTitle)
        views.setImageViewBitmap(R.id.txtLorsaNoNotiTitle, bitmap)
    }

    fun updateProgressImages(views: RemoteViews) {

        // The titles are refreshed on every progress update, so any receiver name change shows up
        // here too.
        updateTitleImages(views)

        val providerPaint = paintProvider.secondaryPaint()
        val label = context.getString(R.string.label_lorsaNo)
        var bitmap = textRenderer.renderLine(providerPaint, label)
        views.setImageViewBitmap(R.id.txtStep, bitmap)

        val providerPaint2 = paintProvider.primaryPaint()
        // The value shown is currentStep minus totalSteps: 12 and 10 give 2.
        val stepResult =
            context.getString(R.string.gift_step_notification_step, com.google.common.reflect.j.p(currentStep - totalSteps))
        bitmap = textRenderer.renderLine(providerPaint2, stepResult)
        views.setImageViewBitmap(R.id.txtRemainStep, bitmap)

    }


}
