package alarm

import android.content.Context
import app.report.tracker.WidgetRemainTimeReporter

/**
 * The religious-times widget's periodic alarm helper: [initialize] builds the remain-time widget's
 * reporter once, on the context the widget is enabled with, and keeps it as [widgetReportCreator]
 * for the alarm-set report. The singleton component hands in how the reporter is built.
 */
class PeriodicAlarmForWidget(private val createReporter: (Context) -> WidgetRemainTimeReporter) {

    lateinit var widgetReportCreator: WidgetRemainTimeReporter

    fun initialize(context: Context) {
        if (!::widgetReportCreator.isInitialized) {
            widgetReportCreator = createReporter(context)
        }
    }
}
