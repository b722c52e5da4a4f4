/*
 * Creates VideoApi from the client registered under APARAT_KEY and returns its advance-info result
 * for the given url and key.
 */
package unnamed

import header.HeaderKeyCache

class AparatFetchContinuation(
    val repository: DependencyHolder2,
    val url: String,
    val key: String
) {
    suspend fun invokeSuspend(): Any? {
        val api = HeaderKeyCache.getInstance(UrlRegistry.APARAT_KEY.key)
            .createService(VideoApi::class.java)
        return api.getVideoAdvanceInfo(url, key)
    }
}
