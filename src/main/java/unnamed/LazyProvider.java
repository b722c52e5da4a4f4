/*
 * Holds a provider that may not be available yet and notifies listeners once it is. subscribe
 * reads the volatile field without locking and calls the listener at once when a real provider is
 * present. Otherwise it rechecks under the object lock and either chains the listener onto the
 * waiting list or delivers to it outside the lock.
 */
package unnamed;

import kotlin.Lazy;
public class LazyProvider implements Provider2, Lazy {
    public static final ErrorHandler2 DEFAULT_REGISTRY = new ErrorHandler2(15);
    public static final ExecutorSupplier UNINITIALIZED = new ExecutorSupplier(5);
    public Listener listeners;
    public volatile Provider2 provider;

    private LazyProvider(Listener DEFAULT_REGISTRY, Provider2 UNINITIALIZED) {
        this.listeners = DEFAULT_REGISTRY;
        this.provider = UNINITIALIZED;
    }

    public static LazyProvider create() {
        // Starts unset, with DEFAULT_REGISTRY as the head of the listener chain.
        return new LazyProvider(DEFAULT_REGISTRY, UNINITIALIZED);
    }

    public static LazyProvider ofProvider(Provider2 provider) {
        return new LazyProvider(null, provider);
    }

    public final void subscribe(Listener listener) {
        Provider2 current = this.provider;
        if (current != UNINITIALIZED) {
            listener.onProvider(current);
            return;
        }

        Provider2 provider = null;
        synchronized (this) {
            current = this.provider;
            if (current == UNINITIALIZED) {
                // Not yet available: queue the listener behind the ones already waiting
                this.listeners = new ListenerChain(this.listeners, 20, listener);
            } else {
                provider = current;
            }
        }

        if (provider != null) {
            listener.onProvider(current);
        }
    }

    @Override
    public final Object get() {
        // Delegates directly, so calling get while the provider is still unset calls
        // UNINITIALIZED's get.
        return this.provider.get();
    }

    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public final boolean isInitialized() {
        return this.provider != UNINITIALIZED;
    }
}
