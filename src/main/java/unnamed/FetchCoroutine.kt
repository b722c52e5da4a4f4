/*
 * Issues the request through the repository API and awaits the call's result.
 */
package unnamed

internal class FetchCoroutine(
    private val repository: SettingsRepository3,
    private val request: PrayTimeRequest
) {
    suspend fun run(): Any? {
        val call = repository.api.fetch(request)
        return CoroutineLauncher.await(call)
    }
}
