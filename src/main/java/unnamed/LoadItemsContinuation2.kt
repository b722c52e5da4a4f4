/*
 * Builds the occasion list through LoadOccasionsAction and, on success, stores the items in the
 * view holder and hands display to OccasionContentLoader on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadItemsContinuation2(private val owner: OccasionCardViewHolder) {
    suspend fun loadOccasions() {
        val context = owner.context
        val logger = LogInitializer(owner.context)
        val listBuilder = OccasionListBuilder(context, logger)
        val action = LoadOccasionsAction(listBuilder)
        // Any result other than Success leaves the holder's items unchanged and shows nothing.
        when (val result = action.execute(Unit)) {
            is Result2.Success<*> -> {
                owner.items = result.data as List<OccasionItem?>?
                // The loaded list is shown on the main thread
                withContext(Dispatchers.Main, OccasionContentLoader(owner))
            }
        }
    }
}
