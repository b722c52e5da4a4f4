/*
 * Edits the page settings' DataStore with a CardLoaderStep for pageIndex. The edit is applied as
 * one atomic transaction and suspends until it is written.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class ContentLoader(private val source: PageSettings, private val pageIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.dataStore.edit(CardLoaderStep(pageIndex))
    }
}
