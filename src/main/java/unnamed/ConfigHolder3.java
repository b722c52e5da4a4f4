/*
 * Groups a caller-supplied SignedUrlBuilder with the AppSettings instance obtained from the
 * given context.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

public class ConfigHolder3 {
    public final SignedUrlBuilder provider;
    public final AppSettings settings;

    public ConfigHolder3(Context context, SignedUrlBuilder provider) {
        this.provider = provider;
        this.settings = AppSettings.getInstance(context);
    }
}
