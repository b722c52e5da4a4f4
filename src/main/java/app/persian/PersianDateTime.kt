package app.persian

/**
 * A Persian (solar) date with its hour and minute: what CalendarHelper.toPersianDateTime makes
 * of a device calendar event's start time.
 */
class PersianDateTime {
    @JvmField var year: Int = 0
    @JvmField var month: Int = 0
    @JvmField var day: Int = 0
    @JvmField var hour: Int = 0
    @JvmField var minute: Int = 0
}
