/*
 * An app widget provider for the eight-row religious times widget. It handles two custom actions
 * before passing every intent to AppWidgetProvider. "currDateAction" advances a stored date index;
 * "updateAction" checks report alarms and logs a bumped refresh count. Both then refresh via
 * updateWidgetClock. On Android 8 and later, enabling while widgets exist sets a once-a-minute
 * repeating alarm to PeriodicUpdateWidgetReceiver, and disabling with none left cancels an alarm
 * built with the same request code. Older versions start an update service instead. The color
 * helpers write into remoteViews, which must be assigned before they are called.
 */
package com.prilavel.widget.widget_religious_times.ui.religious_widget

import unnamed.PendingIntentHelper

import unnamed.Analytics2
import app.report.ReportWriter
import alarm.PeriodicAlarmForWidget
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.prilavel.badesaba.R
import com.prilavel.report.data.model.request.widget.WidgetAlarmCanceledTimeEventMeta
import com.prilavel.report.data.model.request.widget.WidgetRefreshEventMeta
import com.prilavel.service.UpdateServiceTime
import app.notification4.WidgetUpdater
import com.prilavel.widget.receiver.PeriodicUpdateWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import app.date.Epoch
import java.util.Calendar
import javax.inject.Inject
import app.notification4.NotificationHelper
import app.notification4.RemainingTimeFormatter
import app.report.ReportDao
import app.location3.AppSettings
import app.theme.apply.ThemeResourceManager
import app.calendar2.CalendarUtils
import app.report.tracker.WidgetRefreshMetaType
import app.report.tracker.WidgetRemainTimeReporter

@AndroidEntryPoint
class ReligiousTimesWidget : Hilt_ReligiousTimesWidget() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != null && intent.action == "currDateAction") {
            // cycles the stored date index through three values
            dateIndex = (context.getSharedPreferences("widget", Context.MODE_PRIVATE)
                .getInt("date", 0) + 1) % 3
            // Example: a stored 2 becomes (2 + 1) % 3 = 0. A missing key reads as 0, so the first
            // tap stores 1.
            val editor = context.getSharedPreferences(
                "widget",
                Context.MODE_PRIVATE
            ).edit()
            editor.putInt("date", dateIndex)
            // apply() updates the in-memory preferences at once, so the clock refresh below
            // already sees the new index.
            editor.apply()
            NotificationHelper.getInstance().updateWidgetClock()
        } else if (intent.action != null && intent.action == "updateAction") {
            val analytics = ReportWriter(ReportDao())
            val reportDao = ReportDao()
            val settings = AppSettings.getInstance(context)
            val calendarUtils = CalendarUtils()
            val widgetReportCreator = WidgetRemainTimeReporter(
                context, analytics, reportDao, settings, calendarUtils
            )
            widgetReportCreator.checkAndScheduleAlarm()
            // Reads the count from the latest "refreshCountEvents" report under the reporter's
            // feature id. With no report it uses 0, so the first refresh logs 1, and a stored 4
            // logs 5.
            val refreshCount = reportDao.findLatestEventReport(
                widgetReportCreator.featureReportId,
                "refreshCountEvents"
            )?.let {
                val refreshMeta = Gson().fromJson<WidgetRefreshEventMeta>(
                    it.eventMeta,
                    WidgetRefreshMetaType().type
                )
                refreshMeta.count
            } ?: 0L
            val newRefreshCount = refreshCount + 1
            // When reporting is off, nothing is logged, so the stored count stays where it was.
            if (widgetReportCreator.isReportEnabled) {
                analytics.logEvent(
                    "refreshCountEvents",
                    WidgetRefreshEventMeta(newRefreshCount),
                    widgetReportCreator.featureReportId
                )
            }
            NotificationHelper.getInstance().updateWidgetClock()
        }
        // Below Android 8, every received broadcast starts the update service, whatever its
        // action.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WidgetUpdater.startUpdateService(context)
        }
        // AppWidgetProvider dispatches the standard widget actions to onUpdate, onEnabled and
        // onDisabled from here; the two custom actions only take the branches above.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // setAlphaFilter reads this lateinit context, so it must be set here or in onEnabled
        // before that call.
        this.context = context
        NotificationHelper.getInstance().updateWidgetClock()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WidgetUpdater.startUpdateService(context)
        }
    }

    override fun onEnabled(context: Context) {
        this.context = context
        Analytics2.logClickEvent("WidgetEnabled", "DefaultWidget2", null)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WidgetUpdater.startUpdateService(context)
        }
        val alarmForWidget = periodicAlarmForWidget
        // Below Android 8 no alarm is set, and super.onEnabled still runs before returning.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            super.onEnabled(context)
            return
        }
        val appWidgetManager2 = AppWidgetManager.getInstance(context)
        val widgetIds = appWidgetManager2.getAppWidgetIds(
            ComponentName(
                context,
                ReligiousTimesWidget::class.java
            )
        )
        // This is just the number of placed widgets of this provider.
        val i = intArrayOf(widgetIds.size)[0]
        if (i > 0) {
            // initialize is called before widgetReportCreator is read, the same order onDisabled
            // uses.
            alarmForWidget.initialize(context)
            val widgetReportCreator = alarmForWidget.widgetReportCreator
            val currentTime = Calendar.getInstance().timeInMillis
            Epoch(currentTime)
            widgetReportCreator.reportAlarmSet(currentTime)
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, PeriodicUpdateWidgetReceiver::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // Example: at 10:15:42.300, adding a minute and zeroing seconds and millis gives
            // 10:16:00.000. From then on, ticks repeat every 60000 ms on whole minutes.
            val tempCalendar = Calendar.getInstance()
            tempCalendar.add(Calendar.MINUTE, 1)
            tempCalendar[Calendar.SECOND] = 0
            tempCalendar[Calendar.MILLISECOND] = 0
            val triggerTime = tempCalendar.timeInMillis
            // Request code 500 and the PeriodicUpdateWidgetReceiver class are what onDisabled also
            // passes to getBroadcast for manager.cancel.
            val pendingIntent = PendingIntentHelper.getBroadcast(context, 500, intent)
            manager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                60000L,
                pendingIntent!!
            )
        }
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        Analytics2.logClickEvent("WidgetDisabled", "DefaultWidget2", null)
        // The update service is stopped on every Android version.
        context.stopService(Intent(context, UpdateServiceTime::class.java))
        val alarmForWidget = periodicAlarmForWidget
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = PendingIntentHelper.getBroadcast(
            context,
            500,
            Intent(context, PeriodicUpdateWidgetReceiver::class.java)
        )
        // Always true below Android 8. From Android 8 on, true only when no widget of this
        // provider remains.
        val noActiveWidget = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || intArrayOf(
            AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, ReligiousTimesWidget::class.java)
            ).size
        )[0] <= 0
        if (noActiveWidget) {
            alarmForWidget.initialize(context)
            val widgetReportCreator = alarmForWidget.widgetReportCreator
            val currentTime = Calendar.getInstance().timeInMillis
            Epoch(currentTime)
            // The alarm check runs before the cancel event is logged with the current time.
            widgetReportCreator.checkAndScheduleAlarm()
            if (widgetReportCreator.isReportEnabled) {
                widgetReportCreator.analytics.logEvent(
                    "alarmCancel",
                    WidgetAlarmCanceledTimeEventMeta(currentTime),
                    widgetReportCreator.featureReportId
                )
            }
            manager.cancel(intent!!)
        }
        super.onDisabled(context)
    }

    /**
     * One color for the header's city, date, countdown and clock text, tinting the settings and
     * location icons. remoteViews must already be set.
     */
    fun setTextColors(color: Int) {
        remoteViews.setTextColor(R.id.tvCityLocationNameReligiousTimesWidget, color)
        remoteViews.setTextColor(R.id.tvDateReligiousTimesWidget, color)
        remoteViews.setTextColor(R.id.tvUntilToNextReligiousTimeReligiousTimesWidget, color)
        remoteViews.setTextColor(R.id.tvClockReligiousTimesWidget, color)
        remoteViews.setInt(R.id.icSettingReligiousTimesWidget, "setColorFilter", color)
        remoteViews.setInt(R.id.ivLocation, "setColorFilter", color)
    }

    /**
     * The toolbar gets the theme's primary color at alphaFilter's opacity (0..1 scaled to 0..255
     * and truncated, so 0.5 gives 127), the root card colorId.
     */
    fun setAlphaFilter(alphaFilter: Float, colorId: Int) {
        val fillColor = ThemeResourceManager.getInstance()
            .getThemeColor(R.color.colorPrimary)
        val color = Color.argb(
            (alphaFilter * 255.0f).toInt(),
            Color.red(fillColor),
            Color.green(fillColor),
            Color.blue(fillColor)
        )
        remoteViews.setInt(R.id.llToolbarReligiousTimes, "setColorFilter", color)
        // colorId is resolved through context, so onUpdate or onEnabled must have set it first.
        remoteViews.setInt(
            R.id.cvRootReligiousTimes,
            "setColorFilter",
            ContextCompat.getColor(context, colorId)
        )
    }

    /**
     * Colors the title and the time of one row. -1 means no row is highlighted; any other index
     * must be 0..7 to stay within both arrays.
     */
    fun setItemTextColor(index: Int, color: Int) {
        if (index != -1) {
            remoteViews.setTextColor(titleTextViewIds[index], color)
            remoteViews.setTextColor(timeTextViewIds[index], color)
        }
    }

    lateinit var preferences2: AppSettings
    lateinit var context: Context
    lateinit var remoteViews: RemoteViews

    /**
     * Holds 0, 1 or 2 after a "currDateAction" broadcast; otherwise it stays 0.
     */
    var dateIndex = 0

    lateinit var widgetUpdater: RemainingTimeFormatter

    /**
     * The widget's eight rows, morning to midnight: position i names the same row in
     * timeTextViewIds.
     */
    val titleTextViewIds = intArrayOf(
        R.id.tvReligiousTimeMorningTitle,
        R.id.tvReligiousTimeSunriseTitle,
        R.id.tvReligiousTimeNoonTitle,
        R.id.tvReligiousTimeEveningTitle,
        R.id.tvReligiousTimeSunsetTitle,
        R.id.tvReligiousTimeMaghrebTitle,
        R.id.tvReligiousTimeIshaTitle,
        R.id.tvReligiousTimeMidnightTitle
    )

    val timeTextViewIds = intArrayOf(
        R.id.tvReligiousTimeMorning,
        R.id.tvReligiousTimeSunrise,
        R.id.tvReligiousTimeNoon,
        R.id.tvReligiousTimeEvening,
        R.id.tvReligiousTimeSunset,
        R.id.tvReligiousTimeMaghreb,
        R.id.tvReligiousTimeIsha,
        R.id.tvReligiousTimeMidnight
    )

    /**
     * Injected by Hilt; both onEnabled and onDisabled call initialize(context) on it before
     * reading widgetReportCreator.
     */
    @Inject
    lateinit var periodicAlarmForWidget: PeriodicAlarmForWidget

}
