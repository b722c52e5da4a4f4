/*
 * Sets the holder to the stored successful-backup flag, or to false if it is unset.
 */
package unnamed

internal suspend fun loadSuccessFlag(holder: FlagHolder, dataStore: FlowHolder) {
        val data = dataStore.flow.getData()
        holder.value = (CoroutineLauncher.await(data)).get(BackupFlags.SHOW_SUCCESSFUL_BACKUP_INFO) ?: false
    }
