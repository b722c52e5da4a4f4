/*
 * Runs every collected suspend task one after another, even if some throw. It then rethrows the
 * first failure, with later failures attached to it as suppressed.
 */
package unnamed

class ParallelRunner {
    companion object {
        suspend fun invokeAll(items: List<*>, runner: BlockRunner) {
            // The runner fills this list first, so every task is known before any of them runs.
            val tasks = ArrayList<suspend () -> Any?>()
            (runner as BlockRunnerImpl).run(CollectTasksCoroutine(items, tasks, null))

            var firstException: Throwable? = null
            for (task in tasks) {
                try {
                    task()
                } catch (e: Throwable) {
                    val existing = firstException
                    if (existing == null) {
                        firstException = e
                    } else {
                        ThrowableSuppressor.addSuppressedSafely(existing, e)
                    }
                }
            }
            firstException?.let { throw it }
        }
    }
}
