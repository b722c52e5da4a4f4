/*
 * Gives a lambda that calls NotificationHelper.getInstance() each time it runs.
 */
package app.setting.prayer

import app.notification4.NotificationHelper

object PrayTimesDefaultProvider {
    val instance: () -> NotificationHelper = {
        NotificationHelper.getInstance()
    }
}
