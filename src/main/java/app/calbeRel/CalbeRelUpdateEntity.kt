/*
 * Immutable holder pairing an id with an event's type, title, due date and color, without a
 * checked flag or sync time.
 */
package app.calbeRel

data class CalbeRelUpdateEntity(
    val id: Long,
    val eventId: Long,
    val eventType: String,
    val title: String,
    val dueDate: Long,
    val color: Int
)
