/*
 * Holds one event's fields; syncTime is declared outside the constructor, so equals, hashCode,
 * copy and toString ignore it.
 */
package app.calbeRel

data class CalbeRelEntity constructor(
        val eventId: Long,
        val eventType: String,
        val title: String,
        val dueDate: Long,
        val isChecked: Boolean,
        val color: Int,

) {
    var syncTime: Long = 0
}
