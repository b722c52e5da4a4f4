/*
 * Creates an object for its id on each invoke, so each preset can serve as a lazy initializer. Ids
 * 0 to 3 each give a fresh ProfileStore, 4 and 5 new repository and DAO objects, 6 the AppSettings
 * instance for the application context, and any other id the ThemeProfileDao instance.
 */
package app.profile2

import account.work.AccountRepository2
import app.config6.AppConfigDao
import app.location3.AppSettings
import app.profile.ProfileStore
import theme.storage.ThemeProfileDao
import unnamed.MainApplication2

class ProviderFactory(@JvmField val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> ProfileStore()
            1 -> ProfileStore()
            2 -> ProfileStore()
            3 -> ProfileStore()
            4 -> AccountRepository2()
            5 -> AppConfigDao()
            6 -> AppSettings.getInstance(MainApplication2.Companion.getAppContext())
            else -> ThemeProfileDao.getInstance()
        }
    }

    /**
     * One preset per id; LOGIN_FACTORY's 7 falls to the else branch, and a Lazy on any of the
     * first four gets its own ProfileStore.
     */
    companion object {
        @JvmField
        val REPOSITORY_FACTORY_0 = ProviderFactory(0)

        @JvmField
        val REPOSITORY_FACTORY_1 = ProviderFactory(1)

        @JvmField
        val REPOSITORY_FACTORY_2 = ProviderFactory(2)

        @JvmField
        val REPOSITORY_FACTORY_3 = ProviderFactory(3)

        @JvmField
        val LOCAL_STORE_FACTORY = ProviderFactory(4)

        @JvmField
        val REMOTE_STORE_FACTORY = ProviderFactory(5)

        @JvmField
        val CONTEXT_FACTORY = ProviderFactory(6)

        @JvmField
        val LOGIN_FACTORY = ProviderFactory(7)
    }
}
