/*
 * Runs one edit against the store, chosen by its current state. A held value is written at once
 * under the coordinator's lock. A failed or unloaded state that matches the request's expected
 * state is re-read first. Any other failure is rethrown.
 */
package unnamed

class DataStoreEditCoroutine(
    private val store: CoroutineScope3,
    private val request: EditRequest
) {
    suspend fun invokeSuspend(): Any? {
        when (val state = store.stateHolder.current()) {
            is ValueHolder -> {
                return store.coordinator().withLock(
                    WriteDataCoroutine(store, request.suspendResult, request.transform, null)
                )
            }
            is FailureState, is Unloaded -> {
                // Only the state this request was based on may be re-read; any other failure is rethrown.
                if (state !== request.expected) {
                    throw (state as FailureState).cause
                }
                // After the re-read, control falls through to the same locked write at the end.
                store.readAndInit()
            }
            is Failing -> throw state.cause
            is BugState -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
        }
        return store.coordinator().withLock(
            WriteDataCoroutine(store, request.suspendResult, request.transform, null)
        )
    }
}
