/*
 * Ad progress and skip-mode state that the player handler applies while an ad is showing.
 */
package app.media.player2

data class AdsStateOnShowing(
    val duration: Int,
    val currentPosition: Int,
    val adsState: SkipMode,
    val remainSkipTime: Long,
    val showAdsSkip: Boolean
) {
    /**
     * Callers without a skip countdown get remainSkipTime set to 0.
     */
    constructor(duration: Int, currentPosition: Int, adsState: SkipMode, showAdsSkip: Boolean) : this(duration, currentPosition, adsState, 0L, showAdsSkip)
}
