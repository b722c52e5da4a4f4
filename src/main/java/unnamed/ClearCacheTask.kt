/*
 * Initializes the worker's components, then applies the worker's alpha through ColorAlphaUtils.
 */
package unnamed

class ClearCacheTask(private val worker: CacheWorker) {

    suspend operator fun invoke() {
        worker.components.initialize()
        ColorAlphaUtils()
        ColorAlphaUtils.applyAlpha(worker.alpha)
    }
}
