/*
 * Immutable UI state for a web view: link, title and an optional open-in-browser flag.
 */
package app.webview.state

data class WebViewConfigUiState(
    val link: String,
    val openInBrowser: Boolean?,
    val title: String,
)
