/*
 * Reads only the first emission of the repository's pending-times flow for the request and returns
 * the count it holds.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull

/**
 * Counts the pending alarms for [request]; a missing setting counts as the default one.
 */
internal suspend fun AlarmWorkManager.countPendingAlarms(request: AlarmRequest): Int {
    val alarmSettings: AlarmSettings? = adhanRepository.countPendingTimes(request).firstOrNull()
    // firstOrNull yields null for an empty flow, so a freshly constructed AlarmSettings supplies
    // the count.
    return (if (alarmSettings == null) AlarmSettings() else alarmSettings).count
}
