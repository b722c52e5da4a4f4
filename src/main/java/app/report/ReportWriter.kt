package app.report

import android.content.ContentValues
import com.google.gson.Gson
import java.util.Calendar
import playback.EventReportsModel
import playback.PlayerWidgetType

/**
 * Writes the local feature reports (a player session, the remain-time widget) and their events
 * into the FeatureReports and EventReports tables; ReportSender later sends and trims them. Metas
 * are stored as JSON, dates as the current time in milliseconds.
 */
class ReportWriter(val reportRepository: ReportDao) {

    /**
     * Opens a feature report and returns its row id, under which the events are written (-1 when
     * the insert fails).
     */
    fun logFeature(feature: PlayerWidgetType, featureMeta: Any?): Long {
        val values = ContentValues()
        values.put("Feature", feature.key)
        values.put("FeatureMeta", Gson().toJson(featureMeta))
        values.put("Date", Calendar.getInstance().timeInMillis)
        // Both tables live in the same database, which the event table's DAO holds open.
        return reportRepository.reportEventsTable.database.insert("FeatureReports", null, values)
    }

    /**
     * Keeps one row per event name and feature report: a later call replaces the meta and date of
     * the row written before (traffic, watched time, last seen time, refresh count).
     */
    fun logEvent(playerEvent: String, eventMeta: Any, featureReportId: Long) {
        reportRepository.saveEventReport(buildEvent(playerEvent, eventMeta, featureReportId))
    }

    /**
     * Adds a new row for every call (errors, quality changes, next episodes).
     */
    fun insertEvent(playerEvent: String, eventMeta: Any, featureReportId: Long): Long =
        reportRepository.reportEventsTable.insert(buildEvent(playerEvent, eventMeta, featureReportId))

    private fun buildEvent(playerEvent: String, eventMeta: Any, featureReportId: Long) =
        EventReportsModel(
            null,
            playerEvent,
            Gson().toJson(eventMeta),
            Calendar.getInstance().timeInMillis,
            featureReportId
        )
}
