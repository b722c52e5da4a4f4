/*
 * Writes alarm log rows to the AppAlarmLog table and prunes old ones, taking the retention period
 * in days from AppSettings.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.ContentValues;
import android.content.Context;

import java.util.Date;

public class AlarmLogStore {
    public final AppSettings preferences;
    public AppAlarmLogHelper database;

    public AlarmLogStore(Context context) {
        database = new AppAlarmLogHelper();
        preferences = AppSettings.getInstance(context);
    }

    public final void insertLog(AppAlarmLog appAlarmLog) {
        // Overwrites any date already set on the log with the current time.
        appAlarmLog.setDate(Epoch.Companion.now().millis);
        ContentValues values = new ContentValues();
        values.put("date", Long.valueOf(appAlarmLog.getDate()));
        values.put("place", Integer.valueOf(appAlarmLog.getPlace()));
        values.put("type", Integer.valueOf(appAlarmLog.getType()));
        values.put("count", Integer.valueOf(appAlarmLog.getCount()));
        values.put("sendStatus", Integer.valueOf(appAlarmLog.sendStatus));
        AppAlarmLogHelper.getDatabase().insert("AppAlarmLog", null, values);
    }

    /**
     * Deletes the logs older than the configured number of days.
     */
    public final void deleteExpiredLogs() {
        // Retention defaults to 7 days when the preference is absent.
        int numberOfDaysForSaveLogs = preferences.sharedPreferences.getInt("numberOfDaysForSaveLogs", 7);
        // Cutoff is the converted current time minus days * 86400000 ms; 7 days subtract
        // 604800000.
        long date = new ClockConverter().convert(System.currentTimeMillis()) - (long) numberOfDaysForSaveLogs * 86400000L;
        long time = new Date(date).getTime();
        try {
            // The cutoff is a long, so the concatenated selection holds only digits; rows dated at
            // or before it are removed.
            String selection = "date <= " + time;
            AppAlarmLogHelper.getDatabase().delete("AppAlarmLog", selection, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
