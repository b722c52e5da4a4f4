/*
 * Runs one of two steps, picked by mode. Mode 0 marks the activity's city row as sent and then
 * posts a mode 1 copy of itself to the main looper. Mode 1 shows the message in the activity's
 * dialog. The split lets the database write run on whichever thread runs mode 0, while the dialog
 * step posted from it runs on the main thread.
 */
package unnamed;

import dialog.DialogBuilder;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;

import com.prilavel.badesaba.R;
import com.prilavel.city.ui.activity.ManageAlertListener;
import com.prilavel.city.ui.activity.SendCityActivity;

import app.othercity.OtherCityDb;
import app.text.StringUtils;

public final class CitySendTask implements Runnable {

    public final int mode;
    public final SendCityActivity activity;
    public final String message;

    public CitySendTask(SendCityActivity activity, String message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (mode) {
            // A cityId of -1 skips the database entirely, because && stops before open is called;
            // a failed open also skips the update. The message is still posted in both cases.
            case 0:
                // mark the city as sent, then show the message on the main thread
                if (activity.cityId != -1L && (activity.cityDatabase = new OtherCityDb()).createTable(activity)) {
                    int id = (int) activity.cityId;
                    // The id is built into the where clause itself, so no bind arguments are
                    // needed.
                    String[] whereArgs = new String[0];
                    String where = StringUtils.concatInt("id=", id);
                    ContentValues values = new ContentValues();
                    values.put("isSent", Integer.valueOf(1));
                    OtherCityDb.copyFromAssets().update("TABLE_OTHER_CITY", values, where, whereArgs);
                    // The result is set only when the update branch was taken.
                    activity.setResult(Activity.RESULT_OK);
                }
                // The new task carries the same activity and message, so the dialog step has
                // everything it needs.
                new Handler(Looper.getMainLooper()).post(new CitySendTask(activity, message, 1));
                break;
            // Any mode other than 0 lands here and shows the dialog on the thread that runs this
            // task.
            default:
                DialogBuilder builder = activity.infoDialog.builder;
                builder.title = activity.getString(R.string.information_str);
                builder.message = message;
                builder.positiveText = activity.getString(R.string.confirm);
                builder.positiveListener = new ManageAlertListener(activity);
                builder.show();
                break;
        }
    }
}
