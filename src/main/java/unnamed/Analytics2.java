/*
 * Logs named analytics events through FirebaseAnalytics. Each method gets the instance only when
 * analytics is enabled, builds the event name, logs it (FirebaseAnalytics.logEvent enqueues it on
 * the measurement client) and then reads the app context, as BaseActivity.sendFireBaseLog does.
 * Every exception is printed and swallowed, so logging never fails the caller.
 */
package unnamed;

import android.os.Bundle;

import app.di4.AppContextProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

// Utility class for logging analytics events.
public class Analytics2 {

    // Static method for logging a generic event with a String name.
    public static void logEvent(String name) {
        try {
            FirebaseAnalytics firebaseAnalytics = MainApplication2.getFirebaseAnalyticsIfEnabled();
            if (firebaseAnalytics == null) {
                // With analytics off, nothing is logged and the context is not read.
                return;
            }
            // logEvent sends no parameter bundle.
            firebaseAnalytics.logEvent(name, null);
            AppContextProvider.getAppContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Static method for logging click events, formatted as "clk_category_action".
    public static void logClickEvent(String category, String action, Bundle params) {
        try {
            FirebaseAnalytics firebaseAnalytics = MainApplication2.getFirebaseAnalyticsIfEnabled();
            if (firebaseAnalytics == null) {
                return;
            }
            // For example, category "menu" and action "open" give "clk_menu_open".
            String fullName = "clk_" + category + "_" + action;
            firebaseAnalytics.logEvent(fullName, params);
            AppContextProvider.getAppContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Static method for logging an event with a Bundle of parameters.
    public static void logEventWithBundle(String category, String action, Bundle params) {
        try {
            FirebaseAnalytics firebaseAnalytics = MainApplication2.getFirebaseAnalyticsIfEnabled();
            if (firebaseAnalytics == null) {
                return;
            }
            // Same pattern without the prefix: "menu" and "open" give "menu_open".
            String fullName = category + "_" + action;
            firebaseAnalytics.logEvent(fullName, params);
            AppContextProvider.getAppContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
