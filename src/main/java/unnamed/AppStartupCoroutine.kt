/*
 * Runs this owner's sync block over the sync work flow built from its application.
 */
package unnamed

internal suspend fun startEventSync(owner: SettingsViewModel2) {
        val workFlow = EventSyncScheduler.getSyncWorkFlow(owner.application12)
        CoroutineLauncher.runWith(workFlow, syncBlock(owner))
    }
