/*
 * Waits one second, then tells the owner's view model to resume its view.
 */
package unnamed

import kotlinx.coroutines.delay

class ResumeViewAfterDelay(
    private val owner: PowerSavingWarnLogFragment
) {
    suspend operator fun invoke() {
        delay(1000)
        owner.viewModel.onResumeView()
    }
}
