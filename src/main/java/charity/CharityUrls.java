/*
 * Looks up the HeaderKeyCache instance registered under the charity URL key.
 */
package charity;

import app.config.urls.UrlKey;
import header.HeaderKeyCache;

public final class CharityUrls {

    public static HeaderKeyCache getCharityUrl() {
        return HeaderKeyCache.getInstance(UrlKey.CHARITY_URL_KEY.key);
    }
}
