package app.media.player2

import com.prilavel.media.player.ui.player.PlayerViewModel
import kotlinx.coroutines.delay

/** Publishes the ad progress state every [intervalMillis] while the ad counter is enabled. */
class AdsProgressUpdater(
    private val viewModel: PlayerViewModel,
    private val skipEnabled: Boolean,
    private val skipPolicy: AdsItem,
    private val intervalMillis: Long
) {
    /**
     * Loops until the view model clears isAdsProgressCounterEnable, which is checked once per
     * pass, so clearing it ends the loop after at most one more delay. Every pass needs exoPlayer
     * to be non-null, or the !! calls throw.
     */
    suspend fun run() {
        while (viewModel.isAdsProgressCounterEnable) {
            // Both values are cut to whole numbers by toInt().
            val currentSeconds = (viewModel.exoPlayer!!.W()).toInt()
            val totalSeconds = (viewModel.exoPlayer!!.R()).toInt()

            if (skipEnabled) {
                val currentPositionMs = viewModel.exoPlayer!!.R()
                // When skipEnabled is true, skipOffset() must be non-null, or this throws and ends
                // the loop.
                val skipAtMs = skipPolicy.currentAd.skipOffset()!!

                // Skip is offered once R() reaches the offset. Before that, the time left from
                // calculateSkipSecond is published with skip disabled.
                if (currentPositionMs >= skipAtMs) {
                    viewModel._adsPerSecondProgressUiState.value = AdsStateOnShowing(
                        adsPosition = currentSeconds,
                        adsDuration = totalSeconds,
                        skipAdsStatus = SkipMode.SKIP_AD_ENABLE,
                        shouldShowDurationToSkipAd = viewModel.exoPlayer!!.R() > 500L
                    )
                } else {
                    viewModel._adsPerSecondProgressUiState.value = AdsStateOnShowing(
                        adsPosition = currentSeconds,
                        adsDuration = totalSeconds,
                        skipAdsStatus = SkipMode.SKIP_AD_DISABLE,
                        durationToSkip = viewModel.calculateSkipSecond(
                            skipPolicy.currentAd.skipOffset()
                        ),
                        shouldShowDurationToSkipAd = viewModel.exoPlayer!!.R() > 500L
                    )
                }
            } else {
                viewModel._adsPerSecondProgressUiState.value = AdsStateOnShowing(
                    adsPosition = currentSeconds,
                    adsDuration = totalSeconds,
                    skipAdsStatus = SkipMode.WITHOUT_SKIP,
                    shouldShowDurationToSkipAd = viewModel.exoPlayer!!.R() > 500L
                )
            }

            // delay is cancellable, so cancelling the calling coroutine also ends the loop here.
            delay(intervalMillis)
        }
    }
}
