/*
 * Returns the HeaderKeyCache that HeaderKeyCache.getInstance gives for the general URL key.
 */
package urlconfig;

import app.config.urls.UrlKey;

import header.HeaderKeyCache;

public final class GeneralUrlProvider {

    public static HeaderKeyCache getGeneralUrl() {
        return HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key);
    }
}
