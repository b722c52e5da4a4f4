/*
 * Holds a context and RakatUtils settings, and writes the automate-mode flag under the
 * "automateMode" key of the shared app preferences.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

public class AutomateSettings {

    public final Context context;
    public final RakatUtils settings;

    public AutomateSettings(Context context, RakatUtils settings) {
        this.context = context;
        this.settings = settings;
    }

    public final void setAutomateMode(boolean status) {
        PreferenceWriter.putBoolean(AppSettings.getInstance(context).preferences, "automateMode", status);
    }
}
