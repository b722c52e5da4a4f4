/*
 * Identifies one event by its id, with an optional date, as an EventModel.
 */
package app.event2

import app.date.StructMonth

data class EventDetail(
    val eventId: Long,
    val date: StructMonth?
) : EventModel() {
    public override fun clone(): Any = super.clone()
}
