/*
 * Clears every key in the promo preferences DataStore in one edit, leaving it empty.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class PromoLoader(private val loader: WhatsNewRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (loader.repository as PromoRepositoryImpl).preferences.dataStore.edit { it.clear() }
    }

}
