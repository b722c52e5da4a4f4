/*
 * Turns a countdown timer into an ongoing, minimum-priority notification. show maps the timer
 * model through the TimeRangeMapper into a CounterDisplayModel. Unless that counter has expired,
 * show hands it to postNotification, which fills a small and a big RemoteViews layout through
 * fillViews. Every text is drawn as a bitmap with the Paint fields set up once in init, and the
 * big layout also gets an add button that opens the timer screen. The notification is posted under
 * the counter id plus 1500, the same id WidgetConfig cancels.
 */
package app.countdown.widget

import unnamed.PendingIntentHelper

import com.prilavel.badesaba.R
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.countdown.CountDownTimerModel
import app.countdown.CounterDisplayModel
import app.notification.NotificationHelper
import app.theme.apply.ThemeResourceManager
import app.timing.TimeRangeMapper
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey
import notification.NotificationCreateModel
import notification2.EventTextPaint
import reminder.alarm.TextBitmap

class CountdownNotifier(
    private val context: Context,
    val timerRepository: TimeRangeMapper
) {
    /**
     * Fetched on the first post and then reused for both the helper and the notify call.
     */
    val notificationManagerLazy by lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    fun show(model: CountDownTimerModel) {
        val counter = timerRepository.mapToRange(model)
        // An expired counter posts nothing, and this method does not remove a notification already
        // shown for it.
        if (!counter.isExpired)
            postNotification(counter, model.id)
    }

    /**
     * All four paints come from one EventTextPaint in init and are shared by every fillViews call.
     */
    private val labelPaint: Paint
    private val titlePaint: Paint
    private val daysPaint: Paint
    private val buttonPaint: Paint

    init {
        val renderer = EventTextPaint(context)
        labelPaint = renderer.getTextPaint()

        titlePaint = renderer.getSecondaryTextPaint()

        // A second text paint, recoloured with the accent colour, used for the day count and the
        // hours:minutes figures.
        daysPaint = renderer.getTextPaint().apply {
            val accentColor = renderer.accentColor
            color = accentColor
        }

        buttonPaint = renderer.getSmallTextPaint()

    }

    /**
     * Writes every text of the counter layout as an image rendered by textBitmap, so any layout
     * passed in must contain all the view ids used below.
     */
    fun fillViews(
        views: RemoteViews,
        counter: CounterDisplayModel,
        textBitmap: TextBitmap
    ) {
        val days = counter.days
        val hours = counter.hours

        // The day fields are only shown while whole days remain
        val hasDays = days?.takeIf { it != "0" } != null
        val visibility = if (hasDays) View.VISIBLE else View.GONE

        views.setInt(
            R.id.ivDaysBackground,
            "setColorFilter",
            ThemeResourceManager.getInstance().getThemeColor(R.color.white)
        )
        views.setInt(
            R.id.ivHoursBackground,
            "setColorFilter",
            ThemeResourceManager.getInstance().getThemeColor(R.color.white)
        )

        views.setViewVisibility(R.id.viewDaySeparator, visibility)
        views.setViewVisibility(R.id.tvDayBreak, visibility)

        view@ run {
            val text = context.getString(R.string.counterEndsInName)
            val bitmap = textBitmap.renderTruncated(labelPaint, arrayOf(text))

            views.setImageViewBitmap(R.id.tvText, bitmap)
        }

        title@ run {
            val text = counter.title
            // Caps each rendered line at 40 characters and adds an ellipsis when the title is cut.
            val size = 40
            val bitmap = textBitmap.renderTruncated(titlePaint, arrayOf(text), maxCharsPerLine = size, addEllipsis = true)

            views.setImageViewBitmap(R.id.tv_counter_title, bitmap)
        }

        days@ run {
            val text = counter.days
            val bitmap = textBitmap.renderTruncated(daysPaint, arrayOf(text))

            views.setImageViewBitmap(R.id.tvDays, bitmap)
        }

        daysText@ run {
            val text = context.getString(R.string.day)
            val bitmap = textBitmap.renderTruncated(labelPaint, arrayOf(text))

            views.setImageViewBitmap(R.id.tvDayBreak, bitmap)
        }

        hours@ run {
            // Joins hours and minutes as given, so hours "5" and minutes "07" render as "5:07"; no
            // padding is added here.
            val text = "$hours:${counter.minutes}"
            val bitmap = textBitmap.renderTruncated(daysPaint, arrayOf(text))

            views.setImageViewBitmap(R.id.tvHours, bitmap)
        }

        hoursText@ run {
            val text = context.getString(R.string.hour)
            val bitmap = textBitmap.renderTruncated(titlePaint, arrayOf(text))

            views.setImageViewBitmap(R.id.tvHoursBreak, bitmap)
        }

        endsAt@ run {
            // Only the exact string "0" selects R.string.content; any other hours value, including
            // null, selects R.string.ends_at.
            val text = if (hours == "0")
                context.getString(R.string.content)
            else
                context.getString(R.string.ends_at)
            val bitmap = textBitmap.renderTruncated(labelPaint, arrayOf(text))

            views.setImageViewBitmap(R.id.tv_widget_end, bitmap)
        }
    }

    /**
     * id is the counter id; the notification is posted as id + 1500, so counter 7 becomes
     * notification 1507, which WidgetConfig.cancel must compute the same way.
     */
    fun postNotification(counterDisplayModel: CounterDisplayModel, id: Int) {
        val helper = NotificationHelper(notificationManagerLazy, context)
        val smallNotificationLayout =
            RemoteViews(context.packageName, R.layout.simple_show_notification_small)
        fillViews(smallNotificationLayout, counterDisplayModel, TextBitmap())

        val bigNotificationLayout =
            RemoteViews(context.packageName, R.layout.simple_show_notification_big)
        // The big layout keeps its TextBitmap in a variable because the same instance then renders
        // the add button.
        val textBitmap = TextBitmap()
        fillViews(bigNotificationLayout, counterDisplayModel, textBitmap)
        bigNotificationLayout.apply {
            setImageViewBitmap(
                R.id.tvAddDayCount,
                textBitmap.renderTruncated(
                    buttonPaint,
                    arrayOf(context.getString(R.string.add))
                )
            )
            // The add button opens CountDownTimerActivity on the "adddaycounter" page, with the
            // time this notification was built as its date extra, under the fixed request code
            // 5014.
            setOnClickPendingIntent(
                R.id.tvAddDayCount,
                PendingIntentHelper.getActivity(
                    context, 5014,
                    Intent(context, CountDownTimerActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra(CountDownTimerExtraKey.PAGE.key, "adddaycounter")
                        putExtra(CountDownTimerExtraKey.DATE.key, System.currentTimeMillis())
                    })
            )
        }
        val channelId = context.getString(R.string.notification_channel_id)
        val channelTitle = context.getString(R.string.notification_channel_title)
        val intent = Intent(context, CountDownTimerActivity::class.java).apply {
            putExtra(CountDownTimerExtraKey.ID.key, id)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // A per-post action makes each intent differ under Intent.filterEquals, so request
            // code 0 does not make counters share one PendingIntent that could carry another
            // counter's id.
            action = "counterAction${System.currentTimeMillis()}"
        }
        val pendingIntent = PendingIntentHelper.getActivity(context, 0, intent)
        val model = NotificationCreateModel(
            smallNotificationLayout = smallNotificationLayout,
            bigNotificationLayout = bigNotificationLayout,
            channelId = channelId,
            channelTitle = channelTitle,
            intent = pendingIntent,
            iconDrawableID = R.drawable.ic_counter,
            priority = NotificationCompat.PRIORITY_MIN,
            isAutoCancel = false,
            isOnGoing = true,
            group = context.getString(R.string.calendar_group_name)
        ).apply {
            // Importance is set only on API 26 and above; PRIORITY_MIN stands in on older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                importance = NotificationManager.IMPORTANCE_MIN
        }
        val notification = helper.buildNotification(model)
            .build()
        notificationManagerLazy.notify(id + 1500, notification)
    }
}
