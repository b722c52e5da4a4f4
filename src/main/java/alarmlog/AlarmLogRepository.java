/*
 * Stores alarm log records in the AppAlarmLog table of the database returned by
 * AppAlarmLogHelper.getDatabase(). saveLog stamps each model with the current time and inserts it.
 * getAlarmLogs reads every row back through AppAlarmLogHelper.readAlarmLog. deleteOldLogs removes
 * rows older than a number of days kept in AppSettings, and updateSendStatus marks unsent rows as
 * sent. The date written on insert is the value deleteOldLogs later compares against.
 */
package alarmlog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.date.Epoch;
import unnamed.AppAlarmLogHelper;
import app.location3.AppSettings;
import app.reminder.SentState;

import com.prilavel.powersaving.data.model.remote.AlarmLogModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

// Repository for reading and writing AppAlarmLog
public final class AlarmLogRepository {

    public final AppSettings preferences;
    public AppAlarmLogHelper logStore;

    public AlarmLogRepository(Context context) {
        logStore = new AppAlarmLogHelper();
        preferences = AppSettings.getInstance(context);
    }

    public final void saveLog(AlarmLogModel alarmLogModel) {

        // update date
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        new Epoch(timeInMillis);
        // Any date the caller set on the model is replaced by the current time in milliseconds.
        alarmLogModel.setDate(timeInMillis);

        ContentValues values = new ContentValues();
        values.put("date", Long.valueOf(alarmLogModel.getDate()));
        values.put("place", Integer.valueOf(alarmLogModel.getPlace()));
        values.put("type", Integer.valueOf(alarmLogModel.getType()));
        values.put("count", Integer.valueOf(alarmLogModel.getCount()));
        // The sendStatus column takes the model's retryCount value, and updateSendStatus later
        // matches this column against SentState values.
        values.put("sendStatus", Integer.valueOf(alarmLogModel.retryCount));
        AppAlarmLogHelper.getDatabase().insert("AppAlarmLog", null, values);
    }


    /** Every AppAlarmLog row, as the test menu's log page lists them. */
    public final ArrayList<AlarmLogModel> getAlarmLogs() {
        ArrayList<AlarmLogModel> logs = new ArrayList<>();
        Cursor cursor = AppAlarmLogHelper.getDatabase().rawQuery("SELECT * FROM AppAlarmLog", null);
        // An empty table leaves the loop at once and returns an empty list.
        while (cursor.moveToNext()) {
            logs.add(AppAlarmLogHelper.readAlarmLog(cursor));
        }
        cursor.close();
        return logs;
    }

    // clean log database
    public final void deleteOldLogs() {

        //get keep days
        int numberOfDaysForSaveLogs = preferences.prefs.getInt("numberOfDaysForSaveLogs", 7);

        //calc date before days
        TimeZone timeZone = TimeZone.getDefault();
        // The cutoff counts from the start of today in the default time zone, so whole days are
        // kept.
        Epoch calendar = new Epoch(System.currentTimeMillis()).startOfDay(timeZone);
        // Example: with the default 7 days, 7 × 86,400,000 = 604,800,000 ms is subtracted from
        // today's midnight. The 24L keeps the product in long arithmetic.
        long shiftedTimeStamp = calendar.getMillis() - (numberOfDaysForSaveLogs * 24L * 60 * 60 * 1000);

        //convert to date
        Date date = new Date(shiftedTimeStamp);

        try {
            String whereClause = "date <= " + date.getTime();
            AppAlarmLogHelper.getDatabase().delete("AppAlarmLog", whereClause, null);
        } catch (Exception e) {
            // A failing delete is only printed, and callers are never told.
            e.printStackTrace();
        }
    }

    /** After a successful upload: the alarm rows not sent yet are marked sent. */
    public final void updateSendStatus() {
        ContentValues values = new ContentValues();
        values.put("sendStatus", SentState.SENT.value);
        // One statement sets every row whose sendStatus equals NOT_SENT's value to SENT's value.
        // Rows with other values are left alone.
        AppAlarmLogHelper.getDatabase().update("AppAlarmLog", values, "sendStatus = ?",
                new String[]{String.valueOf(SentState.NOT_SENT.value)});
    }

}
