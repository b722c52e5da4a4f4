/*
 * Takes a set of candidate strings and keeps every configured pattern that matches one of them. It
 * narrows those matches with SelectionHelper and forwards the result only when it is non-empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PatternFilter(val downstream: FlowCollector<SegmentList>, val patterns: Array<String>) :
    FlowCollector<Any?> {
    override suspend fun collect(value: Any?) {
        val candidates = value as Set<String>
        val matched = SegmentList()
        for (pattern in patterns) {
            for (candidate in candidates) {
                if (StringMatcher.matches(pattern, candidate, true)) {
                    // A pattern that matches several candidates is added once for each match.
                    matched.add(pattern)
                }
            }
        }
        val result = SelectionHelper.pickActiveOrDefault(matched)
        if (!result.backing.isEmpty()) downstream.collect(result)
    }
}
