/*
 * Sets showAddMemberHint in uiState from the network monitor's data, using false when that data is
 * null.
 */
package unnamed

class StateUpdater2(private val owner: NewsListViewModel) {

    suspend operator fun invoke() {
        val uiState = owner.uiState
        var value = uiState.value
        var result = owner.networkMonitor.invoke(Unit)
        // On a failed compareAndSet another writer changed uiState, so both the snapshot and the
        // monitor result are re-read before retrying.
        while (!uiState.compareAndSet(
                value,
                value.copy(showAddMemberHint = result.data ?: false)
            )
        ) {
            value = uiState.value
            result = owner.networkMonitor.invoke(Unit)
        }
    }
}
