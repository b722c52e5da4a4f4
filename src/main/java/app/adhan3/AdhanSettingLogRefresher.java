package app.adhan3;

import com.prilavel.powersaving.data.model.remote.AdhanSettingsModel;

import java.util.List;

/**
 * The background part of AdhanAlarmManager.refreshCyvaTor: compares the newest AdhanSettingLog row
 * of each event with the azan and reminder flags read before the thread started, and appends a
 * NOT_SENT row for every event whose switch changed since its last row. Events with no row yet get
 * none.
 */
public final class AdhanSettingLogRefresher implements Runnable {
    public final AdhanAlarmManager manager;
    public final List<AdhanSettingsModel> latestLogs;
    public final List<AdhanSettingsModel> changedLogs;
    public final boolean[] azanOn;
    public final boolean[] remindOn;

    public AdhanSettingLogRefresher(AdhanAlarmManager manager, List<AdhanSettingsModel> latestLogs,
                                    List<AdhanSettingsModel> changedLogs, boolean[] azanOn, boolean[] remindOn) {
        this.manager = manager;
        this.latestLogs = latestLogs;
        this.changedLogs = changedLogs;
        this.azanOn = azanOn;
        this.remindOn = remindOn;
    }

    @Override
    public void run() {
        // azanOn pairs by index with azanAndAlarmEventIds, remindOn with alarmEventIds.
        for (AdhanSettingsModel log : latestLogs) {
            collectChanges(log, manager.azanAndAlarmEventIds, azanOn);
            collectChanges(log, manager.alarmEventIds, remindOn);
        }
        if (!changedLogs.isEmpty()) {
            manager.logRepository.getWritableDatabase().execSQL(manager.logRepository.buildInsertQuery(changedLogs));
        }
    }

    private void collectChanges(AdhanSettingsModel log, int[] eventIds, boolean[] flags) {
        for (int i = 0; i < eventIds.length; i++) {
            AdhanSettingsModel updated = AdhanAlarmManager.buildUpdatedSettings(flags[i], eventIds[i], log);
            if (updated != null) {
                changedLogs.add(updated);
            }
        }
    }
}
