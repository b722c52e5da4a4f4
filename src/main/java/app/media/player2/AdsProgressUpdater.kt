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
     * pass, so clearing it ends the loop after at most one more delay. Every pass needs the view model's
     * player to be non-null, or the !! calls throw.
     */
    suspend fun run() {
        while (viewModel.isAdsProgressCounterEnable) {
            // Both values, in milliseconds, are cut to whole numbers by toInt().
            val player = viewModel.getExoPlayer()!!
            val durationMs = player.duration.toInt()
            val positionMs = player.currentPosition.toInt()

            if (skipEnabled) {
                val currentPositionMs = player.currentPosition
                // When skipEnabled is true, showSkipAdTime must be non-null, or this throws and
                // ends the loop.
                val skipAtMs = skipPolicy.currentAd.showSkipAdTime!!

                // Skip is offered once the position reaches the offset. Before that, the time left
                // from calculateSkipSecond is published with skip disabled.
                if (currentPositionMs >= skipAtMs) {
                    viewModel._adsPerSecondProgressUiState.value = AdsStateOnShowing(
                        duration = durationMs,
                        currentPosition = positionMs,
                        adsState = SkipMode.SKIP_AD_ENABLE,
                        showAdsSkip = player.currentPosition > 500L
                    )
                } else {
                    viewModel._adsPerSecondProgressUiState.value = AdsStateOnShowing(
                        duration = durationMs,
                        currentPosition = positionMs,
                        adsState = SkipMode.SKIP_AD_DISABLE,
                        remainSkipTime = viewModel.calculateSkipSecond(skipAtMs),
                        showAdsSkip = player.currentPosition > 500L
                    )
                }
            } else {
                viewModel._adsPerSecondProgressUiState.value = AdsStateOnShowing(
                    duration = durationMs,
                    currentPosition = positionMs,
                    adsState = SkipMode.WITHOUT_SKIP,
                    showAdsSkip = player.currentPosition > 500L
                )
            }

            // delay is cancellable, so cancelling the calling coroutine also ends the loop here.
            delay(intervalMillis)
        }
    }
}
