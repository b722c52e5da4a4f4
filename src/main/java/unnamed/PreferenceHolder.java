/*
 * Holds the AppSettings instance obtained from the given context when the holder is built.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

public class PreferenceHolder {
    public final AppSettings preferences;

    public PreferenceHolder(Context context) {
        this.preferences = AppSettings.getInstance(context);
    }
}
