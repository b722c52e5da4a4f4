/*
 * Function object returning NotificationHelper.instance each time it is invoked.
 */
package app.notification.settings

import app.notification4.NotificationHelper

object InstanceProviderLambda : Function0<NotificationHelper> {
    override fun invoke(): NotificationHelper {
        return NotificationHelper.instance
    }
}
