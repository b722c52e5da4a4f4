/*
 * Holds one process-wide supplier whose get() returns the ClientFlags created at construction and
 * wrapped in a Providers.LazyValue, read back through that wrapper's instance field.
 */
package unnamed;

public final class ClientFlagsSupplier implements Supplier2 {
    public static final ClientFlagsSupplier instance = new ClientFlagsSupplier();
    public final Providers.LazyValue delegate;

    public ClientFlagsSupplier() {
        ClientFlags clientFlags = new ClientFlags();
        this.delegate = new Providers.LazyValue(clientFlags);
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        return (ClientFlags) this.delegate.instance;
    }
}
