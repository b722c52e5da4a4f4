/*
 * Bundles quality pairs, subtitle tracks and the default subtitle index.
 */
package app.player

data class PlayerTracksModel(
    val qualityTracks: ArrayList<Pair<Int, Int>>,
    val subtitleTracks: ArrayList<Track>,
    val defaultSelectedSubtitleIndex: Int
)
