/*
 * Bundles a Context with the AppSettings instance obtained for it, both fixed at construction.
 */
package app.settings2;

import android.content.Context;

import app.location3.AppSettings;

public final class AppServices {
    public final Context context;
    public final AppSettings store;

    public AppServices(Context context) {
        store = AppSettings.getInstance(context);
        this.context = context;
    }
}
