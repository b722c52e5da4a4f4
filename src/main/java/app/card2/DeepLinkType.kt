package app.card2

/**
 * How a link opens: [type] is the value a link's openType (model field or `openType` query
 * parameter) carries; the words are the ones the popup links use for the same choices.
 */
enum class DeepLinkType(val type: String) {
    WEB_VIEW("webview"),
    BROWSER("browser"),
    CHROME("chrome"),
    CUSTOM_CHROME("custom"),
    URI("uri"),
}
