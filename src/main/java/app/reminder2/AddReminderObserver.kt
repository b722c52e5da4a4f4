/*
 * One observer class serves three data streams of the add-reminder screen, chosen by kind. Kind 0
 * applies page-initiate state to the fragment's progress, error, model and page data. Kind 1
 * handles a save result through validation, permission and navigation. Any other kind forwards the
 * chosen occasion's value and name to the view model.
 */
package app.reminder2

import app.menu.RadioButtonItemModel
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment

class AddReminderObserver(
    private val fragment: AddReminderFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        when (kind) {
            // A null state is ignored only here; the other branches cast without a null check and
            // would throw on null.
            0 -> (data as PageInitiateState?)?.let { state ->
                with(fragment) {
                    showProgressbar(state.isLoading)
                    showError(state.errorMessage)
                    reminderModel = state.reminderModel
                    occasionTitle = state.occasionsTitle
                    expandMoreField()
                    updatePageData()
                }
            }

            1 -> (data as SaveDataState).let { state ->
                with(fragment) {
                    manageInputsValidation(state.hasValidationError, state.titleValidationError)
                    manageNotificationPermission(state.alarmPermissionsState)
                    navigateToProperPage(state.isSuccessful, state.openListPage, state.listType)
                }
            }

            else -> (data as RadioButtonItemModel).let { selectedItem ->
                fragment.viewModel.updateSelectedOccasion(selectedItem.value, selectedItem.name)
            }
        }
    }
}
