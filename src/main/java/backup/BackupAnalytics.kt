/*
 * Logs backup events as click events under the Backup category.
 */
package backup

import unnamed.Analytics2
object BackupAnalytics {

    fun logEvent(eventType: BackupEvent) {
        Analytics2.logClickEvent("Backup", eventType.eventName, null)
    }
}
