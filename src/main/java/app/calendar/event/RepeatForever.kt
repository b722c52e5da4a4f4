package app.calendar.event

/**
 * The end of a recurrence that never ends; it passes 0, 0 to the base.
 */
object RepeatForever : RecurrenceEnd(0, 0) {
    override fun equals(other: Any?): Boolean = other is RepeatForever

    override fun hashCode(): Int = -1645390569

    override fun toString(): String = "Forever"
}
