/*
 * Builds a new SmsService on every get(), pulling a Context and a DependencyHelper from the two
 * injected providers at call time.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory3 implements Provider {

    public final Provider contextProvider;
    public final Provider dependencyProvider;

    public ServiceFactory3(Provider contextProvider, Provider dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        DependencyHelper helper = (DependencyHelper) dependencyProvider.get();
        return new SmsService(context, helper);
    }
}
