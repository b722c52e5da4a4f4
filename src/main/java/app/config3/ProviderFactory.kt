/*
 * Supplies zero-argument factories that each return a new AppConfigDao or CurrentUserIdProvider
 * instance, typed as Any.
 */
package app.config3

import app.config6.AppConfigDao
import app.profile2.CurrentUserIdProvider

internal class ProvideConfigDao : () -> Any {
    override fun invoke(): Any = AppConfigDao()
}

internal class ProvideConfigProvider : () -> Any {
    override fun invoke(): Any = CurrentUserIdProvider()
}
