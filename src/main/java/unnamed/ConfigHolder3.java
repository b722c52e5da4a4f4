/*
 * Groups a caller-supplied SignedUrlBuilder with the AppPreferences instance obtained from the
 * given context.
 */
package unnamed;

import android.content.Context;

public class ConfigHolder3 {
    public final SignedUrlBuilder provider;
    public final AppPreferences settings;

    public ConfigHolder3(Context context, SignedUrlBuilder provider) {
        this.provider = provider;
        this.settings = AppPreferences.getInstance(context);
    }
}
