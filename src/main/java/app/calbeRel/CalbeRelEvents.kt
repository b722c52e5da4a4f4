package app.calbeRel

import app.calendar.model2.AnniversaryEvent
import app.calendar.model2.BirthdayEvent
import app.calendar.model2.CalendarEvent
import app.calendar.model2.CustomIconEvent
import app.calendar.model2.EventType
import app.calendar.model2.HolidayEvent
import app.calendar.model2.KhumsEvent
import app.calendar.model2.NoteReminderEvent
import app.calendar.model2.PrayerTimeEvent
import app.calendar.model2.QuranEvent
import app.calendar.model2.ReminderEvent
import app.calendar.model2.ScheduleItem
import app.calendar.model2.TodoEvent
import app.ui.text.StringUiText

/*
 * A stored calendar-relation row as the schedule item that the month and day views show (moved out
 * of the merged AppHelpers).
 */

// Any eventType not listed below throws IllegalArgumentException.
fun CalbeRelEntity.toEvent(): ScheduleItem = when (eventType) {
    EventType.CALENDAR.typeId -> CalendarEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked
    )

    EventType.NOTE.typeId -> NoteReminderEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked
    )

    EventType.EVENT.typeId -> CustomIconEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked,
        color
    )

    EventType.BIRTHDAY_REMIND.typeId -> HolidayEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked,
        color
    )

    EventType.INSTALLMENT_REMIND.typeId -> BirthdayEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked,
        color
    )

    EventType.ANNIVERSARY_REMIND.typeId -> TodoEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked,
        color
    )

    EventType.QURAN_REMIND.typeId -> KhumsEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked,
        color
    )

    EventType.KHUMS_REMIND.typeId -> AnniversaryEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked,
        color
    )

    EventType.MEDICINE_REMIND.typeId -> ReminderEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked,
        color
    )

    EventType.OTHER_REMIND.typeId -> QuranEvent(
        syncTime,
        StringUiText(title),
        dueDate,
        eventId,
        isChecked,
        color
    )

    // The five prayer types map to the fixed type codes below; each event type keeps its
    // own code.
    EventType.AZAN_SOBH.typeId -> PrayerTimeEvent(
        syncTime,
        dueDate,
        3
    )

    EventType.AZAN_ZOHR.typeId -> PrayerTimeEvent(
        syncTime,
        dueDate,
        4
    )

    EventType.AZAN_ASR.typeId -> PrayerTimeEvent(
        syncTime,
        dueDate,
        0
    )

    EventType.AZAN_MAGHREB.typeId -> PrayerTimeEvent(
        syncTime,
        dueDate,
        2
    )

    EventType.AZAN_ESHA.typeId -> PrayerTimeEvent(
        syncTime,
        dueDate,
        1
    )

    else -> throw IllegalArgumentException("Unknown event type: $eventType")
}
