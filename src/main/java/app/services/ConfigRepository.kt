package app.services

import android.content.Context
import app.card.sort.CardListSaveCoroutine
import app.cards.CardOrderStore
import app.config2.DependencyProvider
import app.config3.ProvideConfigDao
import app.config3.ProvideConfigProvider
import app.config5.AppConfigModel
import app.layout2.LazyFactory
import app.location3.AppSettings
import app.profile.ProfileStore
import app.theme.sync.ValueUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigRepository {

    /** The AppConfigDao (or, from the Context constructor, the CardOrderStore) that settings are written to. */
    @JvmField
    val settingsStore: Lazy<*>
    /** What tells the current profile: ProfileStore, CurrentUserIdProvider, or (Context constructor) AppSettings. */
    @JvmField
    val profileProvider: Lazy<*>

    /**
     * Kinds 2, 3 and 5 (card order, card count, theme sync) read the profile from a ProfileStore;
     * kind 4 and every other value (popup and azan banner versions) from a CurrentUserIdProvider.
     * Each writes through an AppConfigDao.
     */
    constructor(kind: Int) {
        when (kind) {
            2, 3, 5 -> {
                profileProvider = LazyFactory.create(DependencyProvider.PROFILE_STORE)
                settingsStore = LazyFactory.create(DependencyProvider.CONFIG_DAO)
            }
            else -> {
                profileProvider = LazyFactory.create(ProvideConfigProvider())
                settingsStore = LazyFactory.create(ProvideConfigDao())
            }
        }
    }

    constructor(context: Context) {
        LazyFactory.create(LazyServiceFactory.apiClient)
        LazyFactory.create(LazyServiceFactory.remoteSource)
        LazyFactory.create(LazyServiceFactory.statsTracker)
        profileProvider = LazyFactory.create(LazyServiceFactory.appDataStore)
        settingsStore = LazyFactory.create(LazyServiceFactory.contextStore)
    }

    /**
     * The cast throws ClassCastException if settingsStore came from a factory that yields anything
     * other than a CardOrderStore.
     */
    fun getStore(): CardOrderStore = settingsStore.value as CardOrderStore

    fun buildSettings(): AppConfigModel {
        // profileProvider must yield AppSettings here, as appDataStore does in the Context constructor;
        // anything else throws on the cast.
        val profileId = (profileProvider.value as AppSettings).getProfileId()
        val cardVersion = getStore().prefs.getInt("cardVerKey", 0)
        val cardOrderList = getStore().getCardOrder()
        // An empty order gives an empty string; otherwise the ids are joined with commas, e.g. [3,
        // 1, 2] gives "3,1,2".
        val cardOrderString = if (cardOrderList.isEmpty()) "" else cardOrderList.joinToString(",")
        val messageVersion = getStore().prefs.getInt("ID_mess_UpdateSoft", 0)
        // The lookup result is nullable, so the default is applied again when the model is built.
        val theme = getStore().prefs.getString("theme_key", "default_theme")
        return AppConfigModel(
            profileId = profileId,
            cardVersion = cardVersion,
            inAppMessagingVersion = messageVersion,
            cardOrder = cardOrderString,
            selectedTheme = theme ?: "default_theme"
        )
    }

    fun syncItems(items: List<*>) {
        // Here profileProvider must yield a ProfileStore, or the cast throws.
        val profileId = (profileProvider.value as ProfileStore).getProfileId2()
        launchSync(profileId, items)
    }

    /**
     * Stores, on IO, whether the given profile skips the theme-download dialog (ValueUpdater writes
     * it through the AppConfigDao).
     */
    suspend fun updateBypassThemeDownloadDialog(profileId: String, isByPass: Boolean) {
        withContext(Dispatchers.IO, ValueUpdater(this, profileId, isByPass, null) as suspend CoroutineScope.() -> Unit)
    }

    fun launchSync(profileId: String?, items: List<*>) {
        // Each call makes a new IO scope and keeps no job, so saves started here are never
        // cancelled from this class.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(block = CardListSaveCoroutine(items, this, profileId, null) as suspend CoroutineScope.() -> Unit)
    }
}
