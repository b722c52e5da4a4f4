package app.cytanix

import android.net.ConnectivityManager
import android.net.Network
import app.coroutine.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkStateCallback(private val internetConnectionStateHandler: CytaNix) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Runs on IO. The second step runs only when the first returns a SuccessResult holding
        // true; other results are dropped.
        CoroutineScope(Dispatchers.IO).launch {
            val result = internetConnectionStateHandler.first.executeSuspending(Unit)
            if (result is SuccessResult) {
                if (result.data as Boolean) {
                    internetConnectionStateHandler.second.executeSuspending(true)
                }
            }
        }
    }
}
