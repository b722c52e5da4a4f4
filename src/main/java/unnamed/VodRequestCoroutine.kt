/*
 * Fetches player data for a video at a given quality. Each call builds a fresh service on the VOD
 * base URL.
 */
package unnamed

class VodRequestCoroutine(
    private val repository: DependencyHolder2,
    private val videoId: String,
    private val quality: String,
) {
    suspend operator fun invoke(): Any? {
        val baseUrl = UrlConfig.UrlKey.VOD_KEY.key
        val retrofit = RetrofitBuilder.getInstance(baseUrl)
        val videoApi = retrofit.createService(VideoApi::class.java)
        return videoApi.getPlayer(videoId, quality)
    }
}
