package util

import app.calendar.model.EventModel
import app.model2.Item
import app.reminder.model.EventReminderModel

/** The event_table row of this event or reminder (moved out of the merged app.util2.AppHelpers). */
fun EventReminderModel.toSettingsModel(): Item {
    val settingsUiModel = Item()
    settingsUiModel.position = (this.id)
    settingsUiModel.title = (this.title)
    // Null description, location, link and rrule become empty strings.
    settingsUiModel.description = (this.description ?: "")
    settingsUiModel.author = (this.location ?: "")
    settingsUiModel.publisher = (this.link ?: "")
    settingsUiModel.isbn = (this.rrule ?: "")
    settingsUiModel.rating = (this.occasionItemId)
    settingsUiModel.level = (this.color)
    settingsUiModel.duration = (this.startTime)
    settingsUiModel.isArchived = this.hasRemind
    return settingsUiModel
}

/**
 * The add-reminder form of this event or reminder: its texts and colour; the view model fills the
 * occasion, start time, alarms and recurrence from the model afterwards.
 */
fun EventReminderModel.toUiModel(): EventModel = EventModel().also {
    it.title = title
    it.description = description
    it.location = location
    it.link = link
    it.color = color
}
