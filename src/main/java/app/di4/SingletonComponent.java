package app.di4;

import di.DiMarker;

import scope.ScopeMarker;
import scope.ScopeMarker2;

import inject.Provider;
import inject.SingleCheck;

/**
 * Holds the app component and a single registry provider, and builds nothing else.
 */
public final class SingletonComponent implements ScopeMarker, ScopeMarker2, DiMarker {

    public final SingletonComponent self = this;

    public final AppComponent appComponent;

    public final Provider callbackRegistryProvider;

    public SingletonComponent(

            AppComponent appComponentParam) {

        // The registry provider is wrapped in SingleCheck, so gets pass through that wrapper
        // rather than going straight to CallbackRegistryProvider.
        this.appComponent = appComponentParam;

        // Load the lazy dependencies....
        this.callbackRegistryProvider = SingleCheck.of(new CallbackRegistryProvider());
    }
}
