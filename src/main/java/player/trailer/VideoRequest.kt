package player.trailer

import app.config.urls.UrlKey
import com.prilavel.media.player.data.remote.PlayerApi
import header.HeaderKeyCache

class VideoRequest(
        private val repository: PlayerRepository,

        private val contentId: String, private val locale: String?
) {
    suspend fun load(): Any? {

        // This uses the same VOD-keyed client as the trailer request, fetched anew on each call,
        // with no season argument.
        val retrofit = HeaderKeyCache.getInstance(UrlKey.VOD_KEY.key)
        val playerApi = retrofit.createService(PlayerApi::class.java)

        // PlayerApi declares the call in its compiled suspend form (a trailing continuation), which
        // Kotlin calls as a suspend function.
        return playerApi.getVideo(contentId, locale)
    }
}
