/*
 * Service connection that forwards the callback, component name and context to
 * ServiceConnectionBase; the ConnectionManager argument is accepted but not stored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class ComponentConnector extends ServiceConnectionBase {
    public ComponentConnector(ConnectionManager manager, ConnectionCallback callback, ComponentName name, Context context) {
        super(callback, name, context);
    }
}
