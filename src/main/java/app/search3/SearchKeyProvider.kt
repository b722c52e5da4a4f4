/*
 * Each invocation looks up the cached header entry for the search key.
 */
package app.search3

import app.config.urls.UrlKey
import header.HeaderKeyCache

object SearchKeyProvider : () -> Any? {
    override operator fun invoke(): Any? {
        return HeaderKeyCache.getInstance(UrlKey.SEARCH_KEY.key)
    }
}
