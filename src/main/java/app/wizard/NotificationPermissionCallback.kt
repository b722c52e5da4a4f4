/*
 * Routes one value to the notification-permission fragment, with the handling fixed by kind at
 * construction: kind 0 passes a nullable Boolean and the fragment to the shared view model, and
 * any other kind refreshes the fragment's views from a permission state.
 */
package app.wizard

import android.util.Pair
import permission.PermissionState
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment

class NotificationPermissionCallback(val fragment: WizardNotificationPermissionFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> fragment.sharedViewModel.setNextStepState(Pair(param as Boolean?, fragment))
            else -> {
                // The cast throws if the value is null or another type, before any view is
                // touched.
                val state: PermissionState = param as PermissionState
                fragment.setViewsListeners(state)
                fragment.updatePermissionStateUi(state)
                fragment.updateNotificationPreviewStateUi(state)
                fragment.updateNotificationPreview(state)
            }
        }
    }
}
