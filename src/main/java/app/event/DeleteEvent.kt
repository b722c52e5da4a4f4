/*
 * StatusBase subtype carrying the full event recurrence detail to delete.
 */
package app.event

data class DeleteEvent(val details: EventRecurrenceDetail) : StatusBase()
