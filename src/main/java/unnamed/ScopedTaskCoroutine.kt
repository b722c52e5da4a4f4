/*
 * Runs a ScopedTask built from the query, both flags and the result mapper, in the context given
 * by scope.
 */
package unnamed

class ScopedTaskCoroutine(
    private val scope: ContinuationChain,
    private val query: AppDatabase,
    private val showLoading: Boolean,
    private val silent: Boolean,
    private val onResult: Mapper
) {
    suspend operator fun invoke() =
        CoroutineLauncher.switchContext(scope, ScopedTask(query, showLoading, silent, onResult, null))
}
