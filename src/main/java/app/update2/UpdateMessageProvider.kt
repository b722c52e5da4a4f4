package app.update2

import app.config.urls.UrlKey
import header.HeaderKeyCache

/**
 * Supplies the cached instance for the update-message key.
 */
class UpdateMessageProvider {
    companion object {
        /**
         * Holds a function, not the cache, so every instance() call looks the cache up again.
         */
        val instance = {
            HeaderKeyCache.getInstance(UrlKey.UPDATE_MESSAGE_KEY.key)
        }
    }
}
