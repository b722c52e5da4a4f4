package app.range

/**
 * A span of time between two instants in epoch milliseconds, start and end included.
 */
data class DateRange(
    val start: Long,
    val end: Long,
)
