/*
 * Turns ConnectivityManager default-network callbacks into NetworkState updates for the base
 * monitor. A capability change re-reads the full state from the system. A blocked-status change on
 * the active network copies the last state with only the blocked flag replaced. A lost network
 * publishes an all-false state. networkBlocked carries the latest blocked flag between callbacks
 * and is passed into every full read.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Tracks the network state reported by {@link ConnectivityManager} callbacks.
 */
public final class NetworkStatusMonitor extends BaseNetworkMonitor {

    public final ConnectivityManager connectivityManager;
    /**
     * This field is volatile because callbacks and getCurrentState may read it on different
     * threads. Writes happen under lock.
     */
    public volatile boolean networkBlocked;
    public final Object lock = new Object();

    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            Logger6.get().getClass();

            // The state is rebuilt from the system, keeping the blocked flag recorded by the other
            // callback.
            updateState(NetworkStates.readState(connectivityManager, networkBlocked));
        }

        @Override
        public void onBlockedStatusChanged(Network network, boolean blocked) {
            // Blocked changes on any network other than the active one are ignored.
            if (network.equals(connectivityManager.getActiveNetwork())) {
                Logger6.get().getClass();

                // The inherited state is used when there is one; otherwise the current state is
                // read fresh.
                final NetworkState currentState = (NetworkState) (state == null ? getCurrentState() : state);

                synchronized (lock) {
                    // This check and the write are atomic, so a repeated report with the same
                    // value publishes nothing.
                    if (networkBlocked == blocked) return;
                    networkBlocked = blocked;
                }
                updateState(new NetworkState(
                        currentState.isConnected,
                        currentState.isAvailable,
                        currentState.isVpn,
                        currentState.isMetered,
                        blocked
                ));
            }
        }

        @Override
        public void onLost(Network network) {
            Logger6.get().getClass();
            // Loss overrides everything, including the blocked flag, which is published as false.
            updateState(new NetworkState(
                    false, false, false, false, false
            ));
        }
    };

    public NetworkStatusMonitor(Context context, NetworkConfig config) {
        super(context, config);
        this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final NetworkState getCurrentState() {
        return NetworkStates.readState(connectivityManager, networkBlocked);
    }

    @Override
    public final void startMonitoring() {
        try {
            Logger6.get().getClass();

            // Registration failures from IllegalArgumentException or SecurityException are caught
            // and swallowed, so startMonitoring never throws them.
            NetworkCallbackCompat.registerDefault(connectivityManager, networkCallback);

        } catch (IllegalArgumentException e) {
            Logger6.get().getClass();
        } catch (SecurityException e) {
            Logger6.get().getClass();
        }
    }

    @Override
    public final void stopMonitoring() {
        try {
            Logger6.get().getClass();
            // Unregistering a callback that was never registered throws IllegalArgumentException,
            // which is caught below.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (IllegalArgumentException e) {
            Logger6.get().getClass();
        } catch (SecurityException e) {
            Logger6.get().getClass();
        }
    }
}
