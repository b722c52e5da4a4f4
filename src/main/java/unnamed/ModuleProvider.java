/*
 * Provider that reads the dependency field from its ProviderModule on every get, passes it to
 * Preconditions5.ensure, then returns it.
 */
package unnamed;

import javax.inject.Provider;

public final class ModuleProvider implements Provider {
    public final ProviderModule module;

    private ModuleProvider(ProviderModule providerModule) {
        this.module = providerModule;
    }

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static ModuleProvider create(ProviderModule providerModule) {
        return new ModuleProvider(providerModule);
    }

    @Override
    public final Object get() {
        Dependency dependency = this.module.dependency;
        Preconditions5.ensure(dependency);
        return dependency;
    }
}
