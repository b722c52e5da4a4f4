package app.theme2

import app.config.urls.UrlKey
import header.HeaderKeyCache

class ThemeApiProvider : () -> Any? {
    companion object {
        @JvmField
        val instance: ThemeApiProvider

        init {
            instance = ThemeApiProvider()
        }
    }

    /**
     * The theme server's API client (HeaderKeyCache's instance under the theme URL key, which the
     * repository's calls create their ThemeApi from, as EventKeyProvider does for events);
     * apiLazy keeps the first one.
     */
    override fun invoke(): Any? {
        return HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key)
    }
}
