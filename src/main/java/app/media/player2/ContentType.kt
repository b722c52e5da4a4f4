package app.media.player2

/**
 * The kinds of video content a content link's "type" parameter names; key is that value (the
 * player's own media kinds: movie, series, trailer).
 */
enum class ContentType(val key: String) {
    MOVIE("movie"),
    SERIES("series"),
    TRAILER("trailer"),
}
