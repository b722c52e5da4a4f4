/*
 * Starts the sync work for the owner's application, then runs a save action carrying the refresh
 * and background flags through that work's flow.
 */
package unnamed

import android.app.Application

class AppInitCoroutine2(
    private val owner: EventViewModel2,
    private val forceRefresh: Boolean,
    private val background: Boolean
) {
    suspend fun invokeSuspend() {
        val context: Application = owner.application13
        EventSyncScheduler.enqueueSyncWork(context)
        EventSyncScheduler.getSyncWorkFlow(context).execute(
            EventSaveAction(forceRefresh, owner, background)
        )
    }

}
