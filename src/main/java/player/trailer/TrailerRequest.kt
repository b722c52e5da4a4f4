package player.trailer

import app.config.urls.UrlKey
import com.prilavel.media.player.data.remote.PlayerApi
import header.HeaderKeyCache

class TrailerRequest(
        private val repository: PlayerRepository, private val contentId: String, private val locale: String?, private val season: Int?
) {
    suspend fun load(): Any? {
        // The client is looked up by the VOD url key on every load. A null season is forwarded as
        // is.
        val retrofit = HeaderKeyCache.getInstance(UrlKey.VOD_KEY.key)
        val playerApi = retrofit.createService(PlayerApi::class.java)

        // PlayerApi declares the call in its compiled suspend form (a trailing continuation), which
        // Kotlin calls as a suspend function.
        return playerApi.getTrailer(contentId, locale, season)

    }


}
