/*
 * Wraps one string entry of the SharedPreferences reached through ghb.k(). getValue reads that
 * store once and then serves the cached field. setValue writes through with apply and updates the
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class StringPreference {

    public final ghb preferences;
    public final String key;
    public String value;
    public boolean loaded;

    /**
     * Creates a string-backed shared preference property.
     *
     * @param key lookup key used for persistence
     */
    public StringPreference(ghb preferences, String key, String defaultValue) {
        this.preferences = Objects.requireNonNull(preferences);
        Preconditions4.d(key);
        this.key = key;
        this.value = defaultValue;
    }

    /**
     * Returns the persisted value, or the default value when no entry exists; it is read only once.
     */
    public final String getValue() {
        // The loaded flag makes the first call the only read; later writes to the key by other
        // code are not seen, while setValue keeps the cache in step.
        if (!loaded) {
            loaded = true;
            value = preferences.k().getString(key, value);
        }
        return value;
    }

    /**
     * Persists a new value under the configured key.
     */
    public final void setValue(String value) {
        SharedPreferences.Editor editor = preferences.k().edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        this.value = value;
    }
}
