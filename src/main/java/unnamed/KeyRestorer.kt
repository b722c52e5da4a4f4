/*
 * Awaits restoring the key only when the network client reports its state as 0.
 */
package unnamed

class KeyRestorer(
    private val fragment: ProfileViewModel,
    private val key: String
) : SuspendLambda(2) {
    
    suspend fun loadInitialData() {
        if (fragment.networkClient.find(key).state == 0) {
            fragment.resourceProvider.awaitRestore(key)
        }
    }
}
