/*
 * The screens' analytics calls: each one is logged to Firebase Analytics by Analytics2, whose
 * logClickEvent writes a click as "clk_<page>_<item>", logEvent an event under its own name and
 * logEventWithBundle one named "<prefix>_<event>".
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logClickEvent(String page, String item, Bundle params) {
        Analytics2.logClickEvent(page, item, params);
    }

    public static void logEvent(String eventName) {
        Analytics2.logEvent(eventName);
    }

    public static void logEvent(String prefix, String eventName, Bundle params) {
        Analytics2.logEventWithBundle(prefix, eventName, params);
    }

    public static void logEventWithBundle(String prefix, String eventName, Bundle params) {
        Analytics2.logEventWithBundle(prefix, eventName, params);
    }
}
