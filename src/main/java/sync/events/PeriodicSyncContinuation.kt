package sync.events

import android.content.Context
import settings.PreferencesRepository

/**
     * Re-enqueues the periodic sync based on the current preference values.
     *
     * @param context Application context used to obtain WorkManager.
     * @param eventRepository Repository that holds the sync preferences.
     */
    suspend fun runPeriodicSync(context: Context, eventRepository: PreferencesRepository) {
        // Same effect as calling enqueuePeriodicSync directly, including cancelling the periodic
        // work when notifications are off.
        SyncEventScheduler.enqueuePeriodicSync(context, eventRepository)
    }
