package app.reminder2

import com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dialog.DialogOptions
import app.task.TaskData

suspend fun saveRemindCoroutine(
    viewModel: AddReminderViewModel,
    title: String,
    endDate: String,
    remindData: DialogOptions
) {
    // On the main dispatcher (LiveData's setValue): the current page state gets the dialog's
    // options, title and message and stops loading; with no state yet, null is set again.
    withContext(Dispatchers.Main) {
        viewModel._pageData.value = viewModel._pageData.value?.copy(
            isLoading = false,
            errorMessage = TaskData(remindData, title, endDate),
            isNetworkError = false
        )
    }
}
