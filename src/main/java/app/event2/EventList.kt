/*
 * Selects events by year, month and day, each of them nullable.
 */
package app.event2

data class EventList(
    val year: Int?,
    val month: Int?,
    val day: Int?
) : EventModel() {
    public override fun clone(): Any = super.clone()
}
