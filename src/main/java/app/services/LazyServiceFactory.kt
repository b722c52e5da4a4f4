/*
 * Function object that builds one service per invocation, chosen by kind; the companion holds one
 * shared factory per kind for lazy wrappers to call.
 */
package app.services

import account.work.AccountRepository2
import app.cards.CardOrderStore
import app.config6.AppConfigDao
import app.di4.AppContextProvider
import app.location3.AppSettings
import app.profile.ProfileStore

class LazyServiceFactory(private val kind: Int) : () -> Any? {
    /**
     * Kinds 0 to 3 construct a fresh object on each call, while 4 and any other value return
     * AppSettings.getInstance for the application context.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> CardOrderStore(AppContextProvider.getAppContext())
        1 -> ProfileStore()
        2 -> AccountRepository2()
        3 -> AppConfigDao()
        else -> AppSettings.getInstance(AppContextProvider.getAppContext())
    }

    companion object {
        @JvmField val contextStore = LazyServiceFactory(0)
        @JvmField val remoteSource = LazyServiceFactory(1)
        @JvmField val apiClient = LazyServiceFactory(2)
        @JvmField val statsTracker = LazyServiceFactory(3)
        @JvmField val appDataStore = LazyServiceFactory(4)
    }
}
