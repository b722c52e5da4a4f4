/*
 * Schedules periodic event sync for the context using the given data store reader.
 */
package unnamed

import settings.PreferencesRepository

import android.content.Context

internal suspend fun runContextAction(context: Context, reader: PreferencesRepository) {
        EventSyncScheduler.schedulePeriodicSync(context, reader)
    }
