/*
 * Builds the service client for an API: createClient ignores the options object and passes
 * context, looper, configuration and both connection listeners to a new ServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ApiSpec.ClientBuilder {
    @Override
    public final FeatureCallback createClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectedListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        return new ServiceClient(context, looper, clientConfig, connectionCallbacks, connectionFailedListener);
    }
}
