/*
 * Resolves each input tag to a list through the range collector's use case and concatenates the
 * lists in input order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectListsCoroutine(val inputs: List<ItemSourceTag>, val ranges: RangeCollector) : suspend (CoroutineScope) -> List<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): List<Any?> {
        val resolvedValues = ArrayList<List<Any?>>(inputs.size)

        for (input in inputs) {
            // Resolve value using the range collector
            val collector = ranges.useCase.value
            // A failed execute, or a source whose first value is null, contributes an empty list.
            // Such a tag therefore adds no items and does not stop the loop.
            val source = collector.execute(input).getOrNull()
            val value = if (source != null) CoroutineLauncher.firstValue(source) as List<Any?>? else null
            resolvedValues.add(value ?: emptyList<Any?>())
        }

        // Flatten the resolved values into a single list
        return resolvedValues.flatten()
    }
}
