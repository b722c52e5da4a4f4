/*
 * Deletes a bill on the IO dispatcher, with dispatchSuspended as the base use case's entry point.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class DeletedStateUpdater(val repository: PendingRecordRepository) : SuspendUseCase<BillData, Unit>(Dispatchers.IO)
{
    override suspend fun dispatchSuspended(y: BillData)
    {
        deleteRecord(y)
    }

    // Records already known remotely are marked deleted, others are removed
    suspend fun deleteRecord(y: BillData)
    {
        val pd = repository.findByKey(y.id)
        // A stored row with a remote id is kept and saved with state DELETED; a row without one,
        // or no row at all, is removed by id.
        if (pd?.remoteId != null)
            repository.markSent(y.copy(state = BillState.DELETED))
        else
            repository.deleteByKey(y.id)
    }
}
