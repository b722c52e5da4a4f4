/*
 * Provider that builds a new pn0 on every get call from three other providers. It reads an hb4, a
 * LayoutInflater and a gb4, in that order, and passes them to the pn0 constructor. Instances come
 * only from create, because the constructor is private.
 */
package unnamed;

import android.view.LayoutInflater;

public final class InflaterProviderFactory implements a97 {
    public final a97 dimensionsProvider;
    public final a97 inflaterProvider;
    public final a97 messageProvider;

    private InflaterProviderFactory(a97 dimensionsProvider, a97 inflaterProvider, a97 messageProvider) {
        this.dimensionsProvider = dimensionsProvider;
        this.inflaterProvider = inflaterProvider;
        this.messageProvider = messageProvider;
    }

    public static InflaterProviderFactory create(a97 dimensionsProvider, a97 inflaterProvider, jd4 messageProvider) {
        return new InflaterProviderFactory(dimensionsProvider, inflaterProvider, messageProvider);
    }

    @Override
    public final Object get() {
        hb4 dimensions = (hb4) this.dimensionsProvider.get();
        LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
        // create takes a jd4 for this slot and stores it as an a97, and whatever it yields is cast
        // to gb4.
        gb4 message = (gb4) this.messageProvider.get();
        return new pn0(dimensions, inflater, message);
    }
}
