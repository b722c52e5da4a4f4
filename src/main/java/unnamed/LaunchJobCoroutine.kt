/*
 * Runs an UpdateBackupBlock for the given job id on the backup local source's own dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class LaunchJobCoroutine(
    private val owner: AutoBackupTimeDialogFragment,
    private val jobId: Int
) {
    suspend operator fun invoke() {
        val source = (owner.repository as BackupRepositoryImpl).localSource
        withContext(source.dispatcher, UpdateBackupBlock(source, jobId))
    }
}
