package wizardsettings;

import android.content.Context;

import app.location3.AppSettings;

/**
 * The wizard's settings: the app settings that hold the chosen city and the wizard's progress.
 */
public final class WizardLocationSettings {
    public final AppSettings settings;

    public WizardLocationSettings(Context context) {
        this.settings = AppSettings.getInstance(context);
    }
}
