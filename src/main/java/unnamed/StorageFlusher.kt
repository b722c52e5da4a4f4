/*
 * Calls flush on the owner's store and returns nothing else.
 */
package unnamed

internal class StorageFlusher(
    private val owner: StoreHolder,
) {
    suspend fun run() {
        owner.store.flush()
    }
}
