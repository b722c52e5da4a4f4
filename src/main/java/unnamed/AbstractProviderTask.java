/*
 * Base for tasks that define a provider and a config. Its get always throws NullPointerException.
 */
package unnamed;

public abstract class AbstractProviderTask implements ValueSupplier3 {
    public abstract ValueProvider createProvider();
    public abstract ExtensionRegistry2 createConfig();

    @Override
    public Object get() {
        throw null;
    }
}
