/*
 * Performs the same lookup as GeneralUrlProvider: HeaderKeyCache.getInstance for the general URL
 * key, returned unchanged.
 */
package urlholder;

import app.config.urls.UrlKey;

import header.HeaderKeyCache;

public final class GeneralUrlHolder {
    public static HeaderKeyCache getGeneralUrl() {
        HeaderKeyCache urlData = HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key);
        return urlData;
    }
}
