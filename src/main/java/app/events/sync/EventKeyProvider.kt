package app.events.sync

import app.config.urls.UrlKey
import app.net.api.ServiceFactory
import app.net.client.ApiClient

/**
 * Each call asks ApiClient for the instance registered under the event URL key.
 */
internal class EventKeyProvider : () -> ServiceFactory {
    override fun invoke(): ServiceFactory = ApiClient.getInstance(UrlKey.EVENT_KEY.key)

    companion object {
        val KEY_PROVIDER = EventKeyProvider()
        val KEY_PROVIDER_ALT = EventKeyProvider()
    }
}
