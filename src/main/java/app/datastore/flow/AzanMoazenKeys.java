/*
 * Defines five shared integer DataStore preference keys, one per named prayer. They are built once
 * in the static initializer, so every reader and writer of those settings uses the same key names.
 */
package app.datastore.flow;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class AzanMoazenKeys {
    public static final Preferences.Key asrMoazenKey;
    public static final Preferences.Key eshaMoazenKey;
    public static final Preferences.Key maghrebMoazenKey;
    public static final Preferences.Key sobhMoazenKey;
    public static final Preferences.Key zohrMoazenKey;

    public AzanMoazenKeys() {
    }

    static {
        // The key names are what gets stored, so renaming one leaves values already saved under
        // the old name unreadable through the new key.
        sobhMoazenKey = PreferencesKeys.intKey("azanSobhMoazen");
        zohrMoazenKey = PreferencesKeys.intKey("azanZohrMoazen");
        asrMoazenKey = PreferencesKeys.intKey("azanAsrMoazen");
        maghrebMoazenKey = PreferencesKeys.intKey("azanMaghrebMoazen");
        eshaMoazenKey = PreferencesKeys.intKey("azanEshaMoazen");
    }
}
