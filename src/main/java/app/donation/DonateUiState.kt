/*
 * Donation screen state holding the WebView address, which DonateLinkLoader replaces through copy.
 */
package app.donation

data class DonateUiState(val webViewLink: String)
