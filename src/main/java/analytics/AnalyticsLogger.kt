/*
 * Forwards each event's name to Analytics2 as a click under "MyToday".
 */
package analytics

import unnamed.Analytics2
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(eventType: AnalyticsEvent) {
        Analytics2.logClickEvent("MyToday", eventType.eventName, null)
    }
}
