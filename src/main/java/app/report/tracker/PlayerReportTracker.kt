/*
 * Tracks report state for one ExoPlayer and writes "lastSeenTime" events through the ReportWriter
 * under reportId. Reporting is switched on once, at construction, from the logs config in the
 * settings. Callers set the public fields directly, and prepare resets the per-playback ones
 * between plays.
 */
package app.report.tracker

import app.location3.AppSettings
import com.google.android.exoplayer2.ExoPlayer
import app.report.ReportWriter
import com.prilavel.report.data.model.request.player.PlayerErrorEventMeta
import com.prilavel.report.data.model.request.player.PlayerFeatureMeta
import com.prilavel.report.data.model.request.player.PlayerLastSeenTimeEventMeta

class PlayerReportTracker(
    val player: ExoPlayer,
    val reportWriter: ReportWriter,
    getPreference: AppSettings,
) {
    /**
     * Stays -1 until a caller assigns it, and is passed to logEvent unchanged.
     */
    var reportId: Long = -1

    var lastPosition = 0L
    var retryCount = 0
    var isAdsSkipped = false

    var isReportEnabled = false

    var isAdsClicked = false
    var bufferStartTime = 0L

    var errorEventMeta: PlayerErrorEventMeta? = null

    var playerReportMeta: PlayerFeatureMeta? = null

    init {
        val reportConfig = getPreference.fcmLogsConfig
        // Events are written only while the config lets the player's reports be collected.
        if (reportConfig != null && reportConfig.player.collect) isReportEnabled = true
    }

    fun reportLastSeenTime(time: Long?) {
        if (isReportEnabled) {
            // The player position is in milliseconds, so dividing by 1000 gives whole seconds; for
            // example, 65432 ms becomes 65.
            var lastSeenTime = player.getCurrentPosition() / 1000
            // An explicit time, also in milliseconds, takes the place of the player position.
            if (time != null) lastSeenTime = time / 1000
            // Values under one second or negative log nothing.
            if (lastSeenTime > 0) {
                val lastSeenTimeEventMeta =
                    PlayerLastSeenTimeEventMeta(lastSeenTime)
                reportWriter.logEvent("lastSeenTime", lastSeenTimeEventMeta, reportId)
            }
        }
    }

    /**
     * Clears per-playback state only; playerReportMeta, reportId and the enabled flag are kept.
     */
    fun prepare() {
        lastPosition = 0L
        retryCount = 0
        isAdsSkipped = false
        isAdsClicked = false
        bufferStartTime = 0L
        errorEventMeta = null
    }
}
