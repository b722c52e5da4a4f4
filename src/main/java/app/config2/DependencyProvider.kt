/*
 * Defines a function object that builds a new dependency on every call, picking the type by an
 * integer kind. The companion holds one shared instance per kind, which callers pass to lazy so
 * that each Lazy builds its object on first access.
 */
package app.config2

import app.config6.AppConfigDao
import app.profile.ProfileStore

class DependencyProvider(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            KIND_PROFILE_STORE -> ProfileStore()
            KIND_CONFIG_DAO -> AppConfigDao()
            KIND_THEME_PROVIDER -> ThemeConfigProvider()
            // Kinds 1 and 3 both build AppConfigDao; separate providers give separate Lazy holders
            // but the same type.
            KIND_CONFIG_DAO_ALT -> AppConfigDao()
            KIND_THEME_PROVIDER_ALT -> ThemeConfigProvider()
            else -> AppConfigDao()
        }
    }

    companion object {
        private const val KIND_PROFILE_STORE = 0
        private const val KIND_CONFIG_DAO = 1
        private const val KIND_THEME_PROVIDER = 2
        private const val KIND_CONFIG_DAO_ALT = 3
        private const val KIND_THEME_PROVIDER_ALT = 4
        private const val KIND_CONFIG_DAO_SECONDARY = 5

        val PROFILE_STORE: DependencyProvider = DependencyProvider(KIND_PROFILE_STORE)

        val CONFIG_DAO: DependencyProvider = DependencyProvider(KIND_CONFIG_DAO)

        val THEME_PROVIDER: DependencyProvider = DependencyProvider(KIND_THEME_PROVIDER)

        val CONFIG_DAO_ALT: DependencyProvider = DependencyProvider(KIND_CONFIG_DAO_ALT)

        val THEME_PROVIDER_ALT: DependencyProvider = DependencyProvider(KIND_THEME_PROVIDER_ALT)

        val CONFIG_DAO_SECONDARY: DependencyProvider = DependencyProvider(KIND_CONFIG_DAO_SECONDARY)
    }
}
