package app.calendar.model2

import app.ui.text.UiText.ResourceErrorMessage
import app.ui.text.UiText
import com.google.gson.Gson

/**
 * Base of all schedule entries (abstract, not sealed: its subclasses here are Java classes, which
 * can't extend a Kotlin sealed class). Equality compares only id, type, repeat, dueTime and offset, so
 * createdAt, notify, enabled and duration never affect it.
 */
abstract class ScheduleItem(
    val createdAt: Long,
    val id: Long,
    val repeat: UiText,
    val dueTime: Long,
    val notify: Boolean,
    val enabled: Boolean,
    val offset: Int,
    val duration: Int
) {

    /**
     * The type id comes from the subclass, except PrayerTimeEvent, which takes its prayer's own
     * type.
     */
    val type: String
        get() = when (this) {
            is PrayerTimeEvent -> prayer.type
            is CalendarEvent -> EventType.CALENDAR.getTypeId()
            is NoteReminderEvent -> EventType.NOTE.getTypeId()
            is CustomIconEvent -> EventType.EVENT.getTypeId()
            is BaseEvent -> when (this) {
                is HolidayEvent -> EventType.BIRTHDAY_REMIND.getTypeId()
                is BirthdayEvent -> EventType.INSTALLMENT_REMIND.getTypeId()
                is TodoEvent -> EventType.ANNIVERSARY_REMIND.getTypeId()
                is KhumsEvent -> EventType.QURAN_REMIND.getTypeId()
                is AnniversaryEvent -> EventType.KHUMS_REMIND.getTypeId()
                is ReminderEvent -> EventType.MEDICINE_REMIND.getTypeId()
                is QuranEvent -> EventType.OTHER_REMIND.getTypeId()
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Serializes the whole item to JSON with a new Gson on each call.
     */
    override fun toString() = Gson().toJson(this)

    override fun equals(other: Any?): Boolean {

        if (other !is ScheduleItem)
            return false

        // A ResourceErrorMessage repeat on either side matches any repeat
        return (this.id == other.id
                && this.type == other.type
                && (this.repeat == other.repeat || this.repeat is ResourceErrorMessage || other.repeat is ResourceErrorMessage)
                && this.dueTime == other.dueTime
                && this.offset == other.offset)
    }

    // repeat is left out because a ResourceErrorMessage repeat matches any repeat in equals
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + dueTime.hashCode()
        result = 31 * result + offset
        return result
    }

}
