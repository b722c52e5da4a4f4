/*
 * Deletes stored search sessions older than a cutoff built from the current theme config's
 * collectLogsDaysCount, running on the IO dispatcher.
 */
package app.calendar.continuation

import app.calendar2.CalendarUtils
import app.config2.ThemeConfigProvider
import app.search.data.SearchSessionsRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class ExpiredSessionCleaner(
    private val dbHolder: SearchSessionsRepository,
    private val configProvider: ThemeConfigProvider,
    private val timeProvider: CalendarUtils
) : SuspendUseCase<Unit, Any?>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Unit) {
        val config = configProvider.currentTheme
        // The day count is read fresh on each run, so a config change affects the next cleanup;
        // deleteLessThan removes sessions below this cutoff.
        val cutoffDate = timeProvider.daysFromNow(config.collectLogsDaysCount)
        dbHolder.deleteLessThan(cutoffDate)
    }
}
