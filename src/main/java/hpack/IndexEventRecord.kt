package hpack

/**
 * A row of the legacy Index_EVENT table as EventDatabaseHelper.loadEvents reads it: the event's
 * calendar, texts, start date (year_s, month_s, day_s), reminder time, repeat rule (period and
 * kind of repeat, weekly days) and the app version that last wrote it. A restore rewrites calId,
 * the texts and updateVer before the row is inserted again.
 */
class IndexEventRecord(
    val id: Int,
    var calId: Long,
    var subject: String?,
    var comment: String?,
    var place: String?,
    val year: Int,
    val month: Int,
    val day: Int,
    val dayOfWeek: Int,
    val isDone: Boolean,
    val isRemind: Boolean,
    val hourRemind: Int,
    val minuteRemind: Int,
    val isRepeat: Boolean,
    val period: Int,
    val kind: Int,
    val color: Int,
    val weeklyDays: BooleanArray,
    var updateVer: Int,
)
