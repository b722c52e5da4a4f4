package app.news3

import app.notification6.NotificationHelper

/**
 * Each run shows unread notifications through a new NotificationHelper.
 */
suspend fun NewsChecker.task() {
    NotificationHelper(context).showUnreadNotifications()

}
