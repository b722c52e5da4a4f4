/*
 * Loads stored reports for the player and remaining-time widget features, attaches each report's
 * events, and publishes them all as one ReportRequestModel through logInfoUiState. sendLog is the
 * entry point and fixes the order: it rebuilds featureList, loads the matching feature reports
 * into featureLogsList, and then converts and posts them. getLogs reads featureLogsList, so
 * getFeatureLogList must run before it. All DAO queries run on the calling thread, and the post
 * uses setValue, so sendLog must be called on the main thread.
 */
package com.prilavel.test.ui.log

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.report.data.model.request.EventReportsRequestModel
import com.prilavel.report.data.model.request.FeatureReportsRequestModel
import com.prilavel.report.data.model.request.ReportRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.location3.AppSettings
import unnamed.FeatureReportModel
import playback.PlayerWidgetType
import app.report.ReportDao

@HiltViewModel
class LogInfoTestViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    @Inject
    lateinit var reportRepository: ReportDao

    @Inject
    lateinit var getPreference: AppSettings

    /**
     * Holds the result of the last getFeatureLogList call; it starts empty.
     */
    private var featureLogsList: List<FeatureReportModel> = mutableListOf()

    private var featureList: MutableList<String> = mutableListOf()

    private val _logInfoUiState: MutableLiveData<ReportRequestModel> = MutableLiveData()
    val logInfoUiState: LiveData<ReportRequestModel> = _logInfoUiState

    private fun getFeatureLogList() {
        featureLogsList = reportRepository.getFeatureReports(featureList, null)
    }

    /**
     * Replaces featureList with a new list that holds exactly two keys, PLAYER and then
     * WIDGET_REMAIN_TIME.
     */
    private fun getFeaturesShouldSendToServer(): List<String> {
        featureList = mutableListOf()
        featureList.add(PlayerWidgetType.PLAYER.key)
        featureList.add(PlayerWidgetType.WIDGET_REMAIN_TIME.key)
        return featureList
    }

    private fun getLogs(): List<FeatureReportsRequestModel> {
        val logs = mutableListOf<FeatureReportsRequestModel>()
        for (featureLog in featureLogsList) {
            // The !! throws if a stored feature report has no reportId, which aborts the whole
            // send.
            val eventsLogs = reportRepository.getEventReports(featureLog.reportId!!.toLong())
            val events = mutableListOf<EventReportsRequestModel>()
            for (eventLog in eventsLogs) {
                events.add(
                    EventReportsRequestModel(
                        event = eventLog.event,
                        eventMeta = eventLog.eventMeta,
                        date = eventLog.date
                    )
                )
            }
            // Event order within each feature follows the order returned by getEventReports.
            logs.add(
                FeatureReportsRequestModel(
                    feature = featureLog.feature,
                    featureMeta = featureLog.featureMeta,
                    date = featureLog.date,
                    events = events
                )
            )
        }
        return logs
    }

    private fun sendInfo() {
        // Setting value replaces any earlier report, and active observers get the new one right
        // away.
        _logInfoUiState.value = ReportRequestModel(getLogs())
    }

    fun sendLog() {
        getFeaturesShouldSendToServer()
        if (!featureList.isEmpty()) {
            getFeatureLogList()
            sendInfo()
        }
    }


}
