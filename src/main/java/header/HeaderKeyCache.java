/*
 * API service settings keyed by a URL key. getInstance keeps one instance per key, the base URL is
 * looked up in AppSettings on each call, and the header group depends on the key.
 */
package header;

import android.content.Context;

import java.util.HashMap;

import app.config.urls.UrlKey;
import app.di4.AppContextProvider;
import app.location3.AppSettings;

public final class HeaderKeyCache extends BaseApiService {
    public final String key;
    public static final HashMap<String, HeaderKeyCache> cache = new HashMap<>();

    public HeaderKeyCache(String key) {
        super(0);
        this.key = key;
    }

    /**
     * Repeated calls with an equal key return the same instance; the first call for a key creates
     * and stores it.
     */
    public static HeaderKeyCache getInstance(String urlKey) {
        HashMap<String, HeaderKeyCache> map = cache;
        HeaderKeyCache instance = map.get(urlKey);
        if (instance != null) {
            return instance;
        }
        HeaderKeyCache created = new HeaderKeyCache(urlKey);
        map.put(urlKey, created);
        return created;
    }

    @Override
    public final String getBaseUrl() {
        Context context = AppContextProvider.getAppContext();
        // A slash is always appended to the looked-up base.
        return AppSettings.getInstance(context).getBaseUrl(this.key).concat("/");
    }

    @Override
    public final String getHeaderGroup() {
        String key = this.key;
        UrlKey urlKey = UrlKey.WEATHER_URL_KEY;
        return key.equals(urlKey.key) ? "weather_header" : "public_header";
    }
}
