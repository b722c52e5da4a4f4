/*
 * Runs StatementBlock(18) against the FCM log source's database through DatabaseRunner on the IO
 * dispatcher; doWork and execute do the same work.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class ClearStorageAction(private val provider: FcmLogDaoImpl) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {
    override suspend fun dispatchSuspended(params: Unit) {
        execute()
    }

    suspend fun execute() {
        DatabaseRunner.performSuspending(
            (provider as FcmLogLocalSource).store.database,
            false,
            true,
            StatementBlock(18)
        )
    }
}
