package app.reminder2

import com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dialog.DialogOptions

suspend fun saveRemindCoroutine(
    viewModel: AddReminderViewModel,
    title: String,
    endDate: String,
    remindData: DialogOptions
) {
    // Suspends the caller until pageDataCoroutine has finished on the main dispatcher.
    withContext(Dispatchers.Main) { pageDataCoroutine(viewModel, title, endDate, remindData) }
}
