/*
 * Waits one second in the calling coroutine, then tells the fragment's view model that the view
 * has resumed.
 */
package app.powersaving

import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResumeViewCoroutine(
    val fragment: AdhanPowerSavingWarningLogFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
        fragment.viewModel.onResumeView()
    }
}
