/*
 * Supplies a new ChargeViewModel on every get call, built from whatever the three injected
 * providers return at that moment, cast to ScaledDimensions, LayoutInflater and InAppMessageBase.
 */
package unnamed;

import android.view.LayoutInflater;

public final class ChargeFactory implements Provider {
    public final Provider hbProvider;
    public final Provider gbProvider;
    public final Provider inflaterProvider;

    /**
     * Parameters come in the order hb, inflater, gb, which differs from the order the fields are
     * declared in; create forwards its arguments in this same order.
     */
    private ChargeFactory(Provider hbProvider,
                          Provider inflaterProvider,
                          Provider gbProvider) {
        this.hbProvider = hbProvider;
        this.inflaterProvider = inflaterProvider;
        this.gbProvider = gbProvider;
    }

    public static ChargeFactory create(Provider hbProvider,
                                       Provider inflaterProvider,
                                       DelegatingProvider gbProvider) {
        return new ChargeFactory(hbProvider, inflaterProvider, gbProvider);
    }

    @Override
    public final Object get() {
        return new ChargeViewModel((ScaledDimensions) hbProvider.get(), (LayoutInflater) inflaterProvider.get(),
                (InAppMessageBase) gbProvider.get());
    }
}
