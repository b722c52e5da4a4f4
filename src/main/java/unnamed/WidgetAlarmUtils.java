/*
 * Helpers for the widgets and their periodic updates. They localize digits, check whether any
 * widget or notifying counter exists, schedule the next whole-minute broadcast to MyReceiver, and
 * start or stop UpdateServiceTime. refreshWidgets calls NotificationHelper first and then
 * starts the service only when something exists to update.
 */
package unnamed;

import app.notification4.NotificationHelper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;

import com.prilavel.receiver.MyReceiver;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.WidgetDashClock;
import com.prilavel.widget.WidgetProvider;
import com.prilavel.widget.countdown.WidgetCountDownProvider;
import com.prilavel.widget.widgetRamadan.WidgetRamadanProvider;
import com.prilavel.widget.widgetdates.WidgetDatesProvider;
import com.prilavel.widget.widgetmainsimple.WidgetMainSimple;

import java.util.Calendar;

public class WidgetAlarmUtils {
    public static boolean initialized = false;

    /**
     * Each character that Character.isDigit accepts is replaced by digitArray at that digit's
     * value, so the array needs ten entries. For example, "12:05" becomes d[1]d[2]":"d[0]d[5].
     */
    public static String localizeDigits(String input, String[] digitArray) {
        StringBuilder localized = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (Character.isDigit(c)) {
                localized.append(digitArray[Integer.parseInt("" + c)]);
            } else {
                localized.append(c);
            }
        }
        return localized.toString();
    }

    public static boolean hasWidgetsOrNotifications(Context context) {
        AppWidgetManager gfg = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, WidgetProvider.class);
        ComponentName widgetMainSimpleProvider = new ComponentName(context, WidgetMainSimple.class);
        ComponentName widgetDashClockProvider = new ComponentName(context, WidgetDashClock.class);
        ComponentName widgetDatesProvider = new ComponentName(context, WidgetDatesProvider.class);
        ComponentName widgetRamadanProvider = new ComponentName(context, WidgetRamadanProvider.class);
        ComponentName widgetCountDownProvider = new ComponentName(context, WidgetCountDownProvider.class);
        // True when any of the six providers has at least one placed widget.
        boolean isWidgetActive = gfg.getAppWidgetIds(provider).length > 0
                || gfg.getAppWidgetIds(widgetMainSimpleProvider).length > 0
                || gfg.getAppWidgetIds(widgetDashClockProvider).length > 0
                || gfg.getAppWidgetIds(widgetDatesProvider).length > 0
                || gfg.getAppWidgetIds(widgetRamadanProvider).length > 0
                || gfg.getAppWidgetIds(widgetCountDownProvider).length > 0;
        // The profile filter must end with whitespace, because "and" is appended without a
        // leading space. Rows must have started by now and have hasNotify = 1.
        String selection = CounterDao.getInstance().getProfileFilter() + "and startDate<=" + System.currentTimeMillis() + " and " + "hasNotify = 1";
        Cursor cursor = CounterDao.getDatabase().rawQuery(selection, null);
        cursor.moveToFirst();
        int cntCount = cursor.getCount();
        // True when the query returned at least one row.
        boolean isNotificationsActive = (cntCount > 0 ? (char) 1 : 0) != 0;
        cursor.close();
        return isWidgetActive || isNotificationsActive;
    }

    public static void scheduleMinuteAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MyReceiver.class);
        Calendar calendar = Calendar.getInstance();
        long manyMilliSec = calendar.getTimeInMillis();
        // Truncates to the whole minute and adds one, so 10:15:42.300 gives 10:16:00.000.
        manyMilliSec = (manyMilliSec / 60000L) * 60000L + 60000L;
        intent.setAction("minute_left");
        int requestCode = 10;
        PendingIntent pendingIntent = CoroutineLauncher.getBroadcastPendingIntent(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null) {
            // Cancelling first clears an alarm set earlier with an equal PendingIntent, using the
            // same request code 10 and action, so only one stays pending.
            alarmManager.cancel(pendingIntent);
        }
        if (alarmManager != null) {
            // AlarmManager.set is inexact on API 19 and above, so delivery may come after the
            // minute boundary.
            alarmManager.set(AlarmManager.RTC_WAKEUP, manyMilliSec, pendingIntent);
        }
    }

    public static void startUpdateService(Context context) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        // The service is started only below API 26, where background startService is still
        // allowed.
        if (currentApiVersion < Build.VERSION_CODES.O) {
            Intent intent = new Intent(context, UpdateServiceTime.class);
            context.startService(intent);
        }
    }

    public static void stopUpdateService(Context context) {
        Intent intent = new Intent(context, UpdateServiceTime.class);
        context.stopService(intent);
    }

    public static void refreshWidgets(Context context) {
        // NotificationHelper.resetAll(false) runs whether or not any widget or
        // notification exists.
        NotificationHelper.getInstance().resetAll(false);
        if (hasWidgetsOrNotifications(context)) {
            startUpdateService(context);
        }
    }
}
