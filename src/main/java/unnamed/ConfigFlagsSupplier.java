/*
 * Singleton supplier that creates one ConfigFlags when the class loads and returns that same
 * instance from every get call.
 */
package unnamed;

public final class ConfigFlagsSupplier implements Supplier2 {
	public static final ConfigFlagsSupplier INSTANCE = new ConfigFlagsSupplier();
	public final Suppliers.ConstantSupplier cached;

	public ConfigFlagsSupplier() {
		ConfigFlags flags = new ConfigFlags();
		cached = new Suppliers.ConstantSupplier(flags);
	}

	@Override
	public final Object get() {
		return (ConfigFlags) this.cached.instance;
	}
}
