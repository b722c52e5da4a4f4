/*
 * Runs DaoLambda(8) in a writable Room transaction. It then saves each contact from a successful
 * result as a ContactDataEntry marked SYNCED, using one transaction per item.
 */
package unnamed

import androidx.room.util.performSuspending

class SyncItemsCoroutine(
    val repository: RequestB,
    val result: RequestResult
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        performSuspending((repository.dao as ContactDaoImpl).db, false, true, DaoLambda(8))
        // A non-Success result makes this cast throw. A null list returns null after the first
        // transaction has already run.
        val list = (result as RequestResult.Success).data as List<ContactItem>?
            ?: return null
        for (item in list) {
            val wd = ContactDataEntry(
                name = item.name,
                organization = item.organization,
                birthday = item.birthday ?: "",
                reminderEvent = item.reminderEvent,
                reminderType = SyncState.SYNCED.value
            )
            val dao = repository.dao as ContactDaoImpl
            performSuspending(dao.db, false, true, ContactDaoLambda(dao, wd, 0))
        }
        return Unit
    }
}
