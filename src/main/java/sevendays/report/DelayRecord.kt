package sevendays.report

/**
 * One day of the adhan delay log: for each of the five adhans the time it was due and the minutes
 * it played late (-1 when it did not play). [date] is the day as yyyy-MM-dd.
 */
class DelayRecord {
    @JvmField var date: String = ""
    @JvmField var sobhDueDate: Long = 0
    @JvmField var zohrDueDate: Long = 0
    @JvmField var asrDueDate: Long = 0
    @JvmField var maghribDueDate: Long = 0
    @JvmField var eshaDueDate: Long = 0
    @JvmField var sobhDelay: Int = -1
    @JvmField var zohrDelay: Int = -1
    @JvmField var asrDelay: Int = -1
    @JvmField var maghribDelay: Int = -1
    @JvmField var eshaDelay: Int = -1
}
