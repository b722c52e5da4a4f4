/*
 * Wraps one ValueProvider that is fixed at construction; a Builder's provider starts out null.
 */
package unnamed;

public final class ProviderHolder {
    public static final int DEFAULT_FLAGS = 0;
    public final ValueProvider provider;

    static {
        Builder builder = new Builder();
        new ProviderHolder(builder.provider);
    }

    public static final class Builder {
        public ValueProvider provider = null;
    }

    public ProviderHolder(ValueProvider valueProvider) {
        this.provider = valueProvider;
    }
}
