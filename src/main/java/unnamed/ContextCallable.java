/*
 * Callable that loads a font from a resource id and a family name through CacheStore. It holds the
 * calling context weakly so a pending task does not keep it alive, and uses a second context when
 * that one has been collected.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    /**
     * Weak, so the referenced context may be collected before call() runs.
     */
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;
    public final String family;
    public ContextCallable(WeakReference<Context> contextRef, Context fallbackContext, int resId, String family) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.resId = resId;
        this.family = family;
    }

    @Override
    public final Object call() {
        HashMap cache = CacheStore.cache;
        Context ctx = (Context) contextRef.get();
        // If the weak reference has been cleared, the fallback context is used instead, so loading
        // still has a context.
        return CacheStore.loadFont(ctx == null ? fallbackContext : ctx, resId, family);
    }
}
