/*
 * Holds subtitle and quality track lists for an ExoPlayer Player and switches subtitles by
 * rewriting the player's track selection parameters.
 */
package app.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player

class TrackSelector(val player: Player) {
    val qualityTracks = ArrayList<Pair<Int, Int>>()
    val subtitleOptions = ArrayList<Track>()
    var lastIndex = 0
    var selectedLanguage: String? = null
    var selectedIndex = 0
    val trackKeys = HashSet<Pair<Int, Int>>()
    val orderedKeys = LinkedHashSet<Track>()

    /**
     * Index 0 means subtitles off: it disables the text track type and stores an empty
     * selectedLanguage, without reading subtitleOptions[0]. Any other index must be within
     * subtitleOptions; that track's second value becomes the preferred text language, and its
     * first value is stored as selectedLanguage.
     */
    fun selectSubtitle(index: Int) {
        if (index == 0) {
            var parameters = player.trackSelectionParameters
            parameters = parameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build()
            player.trackSelectionParameters = parameters
            selectedLanguage = ""
        } else {
            val language = subtitleOptions[index].second
            var parameters = player.trackSelectionParameters
            parameters = parameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .setPreferredTextLanguage(language)
                .build()
            player.trackSelectionParameters = parameters
            selectedLanguage = subtitleOptions[index].first
        }
    }
}
