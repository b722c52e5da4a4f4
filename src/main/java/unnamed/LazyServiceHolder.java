/*
 * Keeps a non-null Context and four lazily created services. Each service is built by a
 * LazyServiceInitializer that receives this holder and an index telling it which service to
 * produce.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

public final class LazyServiceHolder {
    public final Context context;
    public final Lazy sessionLazy;
    public final Lazy storageLazy;
    public final Lazy networkLazy;
    public final Lazy analyticsLazy;

    public LazyServiceHolder(Context context) {
        // Throws NullPointerException on a null context before any lazy is created.
        context.getClass();
        this.context = context;
        // The indices follow this order: analytics 0, storage 1, network 2, session 3.
        analyticsLazy = LazyFactory.createSynchronizedLazy(new LazyServiceInitializer(this, 0));
        storageLazy = LazyFactory.createSynchronizedLazy(new LazyServiceInitializer(this, 1));
        networkLazy = LazyFactory.createSynchronizedLazy(new LazyServiceInitializer(this, 2));
        sessionLazy = LazyFactory.createSynchronizedLazy(new LazyServiceInitializer(this, 3));
    }
}
