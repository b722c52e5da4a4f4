package eventlog;

import app.events2.AnalyticsEvent;
import unnamed.AnalyticsLogger;

/**
 * The events screens' analytics logger (Hilt builds it with its no-argument constructor): every
 * event is logged under the "eventManagement" page, a click as a click event, the others as
 * events with that page as prefix.
 */
public final class FirebaseLogger {
    private static final String PAGE_NAME = "eventManagement";

    public FirebaseLogger() {
    }

    public FirebaseLogger(int i) {
    }

    public void logPrefixedEvent(AnalyticsEvent event) {
        AnalyticsLogger.logEvent(PAGE_NAME, event.getEventName(), null);
    }

    public void logClickEvent(AnalyticsEvent event) {
        AnalyticsLogger.logClickEvent(PAGE_NAME, event.getEventName(), null);
    }
}
