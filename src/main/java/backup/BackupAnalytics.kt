package backup

import com.bumptech.glide.d_2

object BackupAnalytics {

    fun logEvent(eventType: BackupEvent) {
        // Every event goes under the "Backup" category with its eventName and null as the third
        // argument.
        d_2.B("Backup", eventType.eventName, null)
    }
}
