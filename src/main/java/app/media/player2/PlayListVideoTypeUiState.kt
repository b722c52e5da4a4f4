package app.media.player2

/**
 * What the player plays in its playlist now: an ad (AdsItem) or the video itself (VideoItem).
 * PlayerStateHandler sets up the control bar for it.
 */
sealed class PlayListVideoTypeUiState
