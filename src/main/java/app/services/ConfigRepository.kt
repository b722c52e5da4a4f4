package app.services

import android.content.Context
import app.banner.ServiceFactory
import app.card.sort.CardListSaveCoroutine
import app.card.sort.SourceFactory
import app.cards.CardOrderStore
import app.config3.ProviderFactory
import app.config5.AppConfigModel
import app.layout2.LazyFactory
import app.location3.AppSettings
import app.profile.ProfileStore
import app.theme.sync.ProviderFactory as ThemeProviderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigRepository {

    val storeLazy: Lazy<*>
    val sourceLazy: Lazy<*>

    /**
     * Kinds 2 to 5 each pick their own pair of providers; every other value takes the
     * ServiceFactory pair.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> {
                sourceLazy = LazyFactory.create(ThemeProviderFactory.VERSION_PROVIDER_ALT)
                storeLazy = LazyFactory.create(ThemeProviderFactory.DATABASE_PROVIDER)
            }
            4 -> {
                sourceLazy = LazyFactory.create(ProviderFactory.SECOND)
                storeLazy = LazyFactory.create(ProviderFactory.FIRST)
            }
            3 -> {
                sourceLazy = LazyFactory.create(SourceFactory.detailFactoryAlt)
                storeLazy = LazyFactory.create(SourceFactory.defaultFactory)
            }
            2 -> {
                sourceLazy = LazyFactory.create(SourceFactory.detailFactory)
                storeLazy = LazyFactory.create(SourceFactory.cardFactoryAlt)
            }
            else -> {
                sourceLazy = LazyFactory.create(ServiceFactory.secondary)
                storeLazy = LazyFactory.create(ServiceFactory.primary)
            }
        }
    }

    constructor(context: Context) {
        LazyFactory.create(LazyServiceFactory.apiClient)
        LazyFactory.create(LazyServiceFactory.remoteSource)
        LazyFactory.create(LazyServiceFactory.statsTracker)
        sourceLazy = LazyFactory.create(LazyServiceFactory.appDataStore)
        storeLazy = LazyFactory.create(LazyServiceFactory.contextStore)
    }

    /**
     * The cast throws ClassCastException if storeLazy came from a factory that yields anything
     * other than a CardOrderStore.
     */
    fun getStore(): CardOrderStore = storeLazy.value as CardOrderStore

    fun buildSettings(): AppConfigModel {
        // sourceLazy must yield AppSettings here, as appDataStore does in the Context constructor;
        // anything else throws on the cast.
        val profileId = (sourceLazy.value as AppSettings).getProfileId()
        val cardVersion = getStore().getPrefs().getInt("cardVerKey", 0)
        val cardOrderList = getStore().getCardOrder()
        // An empty order gives an empty string; otherwise the ids are joined with commas, e.g. [3,
        // 1, 2] gives "3,1,2".
        val cardOrderString = if (cardOrderList.isEmpty()) "" else cardOrderList.joinToString(",")
        val messageVersion = getStore().getPrefs().getInt("ID_mess_UpdateSoft", 0)
        // The lookup result is nullable, so the default is applied again when the model is built.
        val theme = getStore().getPrefs().getString("theme_key", "default_theme")
        return AppConfigModel(
            profileId,
            cardVersion,
            messageVersion,
            cardOrderString,
            theme ?: "default_theme"
        )
    }

    fun syncItems(items: List<*>) {
        // Here sourceLazy must yield a ProfileStore, or the cast throws.
        val profileId = (sourceLazy.value as ProfileStore).getProfileId2()
        launchSync(profileId, items)
    }

    fun launchSync(profileId: String?, items: List<*>) {
        // Each call makes a new IO scope and keeps no job, so saves started here are never
        // cancelled from this class.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(block = CardListSaveCoroutine(items, this, profileId, null))
    }
}
