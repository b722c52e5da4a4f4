/*
 * One-time step for an EventSyncTask: if the preferences flag for copied old data is false, it
 * launches the tracker block and sets the flag.
 */
package app.calendar.month

import app.events.sync.EventRepository
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.SetOldDataCopiedAction
import tracking.TrackerLaunchBlock

internal class PreferencesEditAction(
    private val owner: EventSyncTask
) {
    suspend operator fun invoke() {
        val repository = owner.repository as EventRepository
        val isCopied = repository.preferences.getOldDataCopied()
        if (!isCopied) {
            // The launch is not awaited, so the flag edit below runs without waiting for it.
            CoroutineScope(Dispatchers.IO).launch(block = TrackerLaunchBlock(owner.tracker, null))
            repository.preferences.dataStore.edit(SetOldDataCopiedAction(true, null))
        }
    }
}
