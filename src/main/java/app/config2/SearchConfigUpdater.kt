package app.config2

import android.content.ContentValues
import app.config6.AppConfigDao
import app.db.AppConfigTable
import app.usecase.UseCase
import com.prilavel.update.data.model.FcmLogConfig
import com.prilavel.update.data.model.SearchConfig
import app.ui.coroutines.launchInScope
import kotlinx.coroutines.Dispatchers

/**
 * Updates the current profile's config row from either an FCM log config or a search config,
 * chosen by the constructor's kind. Kind 0 launches FcmLogUpdateTask on the IO dispatcher, so
 * invoke returns before that write happens. Any other kind writes the search settings
 * synchronously on the caller's thread. The kind also picks which shared DependencyProvider
 * instances back the lazy DAO and theme provider.
 */
class SearchConfigUpdater(private val kind: Int) : UseCase<Any, Unit>() {
    override fun invoke(parameters: Any) {
        when (kind) {
            KIND_FCM_LOG -> {
                // A parameter of the wrong type throws ClassCastException here, before anything is
                // launched.
                val config = parameters as FcmLogConfig
                launchInScope(Dispatchers.IO) { FcmLogUpdateTask(config = config, handler = this@SearchConfigUpdater).run() }
            }
            else -> updateConfig(parameters as SearchConfig)
        }
    }

    fun updateConfig( config: SearchConfig) {
        val profileConfig = themeProvider.value.currentTheme
        val provider = configDao.value
        // Each null field falls back to the stored value. For example, a config with only
        // debounceTime set rewrites the other five columns with the values they already hold.
        val daysCount = config.collectLogsDaysCount ?: profileConfig.collectLogsDaysCount
        val collectLog = config.shouldCollectLog ?: profileConfig.shouldCollectSearchLog
        val debounce = config.debounceTime ?: profileConfig.debounceTime
        val version = config.searchTagsVersion ?: profileConfig.searchResultsVersion
        val searchType = config.searchType ?: profileConfig.searchType
        val sendLog = config.shouldSendLog ?: profileConfig.shouldSendSearchLog
        val profileId = profileConfig.profileId
        provider.database
        val values = ContentValues()
        values.put("SearchCollectLogDays", daysCount)
        values.put("CollectSearchLog", collectLog)
        values.put("DebounceTime", debounce)
        values.put("SearchTagVersion", version)
        values.put("SearchType", searchType)
        values.put("SendSearchLog", sendLog)
        AppConfigTable.getDatabase().update("AppConfigs", values, "ProfileId LIKE ?", arrayOf(profileId))
    }

    /**
     * Kind 1 uses the secondary DAO provider, and every other kind, including 0, uses the
     * alternate one; both build AppConfigDao. The casts are unchecked.
     */
    val configDao: Lazy<AppConfigDao> = if (kind == KIND_CONFIG_ALT) lazy(DependencyProvider.CONFIG_DAO_SECONDARY) as Lazy<AppConfigDao> else lazy(
        DependencyProvider.CONFIG_DAO_ALT
    ) as Lazy<AppConfigDao>
    /**
     * Kind 1 takes THEME_PROVIDER_ALT and every other kind takes THEME_PROVIDER; both produce a
     * ThemeConfigProvider.
     */
    val themeProvider: Lazy<ThemeConfigProvider> = if (kind == KIND_CONFIG_ALT) lazy(DependencyProvider.THEME_PROVIDER_ALT) as Lazy<ThemeConfigProvider> else lazy(
        DependencyProvider.THEME_PROVIDER
    ) as Lazy<ThemeConfigProvider>

    companion object {
        private const val KIND_FCM_LOG = 0
        private const val KIND_CONFIG_ALT = 1
    }
}
