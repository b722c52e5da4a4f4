package uistate

import sevendays.report.SelviMexItem

/**
 * The adhan log detail screen's state: the logs with their count, and the one-shot requests the
 * view model reports back (ask before sending the logs to support, the loading indicator, the
 * no-internet error, the result of sharing them). A null request means there is nothing to do.
 */
data class LogsState(
    val logs: Pair<List<SelviMexItem>, Long>,
    val sendLogForSupport: Boolean?,
    val noInternetError: Boolean?,
    val showLoading: Boolean?,
    val shareLogStatusToFriend: Boolean?,
)
