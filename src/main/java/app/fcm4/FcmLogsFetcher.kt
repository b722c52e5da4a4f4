/*
 * Forwards a suspending log fetch to the view model's fetchFcmLogs call.
 */
package app.fcm4

import com.prilavel.test.ui.fcm.FcmLogsTestViewModel

class FcmLogsFetcher(
    private val viewModel: FcmLogsTestViewModel,
) {
    suspend fun fetchLogs() {
        viewModel.fetchFcmLogs()
    }
}
