/*
 * Fills the add/edit event screen state in two passes. First each navigation argument is merged
 * over the current state, and the current value is kept wherever the argument is null. Then, only
 * when an id was passed, the stored event is read once from the repository and its values
 * overwrite the same fields, so stored data wins over arguments. Last, the stored participants are
 * converted and sent as an InitialParticipants action, after the state already holds the event.
 */
package app.events.add

import com.prilavel.events.presentation.ui.add.AddEventViewModel
import app.calendar.event.DurationOption
import app.calendar.event.EventModel
import app.calendar.event.ReminderOption
import contact.toEventContact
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
import app.event2.AddEvent
import app.event2.InitialParticipants
import unnamed.RecurrenceRuleUtil
import app.calendar.event.toRecurrenceRule
import app.calendar.event.NoReminder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Applies the incoming screen arguments to the UI state and, when editing, loads the stored event.
 */
internal class ApplyEventArgs(
    private val viewModel: AddEventViewModel,
    private val args: AddEvent,
) {
    suspend fun run() {
        // Alarm keys are mapped to options and deduplicated by key, so two inputs that resolve to
        // the same key give one option. The color value is matched against the listed theme ids,
        // and an id that matches none falls back to ThemeDefault rather than to the current color.
        // Extra options can only be opened here, never closed, because the current flag is OR-ed
        // with the presence of an rrule, location, link or description.
        viewModel._uiState.update { current ->
            current.copy(
                id = args.id ?: current.id,
                title = args.title ?: current.title,
                startDate = args.date ?: current.startDate,
                startTime = args.time ?: current.startTime,
                selectedDuration = args.duration?.let { DurationOption.fromKey(it) } ?: current.selectedDuration,
                selectedReminds = args.alarms?.map { alarmInput ->
                    ReminderOption.fromKey(alarmInput)
                }?.distinctBy { it.key } ?: current.selectedReminds,
                sendSms = args.sendSms ?: current.sendSms,
                selectedColor = args.color?.let { colorValue ->
                    listOf(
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
                    ).firstOrNull { it.id == colorValue.toInt() } ?: ThemeDefault.INSTANCE
                } ?: current.selectedColor,
                moreOptionVisibility = current.moreOptionVisibility ||
                        args.rrule != null || args.location != null ||
                        args.link != null || args.description != null,
                link = args.link ?: current.link,
                description = args.description ?: current.description,
                location = args.location ?: current.location,
                recurrence = args.rrule
                    ?.let { rrule ->
                        if (rrule.isBlank()) {
                            // A blank rule clears recurrence to NoReminder, while a null rule
                            // keeps the current recurrence.
                            NoReminder
                        } else {
                            try {
                                // A rule that fails to parse or convert is caught and also becomes
                                // NoReminder, so a bad argument cannot throw out of the state
                                // update.
                                RecurrenceRuleUtil.parseRrule(rrule).toRecurrenceRule()
                            } catch (e: Exception) {
                                NoReminder
                            }
                        }
                    }
                    ?: current.recurrence
            )
        }

        // Without an id the screen adds a new event, so the merged arguments are the final state.
        val eventId = args.id ?: return
        // Only the first emission is taken, so later changes to the stored event do not reach the
        // screen. A null result leaves the argument state as it is.
        val currentEvent = viewModel.eventRepository.observeEvent(eventId).first() as EventModel? ?: return
        // Null link, description and location become empty strings, and the loaded event is also
        // kept as initialUpdateModel.
        viewModel._uiState.update { current ->
            current.copy(
                title = currentEvent.title,
                startDate = currentEvent.start.toStructMonth(),
                startTime = currentEvent.start.toStructTime(),
                selectedDuration = currentEvent.duration,
                selectedReminds = currentEvent.selectedReminds,
                sendSms = currentEvent.isSmsEnabled,
                selectedColor = currentEvent.color,
                // Extra options stay open when the stored event uses any of them
                moreOptionVisibility = current.moreOptionVisibility ||
                        !currentEvent.description.isNullOrBlank() ||
                        !currentEvent.location.isNullOrBlank() ||
                        !currentEvent.link.isNullOrBlank() ||
                        currentEvent.recurrence != NoReminder,
                link = currentEvent.link ?: "",
                description = currentEvent.description ?: "",
                location = currentEvent.location ?: "",
                recurrence = currentEvent.recurrence,
                initialUpdateModel = currentEvent,
                shareLink = currentEvent.shareLink
            )
        }

        val participants =
            currentEvent.participants.map { participant ->
                participant.toEventContact(false)
            }
        // Participants are sent as a separate action rather than written into the state directly.
        viewModel.sendAction(InitialParticipants(participants))
    }
}
