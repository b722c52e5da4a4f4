/*
 * Identifies an API client by a preference key name. getBaseUrl reads the URL stored under that
 * name in the app preferences. One instance is shared per name through a static map.
 */
package unnamed;

import app.di4.AppContextProvider;
import app.location3.AppSettings;

import android.content.Context;

import java.util.HashMap;

public class HeaderKey extends ApiClientBuilder {
    public final String name;
    public static final HashMap cache = new HashMap();

    public HeaderKey(String key) {
        this.name = key;
    }

    public static HeaderKey getInstance(String name) {
        // The same name always yields the same instance; the HashMap is used with no locking.
        HeaderKey key = (HeaderKey) cache.get(name);
        if (key == null) {
            key = new HeaderKey(name);
            cache.put(name, key);
        }

        return key;
    }

    @Override
    public final String getBaseUrl() {
        Context appContext = AppContextProvider.getAppContext();
        AppSettings prefs = AppSettings.getInstance(appContext);
        // A trailing slash is always appended, so a stored value "u" becomes "u/".
        return prefs.getBaseUrl(this.name).concat("/");
    }

    @Override
    public final String getHeaderType() {
        UrlRegistry.UrlKey key = null;
        // Only the name equal to WEATHER_URL_KEY's key gets "weather_header"; every other name
        // gets "public_header".
        if (name.equals(key.WEATHER_URL_KEY.key))
            return "weather_header";
        return "public_header";
    }
}
