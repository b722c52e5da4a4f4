package app.reminder2

import app.calendar.model.EventModel
import app.task.TaskData

/**
 * errorMessage may be null; the observer passes it to showError as is.
 */
data class PageInitiateSate(
    var pageOpenState: ReminderMode?,
    var occasionsTitle: List<String>,
    var reminderModel: EventModel,
    val isLoading: Boolean,
    val errorMessage: TaskData?,
    val isNetworkError: Boolean,
)
