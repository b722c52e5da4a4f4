package app.events

import app.calendar.event.EventModel
import app.calendar.event.ParticipantModel
import app.calendar.event.Recurrence
import app.calendar.event.ThemeBlue
import app.calendar.event.ThemeDarkPurple
import app.calendar.event.ThemeDefault
import app.calendar.event.ThemeGreen
import app.calendar.event.ThemeLightGreen
import app.calendar.event.ThemeLightPurple
import app.calendar.event.ThemeOrange
import app.calendar.event.ThemePink
import app.calendar.event.ThemePurple
import app.calendar.event.ThemeRed
import app.calendar.event.ThemeYellow
import app.date.Epoch
import app.event.StatusLookup
import unnamed.RecurrenceRuleUtil
import app.calendar.event.toRecurrenceRule
import app.calendar.event.DurationOption
import app.calendar.event.NoReminder
import app.calendar.event.ReminderOption

/**
 * The stored event as the screens read it (EventRepository's observeEvents/observeEvent): the
 * duration by its key, the colour by its id, each remind row by its minutes before the start, the
 * repeat rule parsed as the add-event screen parses its argument, and each participant with the name
 * of the saved contact when there is one. An unknown duration is thirty minutes, an unknown colour
 * the default one, a remind of an unknown offset is dropped, and a blank or unreadable rule repeats
 * nothing.
 */
fun EventWithParticipantsAndReminds.toModel(): EventModel {
    val reminderOptions = ReminderOption.values()
    val duration = DurationOption.fromKey(event.duration)
    val color = listOf(
        ThemeYellow.INSTANCE,
        ThemePink.INSTANCE,
        ThemeOrange.INSTANCE,
        ThemeRed.INSTANCE,
        ThemeLightGreen.INSTANCE,
        ThemeGreen.INSTANCE,
        ThemeLightPurple.INSTANCE,
        ThemeDarkPurple.INSTANCE,
        ThemePurple.INSTANCE,
        ThemeBlue.INSTANCE,
        ThemeDefault.INSTANCE
    ).firstOrNull { it.id == event.color } ?: ThemeDefault.INSTANCE
    val rule = event.repeatRule
    val recurrence = if (rule.isNullOrBlank()) {
        NoReminder
    } else {
        try {
            RecurrenceRuleUtil.parseRrule(rule).toRecurrenceRule()
        } catch (e: Exception) {
            NoReminder
        }
    }
    return EventModel(
        id = event.id,
        title = event.title,
        start = Epoch(event.startTime),
        end = Epoch(event.endTime),
        recurrence = recurrence,
        duration = duration,
        selectedReminds = reminds.mapNotNull { remind ->
            reminderOptions.firstOrNull { it.offset.toWholeUnits() == remind.minute.toLong() }
        },
        color = color,
        participants = participants.map { (participant, contact) ->
            ParticipantModel(
                id = contact?.id?.toInt() ?: 0,
                name = contact?.name ?: participant.name,
                phoneNumber = participant.phoneNumber,
                isHost = participant.isHost,
                participationStatus = StatusLookup.findStatus(participant.status),
                participationMessage = participant.message
            )
        },
        participationStatus = StatusLookup.findStatus(event.participationStatus),
        participationMessage = event.participationMessage,
        description = event.description,
        link = event.link,
        location = event.location,
        isSmsEnabled = event.isSmsEnabled,
        shareLink = event.shareLink,
        isHost = event.isHost
    )
}
