/*
 * Reads gift-step records from the lorsaNo table and keeps the step counter's state in shared
 * preferences. Queries go through LorsaNoDao's database and its cursor converter. The state is
 * stored as an enum name under a single key.
 */
package unnamed;

import app.location3.AppSettings;

import android.database.Cursor;
import android.content.SharedPreferences;

import com.prilavel.lorsano.ui.notification.LorsaNoNotificationBuilder;

public class LorsaNoRepository {

    /**
     * Public and assigned from outside. It must be set before either state method is called.
     */
    public AppSettings prefsHolder;
    public LorsaNoDao dbHelper;

    //******************* step ******************************

    public final GiftRecord getStepById(int stepId) {
        String query = "SELECT * FROM lorsaNo WHERE id = " + stepId;
        Cursor cursor = LorsaNoDao.getDatabase().rawQuery(query, null);
        // Only the first row is converted; any further rows are ignored.
        cursor.moveToFirst();
        GiftRecord giftRecord = LorsaNoDao.fromCursor(cursor);
        cursor.close();
        return giftRecord;
    }

    public final GiftRecord getUnfinishedStep() {
        // Matches every step whose total and passed counts differ; when several match, only the
        // first one returned is used.
        String query = "SELECT * FROM lorsaNo WHERE TotalCount != PassedCount";
        Cursor cursor = LorsaNoDao.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        GiftRecord giftRecord = LorsaNoDao.fromCursor(cursor);
        cursor.close();
        return giftRecord;
    }

    public final LorsaNoNotificationBuilder.NotificationStatus getStepCounterState() {
        SharedPreferences preferences = prefsHolder.prefs;
        LorsaNoNotificationBuilder.NotificationStatus stopped = LorsaNoNotificationBuilder.NotificationStatus.STOPPED;
        String status = preferences.getString(
            "stepCounterState",
            stopped.name());
        // A missing key defaults to STOPPED. Any other stored string, including an unknown one,
        // reads as IN_PROGRESS.
        if (status.equals(stopped.name())) {
            return stopped;
        }

        return LorsaNoNotificationBuilder.NotificationStatus.IN_PROGRESS;
    }

    public final void setStepCounterState(LorsaNoNotificationBuilder.NotificationStatus status) {
        SharedPreferences.Editor editor = prefsHolder.prefs.edit();
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // getStepCounterState sees the new value immediately.
        editor.putString("stepCounterState", status.name());
        editor.apply();
    }
}
