/*
 * Keeps only the router; context is null-checked and then dropped.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

public final class DependencyHolder2 {
    public final AppSettings router;

    public DependencyHolder2(Context context, AppSettings router) {
        context.getClass();
        this.router = router;
    }
}
