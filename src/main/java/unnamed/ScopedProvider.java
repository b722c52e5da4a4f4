/*
 * Wraps another provider so its value is created once and then shared by every later get call. of
 * avoids wrapping a provider that is already scoped. get caches the first result in instance,
 * where UNINITIALIZED marks that nothing has been stored yet.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {

    /**
     * A private sentinel is used rather than null, so a delegate that returns null is still
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    private ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * A provider that is already scoped comes back as is, so wrapping twice adds no second layer.
     */
    public static Provider of(Provider delegate) {
        delegate.getClass();
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider(delegate);
    }

    // Double-checked locking: the delegate is invoked at most once and then released.
    @Override
    public final Object get() {
        Object value = this.instance;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.instance;
                if (value == UNINITIALIZED) {
                    value = this.delegate.get();
                    Object resultObj = this.instance;
                    // If the delegate's own get reentered this provider and stored a different
                    // value, the cycle is reported; an identical value is accepted.
                    if (resultObj != UNINITIALIZED && resultObj != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + resultObj + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // Dropping the delegate lets it be garbage-collected once the value is cached.
                    this.delegate = null;
                }
            }
        }
        return value;
    }
}
