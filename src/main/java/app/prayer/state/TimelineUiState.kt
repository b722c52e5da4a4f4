package app.prayer.state

/**
 * The flags are independent, so loading and the internet hint may coexist.
 */
data class TimelineUiState(
    val data: List<Any>,
    val isUserLogin: Boolean,
    val showInternetHint: Boolean,
    val isLoading: Boolean,
)
