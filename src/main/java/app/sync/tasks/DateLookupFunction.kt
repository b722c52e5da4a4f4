package app.sync.tasks

import account.profile2.DataHelper
import calendar.bridge.CalendarDateConverter

internal class DateLookupFunction(
    private val kind: Int,
    private val owner: DataHelper,
) : (Any?) -> Any? {
    /**
     * p1 must be an Int and owner.secondary a CalendarDateConverter, or the casts throw.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> with(owner.secondary as CalendarDateConverter) { getCurrentDate(p1 as Int) }
        else -> with(owner.secondary as CalendarDateConverter) { getDateAt(p1 as Int) }
    }
}
