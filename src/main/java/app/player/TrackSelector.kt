package app.player

import app.notification3.MediaPlayer2
import app.notification3.Player
import h4.TrackParametersBuilder

class TrackSelector(private val player: Player) {
    val qualityTracks = ArrayList<Track>()
    val subtitleOptions = ArrayList<Pair<String, String?>>()
    var lastIndex = 0
    var selectedLanguage: String? = null
    var selectedIndex = 0
    val trackKeys = HashSet<String>()
    val orderedKeys = LinkedHashSet<String>()

    fun selectSubtitle(index: Int) {
        // Index 0 means subtitles off: track type 3 is disabled and the language is recorded as an
        // empty string, not null.
        if (index == 0) {
            var parameters = (player as MediaPlayer2).getTrackParameters()
            parameters = TrackParametersBuilder(parameters)
                .setTrackTypeDisabled(3, true)
                .build()
            (player as MediaPlayer2).setTrackParameters(parameters)
            selectedLanguage = ""
        } else {
            // Any other index re-enables track type 3 and prefers the pair's second value, which
            // may be null.
            val language = subtitleOptions[index].second
            var parameters = (player as MediaPlayer2).getTrackParameters()
            parameters = TrackParametersBuilder(parameters)
                .setTrackTypeDisabled(3, false)
                .setPreferredTextLanguage(language)
                .build()
            (player as MediaPlayer2).setTrackParameters(parameters)
            // Records the pair's first value, not the value handed to the player.
            selectedLanguage = subtitleOptions[index].first
        }
    }
}
