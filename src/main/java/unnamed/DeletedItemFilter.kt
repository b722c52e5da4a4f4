/*
 * Wraps a collector so each emitted reminder list reaches it without DELETED items, sorted by
 * RecordComparator.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DeletedItemFilter(
    private val delegate: FlowCollector<List<ReminderItem>>
) : FlowCollector<List<ReminderItem>> {
    override suspend fun emit(value: List<ReminderItem>) {
        val filtered = value.filter { it.status != ItemStatus.DELETED }
        val sorted = filtered.sortedWith(RecordComparator())
        delegate.emit(sorted)
    }
}
