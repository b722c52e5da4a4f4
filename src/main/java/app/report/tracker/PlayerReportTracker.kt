package app.report.tracker

import app.location3.AppSettings
import app.notification3.PlaybackEngine
import com.google.android.gms.internal.measurement.ResourceResolver
import com.prilavel.report.data.model.request.player.PlayerErrorEventMeta
import com.prilavel.report.data.model.request.player.PlayerFeatureMeta
import com.prilavel.report.data.model.request.player.PlayerLastSeenTimeEventMeta

class PlayerReportTracker(
    private val exoPlayer: PlaybackEngine,
    private val analytics: ResourceResolver,
    getPreference: AppSettings,
) {
    var reportedTime: Long = -1

    var lastPosition = 0L
    var retryCount = 0
    var isPaused = false

    var isReportEnabled = false

    var isBuffering = false
    var bufferStartTime = 0L

    var errorMeta: PlayerErrorEventMeta? = null

    var featureMeta: PlayerFeatureMeta? = null

    init {
        val reportConfig = getPreference.logsCollectConfig
        if (reportConfig != null && reportConfig.player.enabled) isReportEnabled = true
    }

    /**
     * Only milliseconds go in; a non-null time overrides the player position and is reported in
     * whole seconds, e.g. 90500 ms becomes 90.
     */
    fun reportLastSeenTime(time: Long?) {
        if (isReportEnabled) {
            var lastSeenTime = exoPlayer.getCurrentPosition() / 1000
            if (time != null) lastSeenTime = time / 1000
            // Anything under one second truncates to 0 and is not sent.
            if (lastSeenTime > 0) {
                val lastSeenTimeEventMeta =
                    PlayerLastSeenTimeEventMeta(lastSeenTime = lastSeenTime)
                analytics.logEvent("lastSeenTime", lastSeenTimeEventMeta, reportedTime)
            }
        }
    }

    /**
     * Clears per-playback state only; featureMeta, reportedTime and the enabled flag are kept.
     */
    fun reset() {
        lastPosition = 0L
        retryCount = 0
        isPaused = false
        isBuffering = false
        bufferStartTime = 0L
        errorMeta = null
    }
}
