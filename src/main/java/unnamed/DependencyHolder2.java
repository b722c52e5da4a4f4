/*
 * Keeps only the router; context is null-checked and then dropped.
 */
package unnamed;

import android.content.Context;

public final class DependencyHolder2 {
    public final AppPreferences router;

    public DependencyHolder2(Context context, AppPreferences router) {
        context.getClass();
        this.router = router;
    }
}
