/*
 * Suspends until the repository's flow completes, and each emission goes to a ResponseCollector
 * that also holds the original request.
 */
package unnamed

// Fetches the flow for the given WorkSpecRecord from the repository and collects it with a ResponseCollector built from the callback and the request.
class FetchAndDispatchCoroutine(private val repository: RequestRepository, private val request: WorkSpecRecord, private val callback: ResultCallback3) {
    suspend fun invoke() {
        val flow = repository.fetch(request)
        flow.collect(ResponseCollector(callback, request))
    }
}
