package app.events.sync

import app.config.urls.UrlKey
import app.net.api.ServiceFactory
import header.HeaderKeyCache

/**
 * Each call asks HeaderKeyCache (the per-key API client cache) for the instance registered under the
 * event URL key.
 */
internal class EventKeyProvider : () -> ServiceFactory {
    override fun invoke(): ServiceFactory = HeaderKeyCache.getInstance(UrlKey.EVENT_KEY.key)

    companion object {
        val KEY_PROVIDER = EventKeyProvider()
        val KEY_PROVIDER_ALT = EventKeyProvider()
    }
}
