/*
 * Waits 250 ms, then passes the skip-page checkbox's checked state to the view model as whether
 * the next step is allowed.
 */
package app.wizard

import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionViewModel
import kotlinx.coroutines.delay

suspend fun checkSkipPage(
    viewModel: WizardNotificationPermissionViewModel,
    fragment: WizardNotificationPermissionFragment
) {
    // Short pause before reading the checkbox state
    delay(250L)
    val cbSkipPage = fragment.binding.cbSkipPage
    viewModel.setNextStepAllowedState(cbSkipPage.isChecked)
}
