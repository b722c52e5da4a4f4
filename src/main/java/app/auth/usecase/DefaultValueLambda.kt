/*
 * Lazy initializer whose invoke returns the ThemeProfileDao singleton; INSTANCE is one shared
 * zero-arity instance.
 */
package app.auth.usecase

import theme.storage.ThemeProfileDao
import kotlin.jvm.internal.Lambda

class DefaultValueLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    @Override
    override fun invoke(): Any? {
        return ThemeProfileDao.getInstance()
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultValueLambda(0)
    }
}
