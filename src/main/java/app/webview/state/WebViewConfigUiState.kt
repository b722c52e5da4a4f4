package app.webview.state

internal data class WebViewConfigUiState(
    val link: String,
    val openInBrowser: Boolean?,
    val title: String,
)
