package app.webview.state

internal data class WebViewConfigUiState(
    val link: String,
    val openWithChrome: Boolean?,
    val title: String,
)
