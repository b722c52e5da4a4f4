/*
 * Drives the ad overlay while the player view model is active. Each tick reads the player's
 * position and duration and publishes an AdsOnShowingState in skip-enabled, countdown-to-skip or
 * no-skip mode. It then waits intervalMillis before the next tick.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.PlayerViewModel.AdsOnShowingState
import unnamed.PlayerViewModel.PlayerContentItem
import unnamed.PlayerViewModel.SkipAdMode
import kotlin.math.roundToLong

object AdSkipTicker {
    suspend fun tickAdSkip(
        adController: PlayerViewModel,
        skipEnabled: Boolean,
        trackingFlags: PlayerContentItem.AdsItem,
        intervalMillis: Long,
    ) {
        // The loop ends only when isActive turns false, or when the calling coroutine is cancelled
        // at the delay.
        while (adController.isActive) {
            val sharedState = adController.playerDataContent
            // Position and duration are truncated to Int for the published state; the comparisons
            // below use the Long duration.
            val currentPositionMs = adController.exoPlayer.position().toInt()
            val durationMs = adController.exoPlayer.duration().toInt()
            if (skipEnabled) {
                if (adController.exoPlayer.duration() >= trackingFlags.currentAd.skipAt()!!) {
                    // In every mode the countdown is visible only when duration exceeds 500 ms.
                    sharedState.setValue(
                        AdsOnShowingState(
                            currentPositionMs = currentPositionMs,
                            durationMs = durationMs,
                            skipAdMode = SkipAdMode.SKIP_AD_ENABLE,
                            isVisibleCountDown = adController.exoPlayer.duration() > 500
                        )
                    )
                } else {
                    // Duration is rounded to whole seconds before the subtraction. Example: skipAt
                    // 5000 and duration 2600 give (5000 - 3000) / 1000 = 2 seconds remaining.
                    val calculatorRemainSkipSecond = (trackingFlags.currentAd.skipAt()!! - (adController.exoPlayer.duration().toDouble() / 1000.0).roundToLong() * 1000) / 1000
                    sharedState.setValue(
                        AdsOnShowingState(
                            currentPositionMs = currentPositionMs,
                            durationMs = durationMs,
                            skipAdMode = SkipAdMode.SKIP_AD_DISABLE,
                            remainSkipSecond = calculatorRemainSkipSecond,
                            isVisibleCountDown = adController.exoPlayer.duration() > 500
                        )
                    )
                }
            } else {
                sharedState.setValue(
                    AdsOnShowingState(
                        currentPositionMs = currentPositionMs,
                        durationMs = durationMs,
                        skipAdMode = SkipAdMode.WITHOUT_SKIP,
                        isVisibleCountDown = adController.exoPlayer.duration() > 500
                    )
                )
            }
            // A non-positive interval makes delay return at once, so the loop then publishes
            // without pausing.
            delay(intervalMillis)
        }
    }
}
