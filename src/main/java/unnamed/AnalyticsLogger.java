/*
 * The screens' analytics calls: each one is logged to Firebase Analytics by d_2, whose B writes a
 * click as "clk_<page>_<item>", C an event under its own name and D one named "<prefix>_<event>".
 */
package unnamed;

import android.os.Bundle;
import com.bumptech.glide.d_2;

public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logClickEvent(String page, String item, Bundle params) {
        d_2.B(page, item, params);
    }

    public static void logEvent(String eventName) {
        d_2.C(eventName);
    }

    public static void logEvent(String prefix, String eventName, Bundle params) {
        d_2.D(prefix, eventName, params);
    }

    public static void logEventWithBundle(String prefix, String eventName, Bundle params) {
        d_2.D(prefix, eventName, params);
    }
}
