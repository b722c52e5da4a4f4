/*
 * Provider that fetches a ComponentBinding from the wrapped provider on every get() and returns
 * that binding's component after passing it to Preconditions5.checkNotNull.
 */
package unnamed;

public final class SingleValueProvider implements Provider2 {
    public final ComponentModule module;
    public final Provider2 provider;

    private SingleValueProvider(ComponentModule componentModule, Provider2 provider) {
        this.module = componentModule;
        this.provider = provider;
    }

    public static SingleValueProvider create(ComponentModule componentModule, Provider2 provider) {
        return new SingleValueProvider(componentModule, provider);
    }

    @Override
    public final Object get() {
        // A fresh lookup on every call, so nothing is cached here, and the stored module is not
        // used by get().
        ComponentBinding binding = (ComponentBinding) this.provider.get();
        Component component = binding.component;
        Preconditions5.checkNotNull(component);
        return component;
    }
}
