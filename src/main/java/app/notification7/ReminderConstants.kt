package app.notification7

/**
 * The fixed reminder choices of the reminder and note screens. The seven reminder slots follow
 * R.array.array_alarm (and remindTitleArray, remind_dialog items): at the moment, 10 and 30 minutes,
 * 1 and 2 hours, 1 day and 1 week before; a slot's value is its offset in minutes, as remind_table's
 * "minute" column stores it. The colours follow the colour buttons of the add screen (blue, red,
 * green, yellow), then the grey of kind-2 items.
 */
object ReminderConstants {
    const val REMIND_OPTION_COUNT = 7
    const val REMINDER_COUNT = REMIND_OPTION_COUNT
    const val ALARM_COUNT = REMIND_OPTION_COUNT
    const val DAY_COUNT = REMIND_OPTION_COUNT
    const val itemsCount = REMIND_OPTION_COUNT

    @JvmField
    val minuteValues = intArrayOf(0, 10, 30, 60, 120, 1440, 10080)

    /** The stored reminder kinds: each slot's minute offset. */
    @JvmField
    val remindTypes = minuteValues

    @JvmField
    val DAY_BITS = minuteValues

    @JvmField
    val colors = arrayOf("#1E88E5", "#E53935", "#43A047", "#FDD835", "#9E9E9E")

    /** A note's status dot takes the note's colour. */
    @JvmField
    val statusColors = colors
}
