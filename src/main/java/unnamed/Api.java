package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.os.Looper;

/**
 * Describes an API by its name and the builder that constructs its clients.
 */
public final class Api {
    /**
     * A descriptive name for the API.
     */
    public final String name;

    /**
     * The factory object used to construct a client.
     */
    public final ClientBuilder clientBuilder;

    /**
     * @param name    A descriptive name for the API.
     * @param builder A builder implementation that can construct clients.
     * @param key     A key for the client; it must not be null.
     */
    public <C extends FeatureCallback> Api(String name, ClientBuilder builder, ClientKey key) {
        Preconditions.checkNotNull(builder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(key, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = builder;
    }

    /**
     * Builds client instances for the corresponding API.
     */
    public abstract static class ClientBuilder extends ClientBuilderBase {
        /**
         * Passes the listeners on as callback handlers to the other overload.
         */
        public FeatureCallback buildClient(Context c, Looper l, ClientConfig userBase, Object g, ConnectionListener i, FailureListener j) {
            return buildClient(c, l, userBase, g, (ConnectionCallbackHandler) i, (ConnectionCallbackHandler) j);
        }

        /**
         * Subclasses override this to build the client; the default throws.
         */
        public FeatureCallback buildClient(Context c, Looper l, ClientConfig userBase, Object g, ConnectionCallbackHandler i, ConnectionCallbackHandler j) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public abstract static class ClientBuilderBase {
    }

    public static final class ClientKey extends ClientKeyBase {
    }

    public static class ClientKeyBase {
    }
}
