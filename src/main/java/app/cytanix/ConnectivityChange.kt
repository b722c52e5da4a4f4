package app.cytanix

import app.coroutine.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the internet-connection-state handler does when the device is online again (the network
 * callback's onAvailable and the connectivity-change receiver): runs on IO; the second step runs
 * only when the first returns a SuccessResult holding true; other results are dropped.
 */
fun CytaNix.handleConnectivityChange() {
    CoroutineScope(Dispatchers.IO).launch {
        val result = first.executeSuspending(Unit)
        if (result is SuccessResult) {
            if (result.data as Boolean) {
                second.executeSuspending(true)
            }
        }
    }
}
