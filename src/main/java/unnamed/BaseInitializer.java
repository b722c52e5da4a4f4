/*
 * Provides a run-once initialization guard for subclasses; each construction increments the
 * initializer count in the inherited shared state.
 */
package unnamed;

public abstract class BaseInitializer extends BaseComponent {

    public boolean initialized;

    public BaseInitializer(Guards context) {
        super(context);
        state.initializerCount++;
    }

    public abstract boolean doInitialize();

    public final void checkInitialized() {
        if(!this.initialized) {
            Logger3.warn("Not initialized");
        }
    }

    public final void initialize() {
        if(!this.initialized) {
            // A false return from doInitialize counts as success; true leaves the flag clear, so a
            // later initialize call runs doInitialize again.
            if(!this.doInitialize()) {
                state.initCounter.incrementAndGet();
                this.initialized = true;
            }
        } else {
            Logger3.warn("Can\'t initialize twice");
        }
    }
}
