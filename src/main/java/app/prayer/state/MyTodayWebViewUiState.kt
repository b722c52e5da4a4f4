/*
 * Web view URL for the screen state; the value may be null.
 */
package app.prayer.state

data class MyTodayWebViewUiState(
    val webViewUrl: String?,
)
