/*
 * Holds a Context, rejected by getClass() when null, together with repository and settings fields
 * that stay null until a caller assigns them.
 */
package unnamed;

import android.content.Context;

public final class ServiceContext {
    public final Context context;
    public Repository repository;
    public ErrorStateView settings;

    public ServiceContext(Context context) {
        context.getClass();
        this.context = context;
    }
}
