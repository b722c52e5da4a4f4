package app.sync.tasks

import calendarcards.CalendarDayInfo
import calendar.bridge.CalendarDateConverter

internal class DateLookupFunction(
    private val kind: Int,
    private val owner: CalendarDayInfo,
) : (Any?) -> Any? {
    /**
     * p1 must be an Int and owner.secondary a CalendarDateConverter, or the casts throw.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> with(owner.secondary as CalendarDateConverter) { getCurrentDate(p1 as Int) }
        else -> with(owner.secondary as CalendarDateConverter) { getDateAt(p1 as Int) }
    }
}
