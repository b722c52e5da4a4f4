/*
 * Bundles an Android Context with a SettingsHolder so both are passed around together as one fixed
 * pair of references.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder2 {
    public final SettingsHolder settings;
    public final Context context;

    public AppContextHolder2(Context context, SettingsHolder settings) {
        this.context = context;
        this.settings = settings;
    }
}
