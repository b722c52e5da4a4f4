/*
 * Builds the services that AccountRepository2 creates lazily, as no-argument functions whose kind
 * picks the result. Kind 0 gives the account table, kind 1 the app settings, and any other kind a
 * birthday event updater.
 */
package account.work

import app.db.AccountTable
import app.di4.AppContextProvider
import app.location3.AppSettings
import app.reminder3.BirthdayEventUpdater
import kotlin.jvm.internal.Lambda

class ServiceFactory(
    arity: Int,
    private val kind: Int,
) : Lambda<Any?>(arity),
    () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> AccountTable.getInstance()
            1 ->
                AppSettings.getInstance(
                    AppContextProvider.getAppContext(),
                )

            else ->
                BirthdayEventUpdater(
                    AppContextProvider.getAppContext(),
                )
        }

    companion object {
        @JvmField val DATABASE_FACTORY = ServiceFactory(0, 0)

        @JvmField val SESSION_FACTORY = ServiceFactory(0, 1)

        @JvmField val STORAGE_FACTORY = ServiceFactory(0, 2)
    }
}
