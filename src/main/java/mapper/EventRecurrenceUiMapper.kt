package mapper

import app.calendar.event.EventRecurrenceModel
import app.tutorial.EventRecurrenceInfo

/** An occurrence as a row of the monthly event list; the count is of all its participants. */
fun EventRecurrenceModel.toUiModel(): EventRecurrenceInfo =
    EventRecurrenceInfo(
        id = id,
        title = title,
        startDate = startDate,
        startTime = startTime,
        duration = duration,
        selectedReminds = selectedReminds,
        color = color,
        participationStatus = participationStatus,
        participantsCount = participants.size,
    )
