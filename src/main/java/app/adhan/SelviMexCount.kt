package app.adhan

/**
 * The adhan log's counts over the report period, as AdhanScheduler.recordEvent fills them: early
 * counts plays within the tolerance (on time), late plays after it, missed the adhans that did not
 * play, and played the missed ones whose adhan was switched on (registered) at the time.
 */
class SelviMexCount {
    var early: Int = 0
    var late: Int = 0
    var missed: Int = 0
    var played: Int = 0
}
