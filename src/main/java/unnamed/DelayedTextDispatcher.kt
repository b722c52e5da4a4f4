/*
 * Waits the debouncer's delay, then passes the text as it reads after the wait to the action.
 */
package unnamed

import android.text.Editable
import kotlinx.coroutines.delay

internal suspend fun dispatchText(dispatcher: TextDebouncer, text: Editable) {
        delay(dispatcher.delay)
        dispatcher.action(text.toString())
    }
