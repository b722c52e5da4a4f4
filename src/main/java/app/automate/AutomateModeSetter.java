package app.automate;

import preference.PreferenceUtil;

import android.content.Context;

import app.config4.AppDataHelper;
import app.location3.AppSettings;

public final class AutomateModeSetter {
    public Context        context;
    public AppDataHelper settings;

    /**
     * Passes the AppSettings shared preferences, the "automateMode" key and the new value along.
     */
    public void setAutomateMode(boolean newModeEnabled) {
        PreferenceUtil.putBoolean(AppSettings.getInstance(context).prefs, "automateMode", newModeEnabled);
    }

}
