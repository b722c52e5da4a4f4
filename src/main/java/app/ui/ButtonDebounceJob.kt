/*
 * Blocks clicks on the button for 3.5 seconds, restores them, then cancels the given scope.
 */
package app.ui

import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun ButtonDebounceJob(
    button: MaterialButtonRegular,
    scope: CoroutineScope
) {
    button.isClickable = false
    delay(3500)
    button.isClickable = true
    scope.cancel()
}
