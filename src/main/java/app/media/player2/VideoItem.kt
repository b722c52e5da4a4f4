package app.media.player2

/**
 * Selects the video control bar; hasNextEpisode shows its next-episode button.
 */
data class VideoItem(val hasNextEpisode: Boolean) : PlayListVideoTypeUiState()
