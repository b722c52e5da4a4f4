/*
 * Pairs one occurrence with the instant its reminder is due.
 */
package app.calendar.event

import app.date.Epoch

data class EventReminder(
    val eventRecurrenceModel: EventRecurrenceModel,
    val remindTime: Epoch
)
