package sevendays.report

import app.date.StructDay

/**
 * A row of the seven-day adhan report: a day header ([SelviMexType.DATE]), one adhan of that day
 * ([SelviMexType.INFO], with its [entry]) or a day with no active adhan.
 */
class SelviMexItem() {
    @JvmField
    var type: SelviMexType = SelviMexType.INFO

    lateinit var entry: SelviMexEntry

    lateinit var date: StructDay

    constructor(entry: SelviMexEntry, date: StructDay) : this() {
        this.type = SelviMexType.INFO
        this.entry = entry
        this.date = date
    }

    /** The adhan of an INFO row, under the name the report screen reads it by. */
    val selviMex: SelviMexEntry
        get() = entry
}
