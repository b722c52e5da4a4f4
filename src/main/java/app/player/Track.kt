package app.player

/**
 * A track offered in the player's quality or subtitle menu: its label and its value (the height
 * for a quality track, the language for a subtitle track).
 */
typealias Track = Pair<String, String>
