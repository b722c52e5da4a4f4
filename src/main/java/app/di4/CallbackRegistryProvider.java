package app.di4;

import javax.inject.Provider;

import app.viewmodel3.MainThreadCallbackRegistry;

/**
 * Returns a new MainThreadCallbackRegistry on every get. Any reuse comes from the wrapper that
 * holds this provider.
 */
public final class CallbackRegistryProvider implements Provider {

    @Override
    public final Object get() {
        return new MainThreadCallbackRegistry();
    }
}
