/*
 * Implements the sm.a client hook without ever building a client: any call throws, either
 * NullPointerException when config is null or ClassCastException otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder whose build method never produces a client: it only
 * null-checks the options object and then always fails with a
 * {@link ClassCastException}.
 */
public final class ClientFactory2 extends sm.a {

    @Override
    public final FeatureCallback a(Context context, Looper looper, ClientConfig apiOptions, Object config, ConnectionListener callbacks, ReportListener listener) {
        config.getClass();
        throw new ClassCastException();
    }
}
