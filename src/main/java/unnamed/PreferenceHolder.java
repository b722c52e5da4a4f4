/*
 * Holds the AppPreferences instance obtained from the given context when the holder is built.
 */
package unnamed;

import android.content.Context;

public class PreferenceHolder {
    public final AppPreferences preferences;

    public PreferenceHolder(Context context) {
        this.preferences = AppPreferences.getInstance(context);
    }
}
