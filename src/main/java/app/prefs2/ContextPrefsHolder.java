/*
 * Keeps a context together with the AppSettings instance fetched for it once, at construction.
 */
package app.prefs2;

import android.content.Context;

import app.location3.AppSettings;

public final class ContextPrefsHolder {
    public final Context context;
    public final AppSettings preferences;

    public ContextPrefsHolder(Context ctx) {
        this.context = ctx;
        this.preferences = AppSettings.getInstance(ctx);
    }

}
