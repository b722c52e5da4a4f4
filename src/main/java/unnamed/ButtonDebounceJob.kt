/*
 * Disables the button for 3.5 seconds, re-enables it, then cancels the given scope.
 */
package unnamed

import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal suspend fun debounceButton(savedToken: CoroutineScope, button: MaterialButtonRegular) {
    button.isClickable = false
    delay(3500L)
    button.isClickable = true
    savedToken.cancel()
}
