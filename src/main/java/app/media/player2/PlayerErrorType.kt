package app.media.player2

/**
 * The kind of a player error; key is the errorType that the player's error report sends.
 */
enum class PlayerErrorType(val key: String) {
    VIDEO_CONTENT_ERROR("video_content_error"),
    INTERNET_CONNECTION_ERROR("internet_connection_error"),
    PLAYER_INTERNET_CONNECTION_ERROR("player_internet_connection_error"),
    PLAYER_ERROR("player_error"),
    SERVER_ERROR("server_error")
}
