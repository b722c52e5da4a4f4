/*
 * Builds coroutine scopes bound to the context held by the current ScopeRegistry holder. Both
 * factories fall back to ContextProvider.defaultContext when the holder has no context or holds
 * the SkipTrace.SKIP_TRACE marker. They then wrap the chosen context together with the given task
 * or function.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class ContextFactoryKt {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Math.abs(new Random().nextInt());
        new HashMap();
    }

    public static final ContextScope newCoroutineScope(ChainableTask task) {
        task.getClass();
        ScopeHolder registry = ScopeRegistry.current();
        SuspendResult context = registry.context;
        if (context == null || context == SkipTrace.SKIP_TRACE) {
            context = ContextProvider.defaultContext(registry);
        }
        return new ContextScope(context, task);
    }

    public static final DispatchedScope newDispatchedScope(AsyncFunction constraints) {
        ScopeHolder registry = ScopeRegistry.current();
        SuspendResult context = registry.context;
        if (context == null || context == SkipTrace.SKIP_TRACE) {
            context = ContextProvider.defaultContext(registry);
        }
        return new DispatchedScope(context, constraints);
    }
}
