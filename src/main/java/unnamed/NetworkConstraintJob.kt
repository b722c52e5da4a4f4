/*
 * Turns work constraints into a NetworkRequest and reports whether that request is satisfied
 * through a producer channel, until the channel closes. A request given directly in the
 * constraints wins; otherwise one is built from the required network type, and NOT_REQUIRED closes
 * the channel at once. On R and later, every caller shares the NetworkStateMonitor default
 * callback and is kept in a map guarded by NetworkStateMonitor.lock. Older versions register one
 * ConstraintNetworkCallback per request. A NetworkCallbackJob is launched in the same scope, and
 * awaitClose keeps run suspended until the channel closes, then undoes the registration.
 */
package unnamed

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal class NetworkConstraintJob(
    private val constraints: Constraints,
    private val connectivityProvider: ConnectivityProvider,
) {
    suspend fun run(scope: ProducerScope<*>) {
        // 1) Build NetworkRequest
        val networkRequest: NetworkRequest? =
            constraints.requiredNetworkRequest ?: run {
                val type = constraints.requiredNetworkType
                if (type == NetworkType.NOT_REQUIRED) {
                    null
                } else {
                    // The base request needs an internet-capable, validated network; removing
                    // NOT_VPN and NOT_RESTRICTED lets VPN and restricted networks qualify too.
                    val baseBuilder =
                        NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)

                    // TEMPORARILY_UNMETERED gets its own capability only on R and later. On older
                    // versions it falls into the when below, matches else and keeps only the base
                    // requirements.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        type == NetworkType.TEMPORARILY_UNMETERED
                    ) {
                        baseBuilder
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)
                            .build()
                    } else {
                        when (type) {
                            NetworkType.METERED ->
                                baseBuilder
                                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

                            NetworkType.UNMETERED ->
                                baseBuilder
                                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)

                            NetworkType.NOT_ROAMING ->
                                baseBuilder
                                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)

                            else ->
                                baseBuilder
                        }.build()
                    }
                }
            }

        // 2) No network request: close the channel
        if (networkRequest == null) {
            // Closing with a null cause ends the channel normally without sending any state.
            scope.close(null)
            return
        }

        // 3) Launch the companion job
        val job = scope.launch { NetworkCallbackJob(connectivityProvider, scope).run() }

        // 4) Create and register the NetworkStateCallback
        val networkStateCallback = NetworkStateCallback(scope, job)
        val connectivityManager = connectivityProvider.connectivityManager
        val unregister: () -> Unit
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            synchronized(NetworkStateMonitor.lock) {
                val requests = NetworkStateMonitor.requests
                // Read before inserting: an empty map means the shared callback is not registered
                // yet, so only the first caller registers it.
                val empty = requests.isEmpty()
                requests[networkStateCallback] = networkRequest
                if (empty) {
                    // The first request registers the shared default network callback
                    ConnectivityCompat.registerDefaultNetworkCallback(connectivityManager, NetworkStateMonitor)
                } else if (NetworkStateMonitor.capabilitiesKnown && NetworkStateMonitor.blocked != null) {
                    // Report the last known state to the new request right away
                    val capabilities = NetworkStateMonitor.capabilities
                    val blocked = NetworkStateMonitor.blocked!!
                    // A later caller gets the cached state at once instead of waiting for the next
                    // network change. It is met only if the network is not blocked and the cached
                    // capabilities satisfy this caller's own request.
                    networkStateCallback(
                        if (!blocked && networkRequest.canBeSatisfiedBy(capabilities)) {
                            ConstraintsState.ConstraintsMet
                        } else {
                            ConstraintsState.ConstraintsNotMet(7)
                        },
                    )
                }
            }
            // Cleanup goes through NetworkStateMonitor, which gets this caller's callback together
            // with the ConnectivityManager.
            unregister = { NetworkStateMonitor.removeRequest(networkStateCallback, connectivityManager) }
        } else {
            val networkCallback = ConstraintNetworkCallback(networkStateCallback)
            // Cleanup checks this flag, so it never unregisters a callback whose registration
            // failed.
            var registered = false
            try {
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
                registered = true
            } catch (e: RuntimeException) {
                // Only an exception whose class name ends in TooManyRequestsException is absorbed,
                // matched case-sensitively by name; any other RuntimeException propagates out of
                // run.
                if (!e.javaClass.name.endsWith("TooManyRequestsException", false)) {
                    throw e
                }
                // The caller still receives a not-met state instead of none, and registered stays
                // false.
                networkStateCallback(ConstraintsState.ConstraintsNotMet(7))
            }
            unregister = {
                if (registered) {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            }
        }

        // 5) Suspend until the channel closes, then unregister
        scope.awaitClose { unregister() }
    }
}
