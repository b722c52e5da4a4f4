/*
 * Playback update. The handler branches on playbackState, and tracks, next-item flag and view info
 * are optional extras.
 */
package app.media.player2

import app.player.PlayerTracksModel

data class PlayBackStateChangedUiState(
    val playbackState: Int,
    val trackModel: PlayerTracksModel? = null,
    val hasNextItem: Boolean = false,
    val neededInfoForViews: PlayerNeededInfoForViews? = null
)
