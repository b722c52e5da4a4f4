/*
 * Holds one event reminder's data as a data class whose fields all have defaults. Recurrence is
 * kept both as a raw rrule string and as a SerializedRecord, and the remind flags live in a
 * fixed-size boolean array.
 */
package app.reminder.model

import app.calendar.model.ScheduledItem
import app.calendar.model.SerializedRecord
import app.notification7.ReminderConstants

/**
 * EventReminderModel() builds an empty reminder; reminds starts all false with one slot per option
 * in ReminderConstants.REMIND_OPTION_COUNT, and occasionItemId starts at -1.
 */
data class EventReminderModel(
    var id: Long = 0,
    var token: String? = null,
    val clientToken: String = "",
    val shareLink: String? = null,
    var title: String = "",
    var location: String? = null,
    var description: String? = null,
    var link: String? = null,
    var startTime: Long = 0,
    val dueTime: Long = 0,
    var rrule: String? = null,
    val rruleModel: SerializedRecord = SerializedRecord(),
    var hasRemind: Boolean = false,
    val hasRecurrence: Boolean = false,
    val isSendToServer: Boolean = false,
    val createdAt: Long = 0,
    val lastUpdate: Long = 0,
    var color: Int = 0,
    var occasionItemId: Int = -1,
    var alarmModelList: List<ScheduledItem>? = null,
    var reminds: BooleanArray = BooleanArray(ReminderConstants.REMIND_OPTION_COUNT),
)
