package app.timesync

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A search box that runs [callback] with its text once typing has paused for [delayMillis]: every
 * edit cancels the pending search and starts a new one in the owner's lifecycle scope.
 */
class SearchHolder(
    editText: EditText,
    val callback: (String) -> Unit,
    val delayMillis: Long,
    val lifecycleOwner: LifecycleOwner,
) {
    var job: Job? = null

    init {
        editText.doAfterTextChanged { s ->
            // Cancels the previous query's coroutine so a slower earlier search cannot outlive
            // a newer one. lifecycleScope also cancels it when the owner is destroyed.
            job?.cancel(null)
            job = lifecycleOwner.lifecycleScope.launch {
                search(s.toString())
            }
        }
    }

    suspend fun search(text: String) {
        delay(delayMillis)
        callback(text)
    }
}
