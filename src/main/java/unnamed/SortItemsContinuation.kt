/*
 * Loads sound items either from stored DAO entries or from the repository, depending on sortMode,
 * then marks and updates their status, sorts them with a locale collator and publishes the sorted
 * list.
 */
package unnamed

import java.text.Collator
import java.util.Collections

internal class SortItemsContinuation(private val viewModel: MediaImportViewModel) {

    suspend fun sortItems() {
        val items: List<SoundModel?>

        // Only sortMode 1 takes the repository path; every other value converts the stored
        // entries.
        if (viewModel.sortMode != 1) {
            // Convert the stored entries and collect their results
            val entries = AppUtils.toModel(
                (viewModel.repository as SoundRepositoryImpl).source.dao.entries, true, false, ListTransform(27)
            ).map { ItemConverter.convert(it) }

            items = ArrayUtils.collectAll(entries.toTypedArray())
        } else {
            items = fetchAllItems()
        }

        viewModel.markItemUploaded(items)
        viewModel.updateItemStatus(items)
        val settings = viewModel.settings
        val sortFlag = viewModel.sortDirection
        val collator = Collator.getInstance()
        // Sorts the list in place, so the same list object is both stored in mediaItems and posted
        // below.
        Collections.sort(
            items,
            SortComparator(
                settings, sortFlag, collator
            )
        )
        viewModel.mediaItems = items
        viewModel.messageEvent.postValue(items)
    }

    private suspend fun fetchAllItems(): List<SoundModel?> {
        return (viewModel.repository as SoundRepositoryImpl).getAllItems(viewModel.shouldRefresh())
    }
}
