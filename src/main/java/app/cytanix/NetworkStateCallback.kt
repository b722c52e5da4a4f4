/*
 * Forwards each ConnectivityManager network-available callback to the CytaNix handler's
 * handleConnectivityChange, after the base onAvailable runs.
 */
package app.cytanix

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val internetConnectionStateHandler: CytaNix) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        internetConnectionStateHandler.handleConnectivityChange()
    }
}
