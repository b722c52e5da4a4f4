package app.card.sort

import app.config2.DependencyProvider
import app.layout2.LazyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores a profile's default card order (the role the merged app.multi.MultiTypeHolder played as
 * its kind 6, which ProfileEventSync calls as its local data source): the order is written
 * comma-joined, then the profile's card version is set to 1 (CardOrderSaveCoroutine).
 */
class CardOrderLocalSource {
    /** The AppConfigDao the order and version are written through. */
    @JvmField
    val stateHolder: Lazy<*> = LazyFactory.create(DependencyProvider.CONFIG_DAO_SECONDARY)

    suspend fun addCardOrder(profileId: String, cardOrder: List<*>?) {
        withContext(Dispatchers.IO, CardOrderSaveCoroutine(this, profileId, cardOrder, null) as suspend CoroutineScope.() -> Unit)
    }
}
