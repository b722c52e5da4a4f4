/*
 * upcomingCounterIndex is an index into list; nothing here checks its range.
 */
package app.prayer.state

data class CountDownTimerUiState(
    val list: List<CountDownTimerItem>,
    val upcomingCounterIndex: Int,
)
