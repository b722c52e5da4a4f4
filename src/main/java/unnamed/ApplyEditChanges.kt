/*
 * Applies an edit request to EditEventViewModel's state in two passes. The first merges editItem
 * over the current state, keeping current values where a field is null or a key does not resolve.
 * If an eventId was supplied, the second pass loads the stored event, overwrites the form with its
 * values and sends its reminders through onAction. If the event flow completes without emitting,
 * the function returns after the first pass.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class ApplyEditChanges(
    private val viewModel: EditEventViewModel,
    private val editItem: EventScreen.Edit
) {
    suspend operator fun invoke() {
        // Set inside the update lambda, which may run more than once if the state changes
        // concurrently; assigning the same value each time keeps this harmless.
        var grandeID: Long? = null

        viewModel.uiState.update { currentUi ->
            grandeID = editItem.eventId
            currentUi.copy(
                eventId = grandeID ?: currentUi.eventId,

                title = editItem.title ?: currentUi.title, // ✅ fallback از currentUi اگر editItem.title nullable باشد

                startDate = editItem.startDate ?: currentUi.startDate,

                startTime = editItem.startTime ?: currentUi.startTime,

                selectedDuration =
                    if (editItem.durationKey != null) {
                        // An unknown duration key resolves to null, which falls back to the
                        // current selection.
                        EventDuration.fromKey(editItem.durationKey) ?: currentUi.selectedDuration
                    } else currentUi.selectedDuration,

                selectedReminds =
                    if (editItem.remindKeys != null) {
                        // Duplicate keys collapse to the first reminder with that key, so keys [a,
                        // b, a] give two reminders; a non-null empty list clears all reminders.
                        editItem.remindKeys.map { entity ->
                            EventReminder.fromKey(entity)
                        }.distinctBy { prompt ->
                            prompt.key
                        }
                    } else {
                        currentUi.selectedReminds
                    },

                sendSms = editItem.sendSms ?: currentUi.sendSms,

                selectedColor =
                    if (editItem.colorKey != null) {
                        EventColor.fromKey(editItem.colorKey) ?: currentUi.selectedColor
                    } else { currentUi.selectedColor },

                recurrence =
                    if (editItem.recurrenceKey != null) {
                        Recurrence.fromKey(editItem.recurrenceKey) ?: currentUi.recurrence
                    } else { currentUi.recurrence },


                location = editItem.location ?: currentUi.location, // ✅ fallback از currentUi اگر editItem.location nullable باشد

                link = editItem.link ?: currentUi.link, // ✅ fallback از currentUi اگر editItem.link nullable باشد

                description =
                    if (editItem.description != null) {
                        // A non-null empty description still replaces the current one. The
                        // more-options section can only be opened here: it stays visible once set,
                        // and it opens when a recurrence, location, link or description is
                        // supplied.
                        editItem.description
                    } else { currentUi.description },


                moreOptionVisibility = currentUi.moreOptionVisibility ||
                        editItem.recurrenceKey != null ||
                        editItem.location != null ||
                        editItem.link != null ||
                        editItem.description != null,
            )
        }

        // Stored values override the first pass; firstOrNull reads only the first emission, and
        // null link, description or location become empty strings.
        grandeID?.let { eventId ->
            val event = viewModel.eventRepository.getEvent(eventId).firstOrNull() ?: return

            viewModel.uiState.update { current ->
                current.copy(
                    title = event.title,
                    startDate = EventDateTime.toDate(event.dateTime),
                    startTime = EventDateTime.toTime(event.dateTime),
                    selectedDuration = event.duration,
                    selectedReminds = event.reminds,
                    sendSms = event.sendSms,
                    selectedColor = event.color,
                    moreOptionVisibility = current.moreOptionVisibility ||
                            !event.description.isNullOrBlank() ||
                            !event.location.isNullOrBlank() ||
                            !event.link.isNullOrBlank() ||
                            event.recurrence != Recurrence.None,
                    link = event.link ?: "",
                    description = event.description ?: "",
                    location = event.location ?: "",
                    recurrence = event.recurrence,
                    editingEvent = event,
                    calendarId = event.calendarId,
                )
            }
            // Reminders go through viewModel.onAction as a SetReminders action instead of being
            // written into uiState here.
            val reminder = event.reminders.map { remind ->
                ReminderMapper.toItem(remind, false)
            }.let { reminders ->
                EditEventAction.SetReminders(reminders)
            }
            viewModel.onAction(reminder)
        }
    }
}
