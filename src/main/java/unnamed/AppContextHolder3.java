/*
 * Keeps the application context of the given context instead of the context itself, so a passed
 * Activity is not retained.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder3 {
    public final Context appContext;

    public AppContextHolder3(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
