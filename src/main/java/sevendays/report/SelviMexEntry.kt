package sevendays.report

/**
 * One adhan of a report day: [name] is the string id of the prayer, [time] the time it was due
 * (also read as [dueDate]) and [delay] the minutes it played late, -1 when it did not play. A delay
 * up to [tolerance] counts as on time, as AdhanScheduler counts it.
 */
class SelviMexEntry(
    @JvmField val name: Int,
    @JvmField val eventId: Int,
    @JvmField val delay: Int,
    @JvmField val time: Long,
    @JvmField val tolerance: Int
) {
    val dueDate: Long
        get() = time

    val state: SelviMexState
        get() = when {
            delay == -1 -> SelviMexState.NOT_PLAY
            delay <= tolerance -> SelviMexState.ON_TIME
            else -> SelviMexState.WITH_DELAY
        }
}
