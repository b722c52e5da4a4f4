/*
 * Dispatches app broadcasts by action. autoCloseActivity is reposted on the app event bus, and
 * minute_left and updateAction refresh widgets with the initialized flag set true and false
 * respectively. Every other action is handled as a BROADCAST event, followed by scheduling startup
 * work.
 */
package com.prilavel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppEventBus;
import app.calendar2.PackageInstallChecker;
import unnamed.AppUtils;
import unnamed.EventType;
import unnamed.StartupScheduler;
import unnamed.WidgetAlarmUtils;

public class MyReceiver extends BroadcastReceiver {
    public MyReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparisons ignore case, and a null action matches none of them, so it falls to the last
        // branch.
        if ("autoCloseActivity".equalsIgnoreCase(action)) {
            AppUtils.postEvent(action, action, AppEventBus.getInstance());
        } else if ("minute_left".equalsIgnoreCase(action)) {
            WidgetAlarmUtils.initialized = true;
            new WidgetAlarmUtils();
            WidgetAlarmUtils.refreshWidgets(context);
        } else if ("updateAction".equalsIgnoreCase(intent.getAction())) {
            WidgetAlarmUtils.initialized = false;
            new WidgetAlarmUtils();
            WidgetAlarmUtils.refreshWidgets(context);
        } else {
            PackageInstallChecker appInstance = PackageInstallChecker.getInstance();
            EventType eventType = EventType.BROADCAST;
            appInstance.handleEvent(context, eventType);

            StartupScheduler.schedule(context);
        }
    }
}
