/*
 * Runs addReminderOccasionCoroutine in a child coroutine and waits for it with join. It then
 * starts a second child that loads shared or stored remind data into the view model, builds the
 * occasion list and prepares the UI model.
 */
package app.reminder2

import com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.launchLoadingCoroutine(viewModel: AddReminderViewModel) {
    // The remind data is prepared only after the first job has finished
    val calendarJob = launch { addReminderOccasionCoroutine(viewModel) }
    calendarJob.join()

    // This child is not joined, so the function can return before these steps finish; inside it
    // they run in the order written.
    launch {
        if (viewModel.shareRemindIdBundleInfo?.isNotEmpty() == true) {
            viewModel.getSharedRemindInfo()
        }
        if (viewModel.remindIdKeyBundleInfo != null) {
            viewModel.pageOpenType = ReminderMode.EDIT_REMIND
            viewModel.getRemindDataFromTable()
        }
        viewModel.remindPreFilledModel?.let { viewModel.createPrefilledModel(it) }
        viewModel.getOccasionList()
        viewModel.prepareRemindModelForUi()
    }
}
