/*
 * Sends stored feature and event reports to the report service when the device is online. It
 * builds a list of feature keys from the tracker config, loads the matching feature reports and
 * each one's event reports from the DAO, and wraps them in request models. The request is
 * serialized with Gson, encrypted with EncryptionUtil, and posted through a ReportApi built by
 * HeaderKeyCache for the report URL key. Both lateinit fields must be set before sendReport2 is
 * called. features and featureKeys are instance state that each sending call overwrites.
 */
package app.report2

import android.content.Context
import com.google.gson.Gson
import com.prilavel.powersaving.data.model.remote.EncryptModel
import com.prilavel.report.data.model.request.EventReportsRequestModel
import com.prilavel.report.data.model.request.FeatureReportsRequestModel
import com.prilavel.report.data.model.request.ReportRequestModel
import com.prilavel.report.data.remote.ReportApi
import com.prilavel.update.data.model.Report
import io.reactivex.disposables.CompositeDisposable
import header.HeaderKeyCache
import network.NetworkUtils
import playback.EventReportsModel
import unnamed.FeatureReportModel
import playback.PlayerWidgetType
import app.report.ReportDao
import unnamed.EncryptionUtil
import unnamed.EncryptionUtil.KeySource as RequestPriority
import io.reactivex.schedulers.Schedulers
import app.location3.AppSettings
import app.config.urls.UrlKey
import payment.callback.RequestSubscriber

class ReportSender(val context: Context)
{
    /**
     * Must be assigned before a send reaches the DAO calls; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportRepository: ReportDao
    lateinit var getPreference: AppSettings
    /**
     * Holds the feature reports loaded by the latest send that found any keys.
     */
    var features = ArrayList<FeatureReportModel>()
    var featureKeys = ArrayList<String>()

    /**
     * widgetIDKey narrows the DAO query and is handed on to the callback; type is read only for
     * the widget check.
     */
    fun sendReport2(widgetIDKey: Long? = null, type: CalendarSyncTarget? = null) {
        // Each call gets a new CompositeDisposable, shared by the callback and the request
        // subscriber.
        val compositeDisposable = CompositeDisposable()
        // When offline, nothing is queried or sent, and nothing is queued for later.
        if (NetworkUtils.isConnected(this.context)) {
            val tracker: Report? = getPreference.fcmLogsConfig

            // Rebuilt on each online call so keys from an earlier call are not reused.
            this.featureKeys = ArrayList<String>()
            if (tracker != null) {
                if (tracker.player.send) {
                    this.featureKeys.add(PlayerWidgetType.PLAYER.getKey())
                }

                val widget = tracker.widget
                // Example: if the widget config has send true, type is given, and places contains
                // type.key, the remaining-time widget key is added; with a null type it never is.
                if (widget != null && widget.send && type != null) {
                    val keys = widget.places
                    if (keys.contains(type.key)) {
                        this.featureKeys.add(PlayerWidgetType.WIDGET_REMAIN_TIME.getKey())
                    }
                }
            }

            // With no keys, the DAO is not queried and no request is made.
            if (this.featureKeys.isNotEmpty()) {
                features = reportRepository.getFeatureReports(featureKeys, widgetIDKey)
                if (features.isNotEmpty()) {
                    val featuresReports = ArrayList<FeatureReportsRequestModel>()
                    for (feature in features) {
                        // reportId must be non-null, because the !! throws NullPointerException
                        // otherwise.
                        val featureId = feature.reportId!!.toLong()
                        val eventsReports: ArrayList<EventReportsModel> =
                            reportRepository.getEventReports(featureId)

                        val eventReports = ArrayList<EventReportsRequestModel>()
                        for (events in eventsReports) {
                            eventReports.add(
                                EventReportsRequestModel(
                                    events.event,
                                    events.eventMeta,
                                    events.date
                                )
                            )
                        }

                        val reportFeature = FeatureReportsRequestModel(
                            feature.feature, feature.featureMeta,
                            feature.date, eventReports
                        )
                        featuresReports.add(reportFeature)
                    }

                    val reportRequestModel = ReportRequestModel(featuresReports)
                    // The JSON text is encrypted as a whole before sending, not sent as plain
                    // JSON.
                    val requestBody: String = Gson().toJson(reportRequestModel)

                    var encryptedJSON: EncryptModel? = EncryptionUtil.encodeParam(
                        requestBody, context,
                        RequestPriority.OTHER
                    )
                    // Fails fast when the repository was never injected.
                    reportRepository

                    val calEndpoint = (UrlKey.REPORT_KEY.key)

                    val mainApi = (HeaderKeyCache.getInstance(calEndpoint)
                        .createService(ReportApi::class.java)) as ReportApi

                    val sendReport = mainApi.sendReport(encryptedJSON)
                    // The network call is subscribed on the IO scheduler, so the request does not
                    // run on the caller's thread.
                    val observable = sendReport.subscribeOn(Schedulers.io())
                    // The callback receives this sender and the same widgetIDKey and disposable
                    // used for the request.
                    val reportSendSubscriber = ReportSendCallback(this, widgetIDKey, compositeDisposable)
                    val webserviceRequestSubscriber = RequestSubscriber(compositeDisposable, reportSendSubscriber, "")

                    observable.subscribe(webserviceRequestSubscriber)
                }
            }

        }
    }
}
