/*
 * Keeps a diagnostic log of alarm playback in the SelviMex table. When an event plays, insertLog
 * takes a snapshot of the delay, city, permission, power and sound state and writes it into the
 * row for that event's scheduled time, then sends a report; deleteOldLogs prunes entries by age.
 * The constructor caches the settings, system services and helpers that both methods share, and
 * Companion.create builds an instance with its own AlarmPermissionHelper.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.media.AudioManager;

import java.util.Date;
import java.util.Objects;

public final class SelviMexManager {

    public static final Companion Companion = new Companion(null);
    public final Context context;
    public final AlarmPermissionHelper environment;
    public final SelviMexDao logDatabase = new SelviMexDao();
    public final ClockConverter timeConverter;
    public final AnalyticsReporter notifier;
    public final AppSettings preferences;
    public final AudioManager audioManager;
    public final AlarmManager alarmManager;
    public final PermissionChecker exactAlarmHelper;

    public SelviMexManager(Context context, AlarmPermissionHelper environment) {
        this.context = context;
        this.environment = environment;
        this.preferences = AppSettings.getInstance(context);
        this.timeConverter = new ClockConverter();
        this.notifier = new AnalyticsReporter(context);

        // A missing audio service makes construction fail here, while a null AlarmManager is
        // allowed and handled in insertLog.
        Object service = context.getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(service);
        this.audioManager = (AudioManager) service;

        this.alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);
        this.exactAlarmHelper = new PermissionChecker(context);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static SelviMexManager create(final Context context) {
            return new SelviMexManager(context, new AlarmPermissionHelper(context));
        }

        private Companion() {}
    }

    public final void deleteOldLogs() {
        // The number of days to keep, which is 7 when the setting is absent.
        final int deletingDays = this.preferences.prefs.getInt("numberOfDaysForSaveLogs", 7);
        final long startOfDay = this.timeConverter.startOfDay(System.currentTimeMillis());
        // The cutoff is the start of today minus that many days. The 24L makes the product a long:
        // 7 days is 604,800,000 ms, and 30 days is 2,592,000,000 ms, which would overflow an int.
        final long time = new Date(startOfDay - (deletingDays * 24L * 3600 * 1000)).getTime();
        this.logDatabase.getClass();
        String whereClause = "" + time;
        try {
            SelviMexDao.getDatabase().delete("SelviMex", whereClause, null);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void insertLog(final int eventId, final long scheduledTime, final DisplayMode displayMode) {
        // Positive when playback is late; the int cast holds delays of up to about 24.8 days (2^31
        // ms).
        final int delay = (int) (System.currentTimeMillis() - scheduledTime);
        final long currentTimeMillis = System.currentTimeMillis();
        final AppSettings appPreferences = this.preferences;
        final String city = appPreferences.getCity();
        final int overlayPermission = OverlayPermissionHelper.checkOverlayPermission(this.context).booleanValue() ? 1 : 0;
        final int batteryPermission = DeviceUtils.isBatteryOptimizationIgnored(this.context).booleanValue() ? 1 : 0;
        final int notificationsEnabled = NotificationPermissionUtil.isEnabled() ? 1 : 0;
        int exactAlarmPermission;
        // Counts as not granted when no AlarmManager exists.
        if (this.alarmManager != null) {
            AlarmScheduler2.instance.getClass();
            if (AlarmScheduler2.canScheduleExactAlarms(this.alarmManager)) {
                exactAlarmPermission = 1;
            } else {
                exactAlarmPermission = 0;
            }
        } else {
            exactAlarmPermission = 0;
        }
        final int permissionGranted = this.exactAlarmHelper.isGranted() ? 1 : 0;
        final SystemUtils systemUtils = SystemUtils.INSTANCE;
        final Context environmentContext = this.environment.context;
        systemUtils.getClass();
        // Boolean.TRUE.equals turns a null result into 0.
        final int autoStartPermitted = Boolean.TRUE.equals(SystemUtils.isAutoStartPermitted(environmentContext)) ? 1 : 0;
        final int miuiAutoStartAllowed = this.environment.isMiuiAutoStartAllowed() ? 1 : 0;
        final int powerSaveMode = PowerSaveChecker.isPowerSaveModeOn(this.context).booleanValue() ? 1 : 0;
        final int playInSilentMode = appPreferences.prefs.getBoolean("", true) ? 1 : 0;
        final int ringerMode = this.audioManager.getRingerMode();
        final int streamVolume;
        // NOTIFICATION records the volume of stream 5 (AudioManager.STREAM_NOTIFICATION), and
        // FULL_SCREEN records stream 3 (STREAM_MUSIC). Any other mode goes to
        // BranchErrors.noWhenBranchMatched and returns before anything is written or reported.
        switch (displayMode) {
            case NOTIFICATION:
                streamVolume = this.audioManager.getStreamVolume(5);
                break;
            case FULL_SCREEN:
                streamVolume = this.audioManager.getStreamVolume(3);
                break;
            default:
                BranchErrors.noWhenBranchMatched();
                return;
        }
        final int playMode = displayMode.code;
        final SelviMexEntry selviMexEntry = new SelviMexEntry(eventId, delay, currentTimeMillis, scheduledTime, city,
                overlayPermission, batteryPermission, notificationsEnabled, exactAlarmPermission, permissionGranted,
                autoStartPermitted, miuiAutoStartAllowed, powerSaveMode, playInSilentMode, ringerMode, streamVolume,
                playMode, false);
        this.logDatabase.getClass();
        // The event id and scheduled time go only into the where clause, not into the values.
        final String whereClause = "" + selviMexEntry.getScheduledTime() + " and event_id = " + selviMexEntry.getEventId();
        final ContentValues values = new ContentValues();
        values.put("delay", Integer.valueOf(selviMexEntry.getDelay()));
        values.put("play_date", Long.valueOf(selviMexEntry.getPlayDate()));
        values.put("city", selviMexEntry.getCity());
        values.put("display_permission", Integer.valueOf(selviMexEntry.getDisplayPermission()));
        values.put("battery_permission", Integer.valueOf(selviMexEntry.getBatteryPermission()));
        values.put("notification_permission", Integer.valueOf(selviMexEntry.getNotificationPermission()));
        values.put("schedule_exact_alarm_permission", Integer.valueOf(selviMexEntry.getScheduleExactAlarmPermission()));
        values.put("full_screen_permission", Integer.valueOf(selviMexEntry.getFullScreenPermission()));
        values.put("display_on_background", Integer.valueOf(selviMexEntry.getDisplayOnBackground()));
        values.put("background_auto_start", Integer.valueOf(selviMexEntry.getBackgroundAutoStart()));
        values.put("power_mode", Integer.valueOf(selviMexEntry.getPowerMode()));
        values.put("play_in_silent_mode", Integer.valueOf(selviMexEntry.getPlayInSilentMode()));
        values.put("device_silent_state", Integer.valueOf(selviMexEntry.getDeviceSilentState()));
        values.put("media_volume", Integer.valueOf(selviMexEntry.getMediaVolume()));
        values.put("play_mode", Integer.valueOf(selviMexEntry.getPlayMode()));
        // update changes only rows that already exist, so nothing is stored when no row matches;
        // the count it returns is ignored.
        SelviMexDao.getDatabase().update("SelviMex", values, whereClause, null);
        // The report is sent after the update, whatever the update changed.
        this.notifier.sendReport();
    }


}
