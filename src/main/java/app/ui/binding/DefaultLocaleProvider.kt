/*
 * Function object that returns ThemeResourceManager.getInstance() when invoked; the companion
 * holds one shared instance.
 */
package app.ui.binding

import app.theme.apply.ThemeResourceManager

class DefaultLocaleProvider : () -> Any? {

    override fun invoke(): Any? = ThemeResourceManager.getInstance()

    companion object {
        @JvmField val instance = DefaultLocaleProvider()
    }
}
