package app.di4;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Returns a new retained lifecycle (Hilt's RetainedLifecycleImpl) on every get. Any reuse comes from the wrapper that
 * holds this provider.
 */
public final class CallbackRegistryProvider implements Provider {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
