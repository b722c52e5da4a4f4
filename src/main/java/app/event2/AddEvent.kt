/*
 * Holds the input for adding or editing an event, with every field nullable and defaulting to
 * null, so callers set only the values they have.
 */
package app.event2

import app.date.StructMonth
import app.date.TimeOfDay

data class AddEvent(
    val id: Long? = null,
    val title: String? = null,
    val date: StructMonth? = null,
    val time: TimeOfDay? = null,
    val duration: String? = null,
    val alarms: List<String>? = null,
    val sendSms: Boolean? = null,
    val color: Int? = null,
    val rrule: String? = null,
    val location: String? = null,
    val link: String? = null,
    val description: String? = null,
) : EventModel() {
    /**
     * Makes the inherited clone public by delegating to EventModel.
     */
    public override fun clone(): Any = super.clone()
}
