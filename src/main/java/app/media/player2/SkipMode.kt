package app.media.player2

/**
 * How an ad on show can be skipped: not at all, not yet (counting down), or now.
 */
enum class SkipMode {
    WITHOUT_SKIP,
    SKIP_AD_DISABLE,
    SKIP_AD_ENABLE
}
