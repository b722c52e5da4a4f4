/*
 * Turns ConnectivityManager callbacks into values for the fe3 listener: any capability change
 * delivers za1.a.a, and losing a network delivers a new za1.b built with 7. Instances are made
 * through the public constructor taking a DefaultConstructorMarker, which delegates to the private
 * one; the Companion has only constructors.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public static final Companion Companion;

    public final fe3 listener;

    static {
        Companion = new Companion(null);
    }

    private NetworkStateCallback(fe3 listener) {
        this.listener = listener;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {

        z35 logger = z35.a();
        int n = ufa.a;

        logger.getClass();
        // No capability is inspected; every change reports the same value.
        this.listener.d(za1.a.a);
    }



    @Override
    public final void onLost(Network network) {

        z35 logger = z35.a();
        int n = ufa.a;

        logger.getClass();
        za1.b notMet = new za1.b(7);
        this.listener.d(notMet);
    }

    public NetworkStateCallback(fe3 listener, DefaultConstructorMarker marker) {
        this(listener);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


    }

}
