/*
 * Pairs a SharedPreferences instance, null-checked through getClass, with a set of key names, and
 * stores both without adding any behaviour of its own.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore2 {
    public final Set<String> keys;
    public final SharedPreferences preferences;

    public PreferenceStore2(SharedPreferences sharedPreferences, Set<String> set) {
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
        this.keys = set;
    }
}
