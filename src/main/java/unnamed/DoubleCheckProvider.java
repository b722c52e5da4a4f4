/*
 * Wraps a provider so that its value is computed at most once and then shared by every caller and
 * thread. get reads the volatile cachedValue without locking, and takes the monitor only while the
 * value is still UNINITIALIZED. The first value is stored and the delegate dropped. of never wraps
 * a provider twice.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    /**
     * Marker for "no value yet", always compared by identity.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cachedValue = UNINITIALIZED;
    public volatile Provider delegate;

    private DoubleCheckProvider(Provider provider) {
        this.delegate = provider;
    }

    public static Provider of(Provider provider) {
        provider.getClass();
        return provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
    }

    public static void checkReentrant(Object obj, Object obj2) {
        if (obj != UNINITIALIZED) {
            // Applies when delegate.get re-entered this provider on the same thread and stored a
            // value first. The two results must be the same object unless the stored one is a
            // ScopedValue; otherwise an IllegalStateException names both.
            if (!(obj instanceof ScopedValue) && obj != obj2) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
            }
        }
    }

    @Override
    public final Object get() {
        Object value = this.cachedValue;
        Object uninitialized = UNINITIALIZED;
        if (value != uninitialized) {
            return value;
        }
        // double-checked locking: the delegate is asked only once
        synchronized (this) {
            Object current = this.cachedValue;
            if (current == uninitialized) {
                current = this.delegate.get();
                checkReentrant(this.cachedValue, current);
                this.cachedValue = current;
                // The delegate is released after the first store and is never read again, because
                // cachedValue is no longer UNINITIALIZED.
                this.delegate = null;
            }
            return current;
        }
    }
}
