package app.theme2

import theme.storage.ThemeProfileDao

class ThemeApiProvider : () -> Any? {
    companion object {
        @JvmField
        val instance: ThemeApiProvider

        init {
            instance = ThemeApiProvider()
        }
    }

    /**
     * Every call asks ThemeProfileDao.lock for a new value; apiLazy keeps the first one.
     */
    override fun invoke(): Any? {
        return ThemeProfileDao.lock.create()
    }
}
