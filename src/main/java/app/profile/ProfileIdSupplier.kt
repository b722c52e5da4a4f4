/*
 * Supplies one of two singletons on demand: kind 0 yields AppSettings built from the app context,
 * any other kind yields ProfileTable; the two companion instances feed ProfileStore's lazy
 * properties.
 */
package app.profile

import app.db.ProfileTable
import app.di4.AppContextProvider
import app.function.NoArgFunction
import app.location3.AppSettings
import kotlin.jvm.internal.Lambda

class ProfileIdSupplier(arity: Int, val kind: Int) : Lambda<Any?>(arity), NoArgFunction {
    override fun invoke(): Any =
        when (kind) {
            0 -> AppSettings.getInstance(AppContextProvider.getAppContext())
            else -> ProfileTable.getInstance()
        }

    companion object {
        @JvmField
        val accountSupplier = ProfileIdSupplier(0, 0)

        @JvmField
        val databaseSupplier = ProfileIdSupplier(0, 1)
    }
}
