/*
 * Title and optional thumbnail the fragment uses to set up its views before playback starts.
 */
package app.media.player2

data class PlayerNeededInfoForViews(
    val title: String,
    val thumbnail: String?
)
