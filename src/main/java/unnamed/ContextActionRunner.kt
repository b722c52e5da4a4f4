/*
 * Schedules periodic event sync for the context using the given data store reader.
 */
package unnamed

import android.content.Context

internal suspend fun runContextAction(context: Context, reader: DataStoreReader) {
        EventSyncScheduler.schedulePeriodicSync(context, reader)
    }
