package app.reminder2

import app.calendar.model.EventModel
import app.menu.RadioButtonItemModel
import app.task.TaskData

/**
 * errorMessage may be null; the observer passes it to showError as is.
 */
data class PageInitiateState(
    var pageOpenState: ReminderMode? = null,
    var occasionsTitle: List<RadioButtonItemModel> = emptyList(),
    var reminderModel: EventModel = EventModel(),
    val isLoading: Boolean = false,
    val errorMessage: TaskData? = null,
    val isNetworkError: Boolean = false,
)
