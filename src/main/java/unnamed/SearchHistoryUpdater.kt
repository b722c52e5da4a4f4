/*
 * On the IO dispatcher, copies a BillData with a colour taken from its key hash, a cleared phone
 * and selection off. It then inserts the copy as a contact row through the repository.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class SearchHistoryUpdater(private val service: PendingRecordRepository) :

    SuspendUseCase<BillData, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(value: BillData) {
        updateRemoteItem(value)
    }

    private suspend fun updateRemoteItem(pd: BillData) {
        val itemToUpdate = pd.copy(
            color = ColorGenerator.colorFor(pd.key.hashCode()),
            phone = null,
            isSelected = false
        )

        updateItem(itemToUpdate)
    }

    private suspend fun updateItem(pd: BillData) {
        // Because the copy cleared phone, the phone field here always falls back to the key-hash
        // colour. The row's colour takes the item's time, and its time takes extra.value.
        pd.run {
            service.insertContactItem(
                EventContactRow(
                    id = id,
                    name = name,
                    key = key,
                    phone = phone ?: ColorGenerator.colorFor(key.hashCode()),
                    color = time,
                    time = extra.value
                )
            )
        }
    }
}
