/*
 * Reads a key from the config store and returns the supplied default only when the store returns
 * null.
 */
package unnamed;

import java.io.Serializable;

public abstract class ValueLookup {

    public static final Object getValueOrDefault(ConfigStore preferenceStore, PreferenceSnapshot.PreferenceKey preferenceKey, Serializable value) {
        Object read = preferenceStore.read(preferenceKey);

        if (read == null) return value;

        return read;
    }
}
