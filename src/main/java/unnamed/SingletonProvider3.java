/*
 * Provider that returns MainThreadSchedulers' main scheduler on every get.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonProvider3 implements Provider {
    public final SingletonModule module;

    private SingletonProvider3(SingletonModule module) {
        this.module = module;
    }

    public static SingletonProvider3 create(SingletonModule module) {
        return new SingletonProvider3(module);
    }

    @Override
    public final Object get() {
        // getClass is called only so that a null module fails with NullPointerException.
        module.getClass();
        return MainThreadSchedulers.getMainScheduler();
    }
}
