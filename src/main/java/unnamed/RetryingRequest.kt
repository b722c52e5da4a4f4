/*
 * Passes the timeout and request to the API client's fetch and returns its result.
 */
package unnamed

internal class RetryingRequest(
    private val api: ApiService,
    private val timeoutMs: Long,
    private val request: RequestParams,
) {
    suspend fun execute() = api.client.fetch(timeoutMs, request)
}
