package app.range

// True when range lies completely inside span
fun containsRange(span: LongRange, range: LongRange): Boolean {
    val start = span.start
    val rangeStart = range.start
    // Both ends are inclusive. Example: [2, 10] contains [2, 10] and [5, 5], but not [1, 4] or
    // [3, 11].
    if (start <= rangeStart) {
        val end = span.endInclusive
        if (rangeStart <= end) {
            val rangeEnd = range.endInclusive
            if (start <= rangeEnd && rangeEnd <= end) {
                return true
            }
        }
    }
    return false
}
