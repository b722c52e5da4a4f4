package app.sync.tasks

import calendarcards.CalendarDayInfo
import calendar.bridge.CalendarDateConverter
import unnamed.CalendarDateProvider

internal class DateLookupFunction(
    private val kind: Int,
    private val owner: CalendarDayInfo,
) : (Any?) -> Any? {
    /**
     * p1 must be an Int (a calendar type for kind 0, a grid position otherwise), or the cast throws.
     * Kind 0 gives today in that calendar (an AbstractDate), the others the converter's date there.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> CalendarDateProvider.getInstance(owner.context).getDate(p1 as Int)
        else -> with(owner.secondary as CalendarDateConverter) { getDateAt(p1 as Int) }
    }
}
