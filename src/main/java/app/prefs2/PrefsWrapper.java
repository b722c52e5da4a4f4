/*
 * Wraps the AppSettings instance that is looked up once from the context passed in.
 */
package app.prefs2;

import android.content.Context;

import app.location3.AppSettings;

public final class PrefsWrapper {

    public final AppSettings preferences;

    public PrefsWrapper(Context context) {
        this.preferences = AppSettings.getInstance(context);
    }
}
