/*
 * Loads all data, then writes the index of the last item with status 1 into the holder's state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class LastHighlightIndexCoroutine(
    private val source: DataLoader,
    private val dataHolder: HighlightHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.loadAll()
        val result = dataHolder.state
        
        val data = dataHolder.data
        
        // Last item with status 1; falls back to 0 when none is found
        val answeredIndex = data.indexOfLast { it.status == 1 }
        
        // indexOfLast gives -1 when nothing matches, and this maps it to 0; statuses [0, 1, 1]
        // give 2.
        val highlightedIndex = if (answeredIndex > 0) answeredIndex else 0
        
        result.value = highlightedIndex
    }
}
