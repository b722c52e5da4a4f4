/*
 * Handles a connection result for one registered client. It looks up the listener stored under the
 * holder's key and does nothing if there is none. On success it marks the holder ready and
 * connects the client; on failure it passes the result to the listener.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionResultTask2 implements Runnable {

    public final ConnectionResult result;

    public final ConnectionHolder holder;

    public ConnectionResultTask2(ConnectionHolder connectionHolder, ConnectionResult connectionResult) {
        this.result = connectionResult;
        Objects.requireNonNull(connectionHolder);
        this.holder = connectionHolder;
    }

    @Override
    public final void run() {
        ClientRegistry managedClientRegistry = holder.clients;
        FeatureCallback client = holder.callback;

        ClientListener listener = (ClientListener) managedClientRegistry.listeners.get(holder.key);

        if (listener != null) {
            ConnectionResult result = this.result;
            // k() on the result selects the success path; any other result goes straight to the
            // listener with null as the second argument.
            if (result.k()) {
                holder.ready = true;

                // An already connected client is connected with the stored handle and options, and
                // only when a handle exists; a disconnected client is connected with its service
                // descriptor instead.
                if (client.isConnected()) {
                    if (holder.ready) {
                        ClientHandle handle = holder.handle;

                        if (handle != null) {
                            client.connect(handle, holder.options);
                        }
                    }

                } else {
                    try {
                        client.connect(null, client.getServiceDescriptor());
                    } catch (SecurityException e2) {
                        client.logError("Failed to get service from broker.");
                        listener.onConnectionResult(new ConnectionResult(10), null);
                    }
                }

            } else {
                listener.onConnectionResult(result, null);
            }
        }
    }
}
