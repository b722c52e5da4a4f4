/*
 * Writes the automateMode boolean into AppSettings preferences; context must be assigned before
 * setAutomateMode is called.
 */
package app.automate;

import preference.PreferenceUtil;

import android.content.Context;

import app.location3.AppSettings;

public final class AutomateModeSetter {
    public Context        context;

    public void setAutomateMode(boolean newModeEnabled) {
        PreferenceUtil.putBoolean(AppSettings.getInstance(context).prefs, "automateMode", newModeEnabled);
    }

}
