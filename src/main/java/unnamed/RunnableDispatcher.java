/*
 * Runs one of several small actions on a background or posted thread, chosen by the kind code
 * given at construction, against the stored target object and a single int argument. run() casts
 * the target to the type that belongs to the kind, so the kind and the target type must match or a
 * ClassCastException is thrown. Kinds 0 to 6 each have a case, and any other kind falls to the
 * default branch, which expects a LorsaNoCommand. All three fields are final, so one instance
 * always performs the same action with the same argument.
 */
package unnamed;

import app.adhan3.AdhanAlarmManager;

import app.location3.AppSettings;
import app.adhan2.SelviMexManager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/**
 * Holds no mutable state, so one instance can be posted more than once and repeats the same action
 * each time.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run(): 0 focus listener, 1 MaterialButton, 2 ReportBuilder2, 3
     * LinearLayoutManager, 4 ThemeUtils.Listener, 5 CityLocator, 6 SideSheetBehavior, anything
     * else LorsaNoCommand.
     */
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Always stores kind 5, whatever value is passed, so a CityLocator target is always routed to
     * the dialog selection branch.
     */
    public RunnableDispatcher(CityLocator target, int argument, int kind) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public RunnableDispatcher(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Copies the fields into locals before the switch, and every branch returns on its own, so
     * exactly one action runs per call.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        View view = null;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Maps the focus change code in argument to player commands: -2 pauses with command 0
            // and state 2, -1 sends command -1 and abandons focus, 1 sets state 1 and then sends
            // command 1.
            case 0:
                AudioFocusHandler.FocusListener listener = (AudioFocusHandler.FocusListener) target;
                // getClass() is used only to throw a NullPointerException early if the listener
                // has no handler.
                listener.handler.getClass();
                if (argument == -3 || argument == -2) {
                    // For -3 the result depends on the current attributes: with contentType 1 it
                    // takes the same path as -2, otherwise it only sets state 3 and sends no
                    // player command.
                    if (argument != -2) {
                        PlaybackAttributes item = listener.handler.attributes;
                        if (item == null || item.contentType != 1) {
                            listener.handler.setFocusState(3);
                            return;
                        }
                    }
                    listener.handler.applyPlayerCommand(0);
                    listener.handler.setFocusState(2);
                } else if (argument != -1) {
                    if (argument != 1) {
                        // Any code other than -3, -2, -1 or 1, such as 0 or 2, only logs a warning
                        // and leaves state unchanged.
                        DebugLog.warnUnhandled();
                    } else {
                        listener.handler.setFocusState(1);
                        listener.handler.applyPlayerCommand(1);
                    }
                } else {
                    listener.handler.applyPlayerCommand(-1);
                    listener.handler.abandonFocus();
                }
                return;
            case 1:
                MaterialButton materialButton = (MaterialButton) target;
                int[] stateSet = MaterialButton.l0;
                materialButton.setIconSize(argument);
                return;
            case 2:
                ReportBuilder2 reportBuilder2 = (ReportBuilder2) target;
                AlarmLogStore alarmLogStore = reportBuilder2.alarmLogStore;
                SelviMexManager selviMexManager = reportBuilder2.selviMexManager;
                Context context = reportBuilder2.context;
                // Only 200 or 201 trigger the cleanup; any other argument leaves preferences and
                // databases untouched.
                if (argument == 201 || argument == 200) {
                    // Resets the four report counters to 0 with separate editors, each applied
                    // asynchronously, then stores the current time as the last send date.
                    SharedPreferences.Editor editor = AppSettings.getInstance(context).prefs.edit();
                    editor.putInt("lastReportAzanDelay", 0);
                    editor.apply();
                    SharedPreferences.Editor editor2 = AppSettings.getInstance(context).prefs.edit();
                    editor2.putInt("lastReportAzanNotPlay", 0);
                    editor2.apply();
                    SharedPreferences.Editor editor3 = AppSettings.getInstance(context).prefs.edit();
                    editor3.putInt("lastReportAzanRegistered", 0);
                    editor3.apply();
                    SharedPreferences.Editor editor4 = AppSettings.getInstance(context).prefs.edit();
                    editor4.putInt("lastReportAzanPlayed", 0);
                    editor4.apply();
                    AppSettings appPreferences = AppSettings.getInstance(context);
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor5 = appPreferences.prefs.edit();
                    editor5.putLong("last_send_log_date", currentTimeMillis);
                    editor5.apply();
                    // Old rows are deleted before the remaining unsent rows are marked sent, so
                    // expired rows are removed rather than flagged.
                    selviMexManager.deleteOldLogs();
                    alarmLogStore.deleteExpiredLogs();
                    AnalyticsReporter analyticsReporter = new AnalyticsReporter(context);
                    AdhanAlarmManager adhanAlarmManager = new AdhanAlarmManager(context);
                    // These getClass() calls only throw a NullPointerException if the holder
                    // object is null; the update itself goes through the static getDatabase().
                    analyticsReporter.permissionsLog.getClass();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("send_status", Integer.valueOf(SendStatus.SENT.code));
                    PermissionsLogDb.getDatabase()
                            .update("PermissionsLog", contentValues, "send_status = " + SendStatus.NOT_SENT.code, null);
                    alarmLogStore.database.getClass();
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("sendStatus", Integer.valueOf(SendStatus.SENT.code));
                    AppAlarmLogHelper.getDatabase().update("AppAlarmLog", contentValues2,
                            "sendStatus = " + SendStatus.NOT_SENT.code, null);
                    adhanAlarmManager.logRepository.getClass();
                    try {
                        // Unlike the other tables, every AdhanSettingLog row is marked sent with
                        // no filter, and an SQL failure here is printed and skipped so the
                        // SelviMex update still runs.
                        DbHelper.getDatabase().execSQL("UPDATE AdhanSettingLog SET send_status = " + SendStatus.SENT.code);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    ContentValues contentValues3 = new ContentValues();
                    int sentCode = SendStatus.SENT.code;
                    contentValues3.put("send_status", Integer.valueOf(sentCode));
                    PersianCalendar persianCalendar = new PersianCalendar();
                    // normalizedNow is the cut-off for SelviMex rows, computed by
                    // PersianCalendar.normalize from the current time.
                    long normalizedNow = persianCalendar.normalize(System.currentTimeMillis());
                    // Marks an unsent SelviMex row sent when it is already due, or when it is not
                    // yet due but has a play_date; for example a row with due_date after
                    // normalizedNow and play_date 0 stays unsent.
                    DbHelper.getDatabase().update(
                            "SelviMex",
                            contentValues3,
                            "send_status = " + SendStatus.NOT_SENT.code + " AND ((due_date >= " + normalizedNow
                                    + " AND play_date != 0 ) OR (due_date < "
                                    + normalizedNow + "))",
                            null
                    );
                }
                return;
            case 3:
                ((LinearLayoutManager) target).p1(argument, 0);
                return;
            case 4:
                ((ThemeUtils.Listener) target).onChanged(argument);
                return;
            case 5:
                ((CityLocator) target).dialog.select(argument);
                return;
            case 6:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // Reads the view through the weak reference in K, so if the view has been
                // collected or K is null, B is never called and nothing happens.
                Reference weakReference = sideSheetBehavior.K;
                if (weakReference != null) {
                    view = (View) weakReference.get();
                }
                if (view != null) {
                    sideSheetBehavior.B(view, argument, false);
                    return;
                }
                return;
            default:
                // Reached for any kind outside 0 to 6, so the target must be a LorsaNoCommand.
                LorsaNoCommand lorsaNoCommand = (LorsaNoCommand) target;
                // Only 200 or 201 mark steps as sent; any other argument returns without a change.
                if (argument == 201 || argument == 200) {
                    LorsaNoDao dbHelper = lorsaNoCommand.repository.dbHelper;
                    dbHelper.getClass();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("IsSend", Integer.valueOf(1));
                    // Flags only unsent steps that are complete, where PassedCount equals
                    // TotalCount; steps still in progress keep IsSend 0.
                    LorsaNoDao.getDatabase().update("lorsaNo", contentValues4, "IsSend = 0 AND PassedCount = TotalCount", null);
                    LorsaNoSendLogConfig stepCounterSendLogConfig = lorsaNoCommand.repository.prefsHolder.getStepCounterSendLogConfig();
                    // The step id is saved in preferences only while the send-log config is
                    // active; otherwise the method returns after the database update.
                    if (stepCounterSendLogConfig.isActive()) {
                        LorsaNoRepository lorsaNoRepository = lorsaNoCommand.repository;
                        int stepId = lorsaNoCommand.stepId;
                        CommonUtils.saveInteger(lorsaNoRepository.prefsHolder.prefs, "activeStepCounterNumberInSendLog", stepId);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
