/*
 * Static helpers for widget and notification refreshes. One checks whether any widget of six
 * providers is placed or any started counter row has notification enabled, and starts the update
 * service on older platforms when so. Another schedules a wake-up broadcast at the next whole
 * minute, and a third converts digits through a supplied digit table. disableNotifications resets
 * the notification helper and then runs the same start check.
 */
package app.notification4;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.NonNull;

import com.prilavel.receiver.MyReceiver;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.WidgetDashClock;
import com.prilavel.widget.WidgetProvider;
import com.prilavel.widget.countdown.WidgetCountDownProvider;

import unnamed.PendingIntentHelper;
import com.prilavel.widget.widgetRamadan.WidgetRamadanProvider;
import com.prilavel.widget.widgetdates.WidgetDatesProvider;
import com.prilavel.widget.widgetmainsimple.WidgetMainSimple;

import app.counter2.CounterDatabase;
import app.digits.ViewInflater;

import java.util.Calendar;

public final class WidgetUpdater {

    public static boolean scheduled;

    public static void startUpdateService(Context context) {
        if (hasActiveWidgetsOrNotifications(context)){
            // On API 26 and later this method starts nothing, even when widgets or notifications
            // are active.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(new Intent(context, UpdateServiceTime.class));
            }
        }

    }

    @NonNull
    public static String toLocalDigits(@NonNull String text, String[] digits) {
        StringBuilder sb = new StringBuilder();
        for (char character : text.toCharArray()) {
            if (Character.isDigit(character)) {
                sb.append(digits[ViewInflater.getDigitIndex("", character)]);
            }else {
                sb.append(character);
            }
        }
        return sb.toString();
    }

    /**
     * @return true if there is any running widget or notification
     */
    public static boolean hasActiveWidgetsOrNotifications(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Short-circuit || skips the remaining provider lookups once one provider has a placed
        // widget.
        boolean isInstalled = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class)).length > 0;
        isInstalled = isInstalled || appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetMainSimple.class)).length > 0;
        isInstalled = isInstalled || appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetDashClock.class)).length > 0;
        isInstalled = isInstalled || appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetDatesProvider.class)).length > 0;
        isInstalled = isInstalled || appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetRamadanProvider.class)).length > 0;
        isInstalled = isInstalled || appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetCountDownProvider.class)).length > 0;

        // The counter query runs even when a widget was found. It matches rows passing
        // buildProfileFilter whose startDate is at or before the current epoch milliseconds and
        // whose hasNotify is 1.
        String query = CounterDatabase.getInstance().buildProfileFilter() + "and startDate<=" + System.currentTimeMillis() + " and hasNotify = 1";
        Cursor cursor = CounterDatabase.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();

        // Only the row count matters, and the cursor is closed before the combined result is
        // returned.
        boolean isActive = cursor.getCount() > 0;

        cursor.close();

        return isActive || isInstalled;
    }

    public static void scheduleMinuteAlarm(Context context) {

        AlarmManager alarmManager  = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, MyReceiver.class);
        Calendar calendar = Calendar.getInstance();
        long timeNow = calendar.getTimeInMillis();
        long MINUTE_MILLIS = 1000;
        // remainingMillis comes to 60,000 ms. Flooring the current time to it and adding one step
        // gives the next whole minute: now 125,000 gives currentMinute 120,000 and next 180,000.
        long remainingMillis = MINUTE_MILLIS*60;
        long currentMinute = (timeNow / remainingMillis) * remainingMillis;
        long next = currentMinute + remainingMillis;
        alarmIntent.setAction("minute_left");
        // The same request code and action are used on every call, and the earlier alarm for this
        // intent is cancelled before the new one is set.
        PendingIntent pendingIntent = PendingIntentHelper.getBroadcast(context, 10, alarmIntent);

        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }

        if (alarmManager != null) {
            // RTC_WAKEUP fires at wall-clock time and wakes the device; set is one-shot, so the
            // minute alarm recurs only if this method is called again.
            alarmManager.set(AlarmManager.RTC_WAKEUP, next, pendingIntent);
        }
    }

    public static void disableNotifications(Context context) {
        // After the reset, the start check runs again so the update service still starts if a
        // widget or counter notification remains active.
        NotificationHelper.getInstance().resetAll(false);
        WidgetUpdater.startUpdateService(context);
    }
}
