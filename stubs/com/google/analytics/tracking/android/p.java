/*
 * Stand-in for Google Analytics v2's EasyTracker (com.google.analytics.tracking.android), which no
 * Maven registry serves; it keeps the obfuscated names the app's code calls: p.a(context) gives the
 * tracker, a(activity) marks an activity started, a() marks one stopped. Analytics is a remote
 * service this build does not carry: the tracker only counts the started activities and sends
 * nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class p {
    private static p instance;
    private int activeActivities;

    private p() {}

    public static synchronized p a(Context context) {
        if (instance == null) {
            instance = new p();
        }
        return instance;
    }

    public synchronized void a(Activity activity) {
        activeActivities++;
    }

    public synchronized void a() {
        if (activeActivities > 0) {
            activeActivities--;
        }
    }
}
