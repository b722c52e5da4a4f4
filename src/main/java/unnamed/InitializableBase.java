/*
 * Base for tasks that raise their scope's count when built and succeed at initializing at most
 * once: initialize calls doInitialize and, only when it returns false, increments scope.counter
 * and sets initialized.
 */
package unnamed;

public abstract class InitializableBase extends ScopeCleanupTask {

    public boolean initialized;

    public InitializableBase(ComponentContext componentContext) {
        super(componentContext);
        scope.count++;
    }

    public final void checkInitialized() {
        if (initialized) {
            return;
        }
        // Logs rather than throws, so callers carry on after this check.
        Logger3.error("Not initialized");
    }

    public final void initialize() {
        if (initialized) {
            Logger3.error("Can't initialize twice");
            return;
        }
        if (!this.doInitialize()) {
            this.scope.counter.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean doInitialize();
}
