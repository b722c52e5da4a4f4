/*
 * Holds the state of the adhan log detail screen. On creation it runs prefs once; on success it
 * keeps the first element of the returned pair as the log list and puts the whole pair into the UI
 * state. updateLogs then either hands those logs to repository with a ResultCallback or flags the
 * missing network, and the upload outcome comes back through that callback.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LogsViewModel(
    private val context: Application,
    private val calendar: ClockConverter,
    private val repository: AzanLogUploader,
    private val prefs: AdhanAlarmScheduler,
) : BaseAndroidViewModel(context) {
    /**
     * Assigned only when the init load succeeds; before that, updateLogs does nothing.
     */
    private lateinit var logs: List<Any?>
    private val stateHolder = ValueHolder4(CyvaTorDetailUiState())

    init {
        viewModelScope.launch {
            val result = prefs.execute(Unit)
            if (result is Result2.Success) {
                val loaded = result.value as Pair<*, *>
                logs = loaded.first as List<Any?>
                // Clears the no-internet, loading and share-result flags along with the new logs.
                stateHolder.value = stateHolder.value?.copy(
                    cyvaTor = loaded,
                    showNoInternetError = null,
                    showLoading = null,
                    showShareLogWithSupportIsSuccessful = null
                )
            }
        }
    }

    /**
     * Sends the logs when the network is available, otherwise shows the no-internet error.
     */
    fun updateLogs() {
        if (!::logs.isInitialized) return
        if (isNetworkAvailable()) {
            // Loading is shown and earlier error, ability and share flags are cleared before the
            // upload starts.
            stateHolder.value = stateHolder.value?.copy(
                showLoading = true,
                showNoInternetError = null,
                sendLogForSupportAbility = null,
                showShareLogWithSupportIsSuccessful = null
            )
            repository.startSync(logs, ResultCallback(this, 5))
        } else {
            // Loading is turned off and the no-internet error is shown instead of sending.
            stateHolder.value = stateHolder.value?.copy(
                showLoading = false,
                showNoInternetError = true,
                showShareLogWithSupportIsSuccessful = null,
                sendLogForSupportAbility = null
            )
        }
    }
}
