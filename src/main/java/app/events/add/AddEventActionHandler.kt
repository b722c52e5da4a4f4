/*
 * Routes each AddEventAction for the add-event screen to the fragment that owns it. The five
 * bottom-sheet actions go to the fragment's bottomSheetHandler. Permission, navigation,
 * participant and error actions go to fragment methods or the shared view model. The handler holds
 * no state and reads the fragment's members only when an action arrives.
 */
package app.events.add

import com.prilavel.events.presentation.ui.add.AddEventFragment
import app.event2.AddEventAction
import app.event2.OpenNotificationPermissionActivity
import app.event2.OpenEventList
import app.event2.ShowDurationBottomSheet
import app.event2.ShowErrorDialog
import app.event2.ShowEventColorBottomSheet
import app.event2.ShowEventDateTimeBottomSheet
import app.event2.ShowRecurrenceBottomSheet
import app.event2.ShowRemindBottomSheet
import app.event2.InitialParticipants

class AddEventActionHandler(
    private val fragment: AddEventFragment
) {
    /**
     * Dispatches on the runtime type of the action. For ShowErrorDialog, a null message is passed
     * on as null and is not resolved.
     */
    fun handle(action: AddEventAction) {
        when (action) {
            is ShowDurationBottomSheet -> fragment.bottomSheetHandler.showDurationBottomSheet(action)
            is ShowEventColorBottomSheet -> fragment.bottomSheetHandler.showEventColorBottomSheet(action)
            is ShowRemindBottomSheet -> fragment.bottomSheetHandler.showRemindBottomSheet(action)
            is ShowEventDateTimeBottomSheet -> fragment.bottomSheetHandler.showEventDateTimeBottomSheet(action)
            is ShowRecurrenceBottomSheet -> fragment.bottomSheetHandler.showRecurrenceBottomSheet(action)
            is OpenNotificationPermissionActivity -> fragment.manageNotificationPermission(action.state)
            is OpenEventList -> {
                // SMS handling runs first, then back() leaves the screen, both for the same
                // OpenEventList action.
                fragment.handleSendSms(action)
                fragment.back()
            }
            is InitialParticipants -> fragment.sharedViewModel.setEventMembers(action.participants)
            is ShowErrorDialog -> fragment.showErrorMessage(action.message?.resolve(fragment.requireContext()))
        }
    }
}
