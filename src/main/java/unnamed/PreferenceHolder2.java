/*
 * Plain holder of a context and a style id, plus mutable preference objects and selection indices
 * that other code fills in.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHolder2 {
    public final int styleId;
    public final Context context;
    public SharedPreferences preferences;
    public AppSettings settingsManager;
    public int selectedIndex;
    /**
     * selectedIndex, firstIndex and lastIndex start at 0 until assigned.
     */
    public int firstIndex, lastIndex;

    public PreferenceHolder2(Context context, int styleId) {
        this.context = context;
        this.styleId = styleId;
    }
}
