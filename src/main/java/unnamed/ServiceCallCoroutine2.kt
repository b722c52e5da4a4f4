/*
 * Builds a VideoApi client for the VOD base URL on every call and returns getTrailer's raw result.
 */
package unnamed

/** Requests trailer data from the VOD service. */
class ServiceCallCoroutine(
    val owner: VideoRepository,
    val path: String,
    val query: String,
    val limit: Int?
) {
    suspend operator fun invoke(): Any? {
        val api = ApiClient.forBaseUrl(ApiConstants.BaseUrlKey.VOD_KEY.url).create(VideoApi::class.java) as VideoApi
        return api.getTrailer(path, query, limit)
    }
}
