package app.di4;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the app component and a single registry provider, and builds nothing else.
 */
public final class SingletonComponent {

    public final SingletonComponent self = this;

    public final AppComponent appComponent;

    public final Provider callbackRegistryProvider;

    public SingletonComponent(

            AppComponent appComponentParam) {

        // The registry provider is wrapped in SingleCheck, so gets pass through that wrapper
        // rather than going straight to CallbackRegistryProvider.
        this.appComponent = appComponentParam;

        // Load the lazy dependencies....
        this.callbackRegistryProvider = SingleCheck.provider(new CallbackRegistryProvider());
    }
}
