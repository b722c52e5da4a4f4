/*
 * Each invocation builds and returns a new WidgetUpdater, typed as Any?.
 */
package app.defaults

import app.notification4.WidgetUpdater

object DefaultInstanceFactory : () -> Any? {
    override fun invoke(): Any? = WidgetUpdater()
}
