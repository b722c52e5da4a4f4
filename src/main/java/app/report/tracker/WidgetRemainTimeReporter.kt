/*
 * Reports the remaining-time widget feature. At construction it deletes that feature's stored
 * events at or before a cutoff set by the configured collectDays, and it enables reporting when a
 * widget logs config exists. checkAndScheduleAlarm first restores the feature report id saved in
 * the ReportDao. Then, on Android 8+ with at least one religious-times widget placed and still no
 * id, it calls reportAlarmSet. That call logs the feature to get a new id and logs an "alarmSet"
 * event under it.
 */
package app.report.tracker

import app.report.ReportWriter
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.calendar2.CalendarUtils
import app.date.Epoch
import app.location3.AppSettings
import app.report.ReportDao
import com.prilavel.report.data.model.request.widget.WidgetAlarmSetEventMeta
import com.prilavel.report.data.model.request.widget.WidgetFeatureReportMeta
import com.prilavel.widget.widget_religious_times.ui.religious_widget.ReligiousTimesWidget
import java.util.Calendar
import java.util.Date
import java.util.Random
import playback.PlayerWidgetType

class WidgetRemainTimeReporter(
    private val context: Context,
    val analytics: ReportWriter,
    private val featureReports: ReportDao,
    getPreference: AppSettings,
    calendarUtils: CalendarUtils,
) {

    /**
     * Other classes can read it, but only the init block sets it.
     */
    var isReportEnabled = false
        private set
    /**
     * A value of -1 means no id is known, and checkAndScheduleAlarm treats it as the signal to
     * look one up or log a new feature.
     */
    var featureReportId: Long = -1
        private set

    init {
        // 1. clean old events of widget
        if (getPreference.fcmLogsConfig != null && getPreference.fcmLogsConfig!!.widget != null) {
            val today = calendarUtils.getMonth(System.currentTimeMillis())
            // collectDays is turned into milliseconds at 86400000 per day; for example, 7 days is
            // 604800000 ms subtracted from the getMonth value.
            val pastTime =
                today - (getPreference.fcmLogsConfig!!.widget!!.collectDays * 86400000L)
            val pastDate = Date(pastTime)
            val features = listOf(PlayerWidgetType.WIDGET_REMAIN_TIME.key)
            // Passes only the remaining-time feature key together with the cutoff in milliseconds.
            featureReports.reportEventsTable.deleteByFeatures(features, pastDate.time)
        }

        // 2. check if it can report
        if (getPreference.fcmLogsConfig != null && getPreference.fcmLogsConfig!!.widget != null) isReportEnabled =
            true
    }

    fun checkAndScheduleAlarm() {

        // check on first run after app starts it self
        if (featureReportId == -1L) {
            // Runs only while no id is held, so an id stored by an earlier run is reused instead
            // of logging the feature again.
            val lastReport = featureReports.getFeatureReport(PlayerWidgetType.WIDGET_REMAIN_TIME.key)
            if (lastReport != null && lastReport.reportId != null) {
                try {
                    // If the conversion throws, the trace is printed and the id stays -1.
                    featureReportId = lastReport.reportId!!.toInt().toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        // schedule on android 8+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Counts the instances of the religious-times widget that are currently placed.
            val totalInstalled = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(
                        context,
                        ReligiousTimesWidget::class.java
                    )
                ).size

            // A new feature is logged only when a widget is placed and no stored or earlier id was
            // found.
            if (totalInstalled > 0 && featureReportId == -1L) {

                // call analytics
                val currentTime = Calendar.getInstance().timeInMillis
                val epoch = Epoch(currentTime)
                reportAlarmSet(currentTime)
            }

        }
    }

    fun reportAlarmSet(alarmSetTime: Long) {
        // 1. report start feature
        if (this.isReportEnabled) {
            val feature = PlayerWidgetType.WIDGET_REMAIN_TIME
            // The id returned by logFeature replaces any earlier one, and the meta carries a
            // random int from 0 to 999999.
            featureReportId =
                analytics.logFeature(
                    feature,
                    WidgetFeatureReportMeta(Random().nextInt(1000000))
                )
        }


        // 2. report alarm set
        if (this.isReportEnabled) {
            // The event is tied to the id set just above; while reporting is disabled, neither
            // step runs.
            analytics.logEvent(
                playerEvent = "alarmSet",
                eventMeta = WidgetAlarmSetEventMeta(alarmSetTime), featureReportId
            )
        }
    }
}
