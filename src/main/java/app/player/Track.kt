package app.player

/**
 * A subtitle track offered in the player's menu: its display label and its language code.
 */
typealias Track = Pair<String, String?>
