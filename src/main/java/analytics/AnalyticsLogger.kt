package analytics

import com.bumptech.glide.d_2

object AnalyticsLogger {
    @JvmStatic
    fun logEvent(eventType: AnalyticsEvent) {
        // Every event goes out with the same fixed "MyToday" first argument and a null last one.
        d_2.B("MyToday", eventType.eventName, null)
    }
}
