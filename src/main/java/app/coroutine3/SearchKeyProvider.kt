/*
 * Returns the cached header key for the search URL key on each call.
 */
package app.coroutine3

import app.config.urls.UrlKey
import header.HeaderKeyCache

object SearchKeyProvider : () -> Any {
    override fun invoke(): Any {
        return HeaderKeyCache.getInstance(UrlKey.SEARCH_KEY.key)
    }
}
