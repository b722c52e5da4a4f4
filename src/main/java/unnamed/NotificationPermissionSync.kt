/*
 * After a 250 ms pause, copies the state of the fragment's permission switch into
 * setPermissionEnabled.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun NotificationPermissionViewModel.syncPermission(fragment: ReplaceCodeWizardFragment) {
    delay(250)

    val binding = fragment.binding
    setPermissionEnabled(binding!!.permissionSwitch.isChecked)
}
