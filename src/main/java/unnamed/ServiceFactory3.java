/*
 * Builds a new SmsService on every get(), pulling a Context and a DependencyHelper from the two
 * injected providers at call time.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory3 implements Provider3 {

    public final Provider3 contextProvider;
    public final Provider3 dependencyProvider;

    public ServiceFactory3(Provider3 contextProvider, Provider3 dependencyProvider) {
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
