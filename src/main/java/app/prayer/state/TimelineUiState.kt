/*
 * Timeline items, plus the login, internet-hint and loading flags used for rendering.
 */
package app.prayer.state

import timeline.TimelineUiModel

data class TimelineUiState(
    val data: List<TimelineUiModel>,
    val isUserLogin: Boolean,
    val showInternetHint: Boolean,
    val isLoading: Boolean,
)
