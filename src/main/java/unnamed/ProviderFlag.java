/*
 * Singleton supplier that reads ActiveLoggingFlag's supplier on every get and returns its Boolean
 * value as an Object.
 */
package unnamed;

public final class ProviderFlag implements FlagSupplier {

    public static final ProviderFlag INSTANCE = new ProviderFlag();

    private ProviderFlag() {
    }

    @Override
    public final Object get() {
        // If the underlying supplier returns null, unboxing throws NullPointerException.
        boolean activeLogging = (Boolean) ActiveLoggingFlag.supplier.get();
        return activeLogging;
    }
}
