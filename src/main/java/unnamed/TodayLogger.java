/*
 * Reports a tap on a today item as a "MyToday" click event carrying the item's name.
 */
package unnamed;

public final class TodayLogger {

    /**
     * Logs an analytics event for the given today item.
     */
    public final void logToday(ReminderAction today) {
        AnalyticsLogger.logClickEvent("MyToday", today.name, null);
    }
}
