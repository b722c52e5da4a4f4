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

import app.autobackup.AutoBackupDao;
import app.calendar2.PackageInstallChecker;
import app.calendar2.TodayAlarmsKt;
import app.data.TaggedValue;
import app.multi.EventChannel;
import app.reminder.ReminderAction;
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
            EventChannel.getDefault().post(new TaggedValue(action, action));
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
            ReminderAction eventType = ReminderAction.BROADCAST;
            TodayAlarmsKt.scheduleTodayAlarms(appInstance, context, eventType);

            AutoBackupDao.scheduleNextBackup(context);
        }
    }
}
