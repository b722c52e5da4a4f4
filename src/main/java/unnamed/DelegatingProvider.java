/*
 * Supplies the in-app message held by an InAppMessageModule each time get is called, passing it
 * through the non-null check first.
 */
package unnamed;

public final class DelegatingProvider implements Provider {
    public final InAppMessageModule provider;

    private DelegatingProvider(InAppMessageModule module) {
        this.provider = module;
    }

    public static DelegatingProvider create(InAppMessageModule module) {
        return new DelegatingProvider(module);
    }

    @Override
    public final Object get() {
        // The module field is read on every call rather than cached.
        InAppMessageBase inAppMessageBase = this.provider.inAppMessage;
        Preconditions.checkNotNullFromProvides(inAppMessageBase);
        return inAppMessageBase;
    }
}
