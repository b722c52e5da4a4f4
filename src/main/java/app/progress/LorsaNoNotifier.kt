package app.progress

import unnamed.PendingIntentHelper
import unnamed.PriceFormatter

import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.app.Notification
import app.notification.NotificationHelper
import com.prilavel.lorsano.ui.activity.LorsaNoActivity
import notification.NotificationCreateModel
import java.util.Random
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
    var totalSteps = 0
    var currentStep = 0
    var stepCount = 0
    lateinit var lorsaNoModel: LorsaNoModel
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val textRenderer = TextBitmap()

    var state = SyncStatus.IN_PROGRESS

    val paintProvider = ThemedPaintDecorator(context, 0)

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
     * With 3 of 10 steps counted, txterSepNoti gets "/" followed by the formatted 10, and
     * txtStepNoti gets the formatted 3.
     */
    fun setStepText(views: RemoteViews) {
        val fTotalStep = PriceFormatter.formatPriceWithSeparator(totalSteps)
        val fCurrentStep = PriceFormatter.formatPriceWithSeparator(currentStep)

        views.setTextViewText(R.id.txterSepNoti, "/$fTotalStep")
        views.setTextViewText(R.id.txtStepNoti, fCurrentStep)
    }

    /**
     * Both titles are drawn into bitmaps with the themed paints, not set as text. The second title
     * reads lorsaNoModel.receiverName, so the model must be set first.
     */
    fun updateTitleImages(views: RemoteViews) {
        val providerPaint = paintProvider.getTextPaint()
        val remainingTitle = context.getString(R.string.gift_step_remain_step)
        var bitmap = textRenderer.renderLine(providerPaint, remainingTitle)
        views.setImageViewBitmap(R.id.txtRemainTitle, bitmap)

        val providerPaint2 = paintProvider.getSecondaryTextPaint()
        val dynamicTitle =
            context.getString(R.string.gift_step_notification_title, lorsaNoModel.receiverName)
        bitmap = textRenderer.renderLine(providerPaint2, dynamicTitle)
        views.setImageViewBitmap(R.id.txtLorsaNoNotiTitle, bitmap)
    }

    fun updateProgressImages(views: RemoteViews) {

        // The titles are refreshed on every progress update, so any receiver name change shows up
        // here too.
        updateTitleImages(views)

        val providerPaint = paintProvider.getSecondaryTextPaint()
        val label = context.getString(R.string.label_lorsaNo)
        var bitmap = textRenderer.renderLine(providerPaint, label)
        views.setImageViewBitmap(R.id.txtStep, bitmap)

        val providerPaint2 = paintProvider.getTextPaint()
        // The value shown is the steps left, totalSteps minus currentStep: 12 and 10 give 2.
        val stepResult =
            context.getString(R.string.gift_step_notification_step, PriceFormatter.formatPriceWithSeparator(totalSteps - currentStep))
        bitmap = textRenderer.renderLine(providerPaint2, stepResult)
        views.setImageViewBitmap(R.id.txtRemainStep, bitmap)

    }

    /** The gift step being counted: its target and the steps it has already. */
    fun updateInfo(model: LorsaNoModel) {
        lorsaNoModel = model
        totalSteps = model.totalCount
        currentStep = model.passedCount
    }

    fun updateStepCount(count: Int) {
        currentStep = count
        collapsedViews?.let { setStepText(it); updateProgressImages(it) }
        expandedViews?.let { setStepText(it); updateProgressImages(it) }
    }

    /** Redraws the title bitmaps (the theme's paints may have changed). */
    fun updateDateImages() {
        collapsedViews?.let { updateTitleImages(it) }
        expandedViews?.let { updateTitleImages(it) }
    }

    fun updateLorsaNoProgress() {
        collapsedViews?.let { applyIconColors(it); setStepText(it); updateProgressImages(it) }
        expandedViews?.let { applyIconColors(it); setStepText(it); updateProgressImages(it) }
    }

    /** The play state the notification's tap hands on next (its "status" extra). */
    fun updatePlayState(newState: SyncStatus) {
        state = newState
        collapsedViews?.let { applyIconColors(it) }
        expandedViews?.let { applyIconColors(it) }
    }

    /**
     * The ongoing step notification (both layouts bound), opening the counter page of this gift
     * step; the service posts it with startForeground under id 1014 and later show() replaces it.
     */
    fun createForegroundNotification(newState: SyncStatus): Notification {
        state = newState
        val collapsed = RemoteViews(context.packageName, R.layout.notification_step_counter)
        val expanded = RemoteViews(context.packageName, R.layout.notification_step_counter_big)
        collapsedViews = collapsed
        expandedViews = expanded
        updateLorsaNoProgress()
        val contentIntent = Intent(context, LorsaNoActivity::class.java)
        contentIntent.action = "LorsaNo"
        contentIntent.putExtra("page", "lorsaNoCounterPage")
        contentIntent.putExtra("activeStepId", lorsaNoModel.id)
        val model = NotificationCreateModel(
            smallNotificationLayout = collapsed,
            bigNotificationLayout = expanded,
            channelId = context.getString(R.string.gift_step_notify_channel_id),
            channelTitle = context.getString(R.string.gift_step_notify_channel_title),
            intent = PendingIntentHelper.getActivity(context, Random().nextInt(1000), contentIntent),
            iconDrawableID = R.drawable.gift_step_notification_small_icon,
            priority = NotificationCompat.PRIORITY_MAX,
            isAutoCancel = false,
            isOnGoing = true,
            group = context.getString(R.string.lorsano_notify_group_name)
        )
        val newBuilder = NotificationHelper(notificationManager, context).buildNotification(model)
        builder = newBuilder
        return newBuilder.build()
    }

    fun show() {
        builder?.let { notificationManager.notify(1014, it.build()) }
    }
}
