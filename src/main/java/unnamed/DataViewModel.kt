/*
 * Loads data from the settings repository once, when the view model is created, and publishes it
 * as an ItemFilter through a single-shot live event.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DataViewModel(application: Application, private val repository: SettingsRepository2) :
    BaseAndroidViewModel(application) {

    private val stateFlow = SingleLiveEvent<ItemFilter?>(ItemFilter())

    init {
        viewModelScope.launch {
            fetchAndPublish()
        }
    }

    private suspend fun fetchAndPublish() {
        val result = repository.execute(Unit)
        // On a failed result nothing is published; if the event currently holds null, it is set to
        // null again rather than to the items.
        if (result is Result2.Success) {
            val items = result.value
            if (stateFlow.value() != null) {
                stateFlow.setValue(ItemFilter(items))
            } else {
                stateFlow.setValue(null)
            }
        }
    }
}
