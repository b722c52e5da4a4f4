/*
 * Holds the prayer-call and alarm event id lists. On request it gathers the latest stored setting
 * log per event and the current on/off switches from PrayerPreferences, then hands them to an
 * AdhanSyncTask on a new thread. createUpdatedLog is the per-event helper: it turns a switch value
 * into a new unsent log entry only when that value differs from the stored one.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class AdhanAlarmManager {
    public final SelviMexDatabase logStore;
    /**
     * Six ids, with the rabbana alarm placed between asr and maghreb; azanNotificationIds holds
     * the same list without it.
     */
    public final int[] adhanIds = {AlarmEvent.AZAN_SOBH_ID.id, AlarmEvent.AZAN_ZOHR_ID.id, AlarmEvent.AZAN_ASR_ID.id, AlarmEvent.ALARM_RABBANA_ID.id, AlarmEvent.AZAN_MAGHREB_ID.id, AlarmEvent.AZAN_ESHA_ID.id};
    public final int[] alarmIds = {AlarmEvent.ALARM_AZAN_SOBH_ID.id, AlarmEvent.ALARM_TOLOE_AFTAB_ID.id, AlarmEvent.ALARM_AZAN_ZOHR_ID.id, AlarmEvent.ALARM_AZAN_ASR_ID.id, AlarmEvent.ALARM_GHOROB_AFTAB_ID.id, AlarmEvent.ALARM_AZAN_MAGHREB_ID.id, AlarmEvent.ALARM_AZAN_ESHA_ID.id, AlarmEvent.ALARM_NIME_SHAB_ID.id};
    public final ClockConverter prefs;
    public final Context context;
    public static final int[] azanNotificationIds = {AlarmEvent.AZAN_SOBH_ID.id, AlarmEvent.AZAN_ZOHR_ID.id, AlarmEvent.AZAN_ASR_ID.id, AlarmEvent.AZAN_MAGHREB_ID.id, AlarmEvent.AZAN_ESHA_ID.id};

    public AdhanAlarmManager(Context context) {
        this.context = context;
        this.logStore = new SelviMexDatabase();
        this.prefs = new ClockConverter();
    }

    /**
     * Returns null when the entry belongs to a different event and also when its stored state
     * already equals the requested one. For example, enabled=true against a stored STATE_OFF for
     * the same event yields a fresh entry stamped with the current time and marked NOT_SENT.
     */
    public static SelviMexEntry2 createUpdatedLog(boolean enabled, int eventId, SelviMexEntry2 selviMexEntry) {
        int value = (enabled ? SwitchState.STATE_ON : SwitchState.STATE_OFF).value;
        if (selviMexEntry.getEventId() == eventId && selviMexEntry.getState() != value) {
            return new SelviMexEntry2(eventId, value, System.currentTimeMillis(), SendStatus.NOT_SENT.code);
        }
        return null;
    }

    public final void reloadSettingsAsync() {
        ArrayList arrayList = new ArrayList();
        this.logStore.getClass();
        // Groups the setting log by event_id so the task receives one row per event rather than
        // the full history.
        ArrayList logEntries = SelviMexDatabase.queryLogs("SELECT * FROM AdhanSettingLog GROUP BY event_id HAVING MAX(id)");
        Context context = this.context;
        boolean[] adhanStates = PrayerPreferences.getInstance(context).getAdhanStates();
        boolean[] alarmStates = PrayerPreferences.getInstance(context).getAlarmStates();
        // The work runs on a new thread, so this method returns before syncing finishes; the empty
        // list and the trailing 0 are passed to AdhanSyncTask as they are.
        new Thread(new AdhanSyncTask(this, logEntries, arrayList, adhanStates, alarmStates, 0)).start();
    }
}
