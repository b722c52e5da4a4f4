/*
 * Turns a stream of version arrays into sets of changed key names. Each array is compared with the
 * one kept in cursor.flow, and then it replaces that stored array.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Compares each new version array with the previous one and emits the keys
 * whose versions changed.
 */
class ChangedKeysCollector(
    val cursor: FlowHolder,
    val ignoreEmpty: Boolean,
    val collector: FlowCollector<Set<String>>,
    val keys: Array<String>,
    val indices: IntArray
) : FlowCollector<IntArray> {

    suspend fun collectChangedKeys(changed: IntArray) {
        if (cursor.flow == null) {
            // no previous versions yet: report every key if requested
            if (ignoreEmpty) {
                collector.emit(keys.toSet())
            }
        } else {
            val changedColumns = ArrayList<String>()
            var index = 0

            for (key in keys) {
                val previous = checkNotNull(cursor.flow) as IntArray
                // indices maps each key's position to its column. Example: keys [a, b], indices
                // [2, 0], previous [1, 5, 7], new [1, 5, 9] gives {a}.
                val column = indices[index]
                if (previous[column] != changed[column]) {
                    changedColumns.add(key)
                }
                index++
            }

            if (changedColumns.isNotEmpty()) {
                val emitted = changedColumns.toSet()
                collector.emit(emitted)
            }
        }

        // Stored even when nothing was emitted, so the next array is compared with this one rather
        // than an older one.
        cursor.flow = changed
    }

    override suspend fun emit(value: IntArray) {
        collectChangedKeys(value)
    }
}
