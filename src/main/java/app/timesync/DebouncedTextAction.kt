package app.timesync

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebouncedTextAction(private val owner: SearchHolder, private val text: Editable) : suspend (CoroutineScope) -> Unit {

    // Waits for the owner's delay, then hands the current text to its callback.
    override suspend fun invoke(scope: CoroutineScope) {
        delay(owner.delayMillis)
        // The text is read after the delay, so edits made while waiting are included.
        val query: String = text.toString()
        owner.callback(query)
    }
}
