/*
 * An immutable pair that holds a Context and a CountDownNotificationBuilder, both fixed in the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextDependencyPair {
    public final Context context;
    public final CountDownNotificationBuilder dependency;

    public ContextDependencyPair(Context context, CountDownNotificationBuilder dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
