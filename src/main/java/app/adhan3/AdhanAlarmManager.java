/*
 * Keeps a log of prayer-time notification toggles in the AdhanSettingLog table. It reads log rows
 * through an AppDatabaseHelper and builds a new unsent entry when an event's toggle changes state.
 * It hands one row per event, with the current azan and reminder flags, to
 * AdhanSettingLogRefresher on a new thread. It marks every row sent after an upload, and it also
 * derives a sync point from a calendar helper and a settings coefficient.
 */
package app.adhan3;

import android.content.Context;
import android.database.SQLException;

import app.lantania.AppDatabaseHelper;
import app.calendar2.CalendarUtils;
import app.date.Epoch;
import app.location3.AppSettings;
import app.reminder.AzanEventId;
import app.reminder.SentState;
import app.reminder.ToggleState;

import unnamed.DbHelper;

import com.prilavel.powersaving.data.model.remote.AdhanSettingsModel;

import java.util.ArrayList;
import java.util.Calendar;

public final class AdhanAlarmManager {
    /**
     * Five azan event ids; unlike the two instance arrays below, this one is static and holds no
     * alarm ids.
     */
    public static final int[] azanEventIds = {AzanEventId.AZAN_SOBH_ID.eventId, AzanEventId.AZAN_ZOHR_ID.eventId, AzanEventId.AZAN_ASR_ID.eventId, AzanEventId.AZAN_MAGHREB_ID.eventId, AzanEventId.AZAN_ESHA_ID.eventId};
    /**
     * The same five azan ids with the Rabbana alarm id placed between Asr and Maghreb, six entries
     * in all.
     */
    public final int[] azanAndAlarmEventIds = {AzanEventId.AZAN_SOBH_ID.eventId, AzanEventId.AZAN_ZOHR_ID.eventId, AzanEventId.AZAN_ASR_ID.eventId, AzanEventId.ALARM_RABBANA_ID.eventId, AzanEventId.AZAN_MAGHREB_ID.eventId, AzanEventId.AZAN_ESHA_ID.eventId};
    /**
     * Eight alarm-type event ids, kept apart from the azan ids above.
     */
    public final int[] alarmEventIds = {AzanEventId.ALARM_AZAN_SOBH_ID.eventId, AzanEventId.ALARM_TOLOE_AFTAB_ID.eventId, AzanEventId.ALARM_AZAN_ZOHR_ID.eventId, AzanEventId.ALARM_AZAN_ASR_ID.eventId, AzanEventId.ALARM_GHOROB_AFTAB_ID.eventId, AzanEventId.ALARM_AZAN_MAGHREB_ID.eventId, AzanEventId.ALARM_AZAN_ESHA_ID.eventId, AzanEventId.ALARM_NIME_SHAB_ID.eventId};
    public final Context context;
    public final AppDatabaseHelper logRepository;
    public final CalendarUtils timeHelper;

    public AdhanAlarmManager(Context context) {
        this.context = context;
        this.logRepository = new AppDatabaseHelper(15);
        this.timeHelper = new CalendarUtils();
    }

    /**
     * Returns a fresh unsent entry, stamped with the current time, only when currentModel is for
     * indexEvent and its state differs from the desired one. Otherwise it returns null, so a wrong
     * event or an unchanged toggle writes nothing. Example: a model in STATE_OFF for the same
     * event with desiredState true gives a new STATE_ON entry.
     */
    public static AdhanSettingsModel buildUpdatedSettings(boolean desiredState, int indexEvent, AdhanSettingsModel currentModel) {
        int newUserState = desiredState ? ToggleState.STATE_ON.value : ToggleState.STATE_OFF.value;

        if (currentModel.getEventId() == indexEvent && currentModel.getState() != newUserState) {
            return new AdhanSettingsModel(indexEvent, newUserState, System.currentTimeMillis(), SentState.NOT_SENT.value);
        }

        return null;
    }

    /** Every AdhanSettingLog row, as the test menu's log page lists them. */
    public final ArrayList<AdhanSettingsModel> getAdhanSettings() {
        return this.logRepository.queryCyvaTor("SELECT * FROM AdhanSettingLog");
    }

    /**
     * Passes the current time to timeHelper.getMonth as a start value, then adds the
     * report-duration coefficient times 7 days through CalendarUtils.addDays; a coefficient of 2
     * adds 14 days.
     */
    public final long getNextSyncDelay() {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        new Epoch(timeInMillis);
        long startEpoch = this.timeHelper.getMonth(timeInMillis);
        return CalendarUtils.addDays(AppSettings.getInstance(this.context).getAzanReportDurationCoefficient() * 7, startEpoch);
    }

    public final void refreshCyvaTor() {
        ArrayList<AdhanSettingsModel> arrayList = new ArrayList<>();
        // Grouping by event_id means at most one row per event is passed on to the refresher.
        ArrayList<AdhanSettingsModel> logs = this.logRepository.queryCyvaTor("SELECT * FROM AdhanSettingLog GROUP BY event_id HAVING MAX(id)");
        Context context = this.context;
        // Both flag arrays are read on the calling thread before the background work starts, then
        // passed in with the logs and an empty list.
        boolean[] azanOn = AppSettings.getInstance(context).getAzanOn();
        boolean[] remindOn = AppSettings.getInstance(context).getRemindOn();

        // The work runs on a new plain thread and this method returns at once; nothing here waits
        // for it or collects a result.
        new Thread(new AdhanSettingLogRefresher(this, logs, arrayList, azanOn, remindOn)).start();
    }

    /**
     * After a successful upload every AdhanSettingLog row is marked sent, with no filter; an SQL
     * failure is printed and skipped so the other tables are still updated.
     */
    public final void updateSendStatus() {
        try {
            DbHelper.getDatabase().execSQL("UPDATE AdhanSettingLog SET send_status = " + SentState.SENT.value);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
