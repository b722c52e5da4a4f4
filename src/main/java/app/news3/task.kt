package app.news3

import unnamed.NewsNotifier

/**
 * Each run shows unread notifications through a new NewsNotifier.
 */
suspend fun NewsChecker.task() {
    NewsNotifier(context).showNewsNotifications()

}
