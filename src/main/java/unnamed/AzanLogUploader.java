/*
 * Gathers recent azan play records, midnight alarm records, unsent setting changes and some device
 * data into one payload, and returns it as an encoded JSON string from a background task.
 * startSync stores the caller's prayer entries in the logs field. It then runs PayloadCollector
 * through BackgroundRunner and passes the result to a SyncTaskCallback that wraps a SyncTask built
 * from the given callback. PayloadCollector reads the shared logs field and rebuilds
 * logStore.entries on each run. So startSync must set logs before the collector runs, and two
 * overlapping syncs on one uploader share both.
 */
package unnamed;

import app.adhan2.SelviMexManager;
import app.alarm.permission.AlarmPermissionManager;
import com.prilavel.powersaving.data.model.remote.CyvaTorModel;
import app.location3.AppSettings;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public class AzanLogUploader {
    public final PrayerEntryCollector logStore;
    public final AdhanAlarmManager timeCalc;
    public final Context context;
    public final AnalyticsReporter appConfig;
    public final SelviMexManager azanSettings;
    /**
     * Raw list of PrayerEntry objects, replaced on every startSync call and read by
     * PayloadCollector; it is null until the first sync.
     */
    public List logs;
    /**
     * One payload object per uploader, filled again with fresh values on each collector run before
     * it is serialized.
     */
    public final AzanPayload payload;
    public final AlarmLogStore alarmRepo;

    public AzanLogUploader(Context context, PrayerEntryCollector entryCollector, AlarmLogStore alarmLogStore) {
        this.context = context;
        logStore = entryCollector;
        alarmRepo = alarmLogStore;
        azanSettings = new SelviMexManager(context, new AlarmPermissionManager(context));
        timeCalc = new AdhanAlarmManager(context);
        appConfig = new AnalyticsReporter(context);
        payload = new AzanPayload();
    }

    public final void startSync(List list, SyncCallback callback) {
        logs = list;
        SyncTask syncTask = new SyncTask(context, callback);
        // The collector runs off the calling thread, and its encoded string result goes to the
        // SyncTaskCallback that holds syncTask.
        new BackgroundRunner().runAsync(new PayloadCollector(), new SyncTaskCallback(syncTask, 0));
    }

    //region Nested classes

    public class PayloadCollector implements Callable {
        @Override
        public final Object call() {
            long now = ClockProvider.Holder.getInstance().currentTime;
            DateCalculator calculator = azanSettings.dateCalculator;
            // The window ends at the end of the current day, as computed by azanSettings'
            // calculator, and starts seven days before that; the query excludes both bounds.
            long dayEnd = calculator.getDayEnd(now);
            long rangeStart = DateCalculator.daysBefore(7, dayEnd);
            String query = "SELECT * FROM SelviMex WHERE due_date > " + rangeStart + " AND due_date < " + dayEnd;
            ArrayList dueLogs = new ArrayList<>();
            Cursor cursor = DbHelper.getDatabase().rawQuery(query, null);
            cursor.moveToFirst();
            // Rows are read by count, and fromCursor maps the row at the current position, so the
            // moveToFirst above must come first.
            for (int i = 0; i < cursor.getCount(); i++) {
                dueLogs.add(DbHelper.fromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();

            // Replaced on each run so that records from an earlier sync are not carried into this
            // payload.
            logStore.entries = new ArrayList<>();
            for (PrayerEntry entry : (List<PrayerEntry>) logs) {
                PrayerEntry.Type type = entry.type;
                AzanSchedule schedule = entry.schedule;
                // An INFO entry is matched against the due logs by equal due date and equal event
                // id, and the scan stops at the first match.
                if (type == PrayerEntry.Type.INFO) {
                    int size = dueLogs.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            // When no row matches, the entry is recorded with a null log.
                            logStore.addEntry(entry, null);
                            break;
                        }
                        CyvaTorModel log = (CyvaTorModel) dueLogs.get(i);
                        i++;
                        AzanSchedule.PlayMode mode = schedule.playMode;
                        if (schedule.dueDate == log.getDueDate() && schedule.eventId == log.getEventId()) {
                            // Any play mode other than NOT_PLAY puts a copy with a mapped status
                            // into entries instead of calling addEntry: ON_TIME maps to ON_TIME,
                            // WITH_DELAY to DELAYED, and anything else to NOT_SET.
                            if (mode != AzanSchedule.PlayMode.NOT_PLAY) {
                                // copy the stored log before changing its play status
                                Gson gson = new Gson();
                                CyvaTorModel copy = (CyvaTorModel) gson.a(CyvaTorModel.class, gson.toJson(log));
                                int status;
                                switch (mode) {
                                    case ON_TIME:
                                        status = PlayStatus.ON_TIME.code;
                                        break;
                                    case NOT_PLAY:
                                        status = PlayStatus.NOT_PLAY.code;
                                        break;
                                    case WITH_DELAY:
                                        status = PlayStatus.DELAYED.code;
                                        break;
                                    default:
                                        status = PlayStatus.NOT_SET.code;
                                        break;
                                }
                                copy.setPlayStatus(status);
                                logStore.entries.add(copy);
                                break;
                            }
                            // With NOT_PLAY, the matched row goes through addEntry unchanged.
                            logStore.addEntry(entry, log);
                            break;
                        }
                    }
                } else if (type == PrayerEntry.Type.NO_ACTIVE_AZAN) {
                    // A day with no active azan gets a placeholder record with status NOT_SET. Its
                    // due date comes from the entry's day through CalendarDate.withTime, with zero
                    // time fields, in the device's default time zone. Entries of any other type
                    // add nothing.
                    CyvaTorModel emptyLog = new CyvaTorModel();
                    CalendarDate.Day day = entry.date;
                    TimeZone zone = TimeZone.getDefault();
                    emptyLog.setDueDate(CalendarDate.withTime(day, 0, 0, 0, zone, null, 23).toMillis());
                    emptyLog.setPlayStatus(PlayStatus.NOT_SET.code);
                    logStore.entries.add(emptyLog);
                }
            }

            ArrayList cyvaTor = logStore.entries;
            long midnightEnd = calculator.getDayEnd(ClockProvider.Holder.getInstance().currentTime);
            // Midnight alarm rows use an eight-day window, one day wider than the query above, and
            // only rows with the midnight event id; they are appended after all prayer entries.
            String midnightQuery = StringConcat.build("SELECT * FROM SelviMex WHERE due_date > ", " AND due_date < ", DateCalculator.daysBefore(8, midnightEnd)).append(midnightEnd)
                    .append(" AND event_id = ").append(AlarmEventId.ALARM_MID_NIGHT_ID.id).toString();
            ArrayList midnightLogs = new ArrayList<>();
            Cursor midnightCursor = DbHelper.getDatabase().rawQuery(midnightQuery, null);
            midnightCursor.moveToFirst();
            for (int i = 0; i < midnightCursor.getCount(); i++) {
                midnightLogs.add(DbHelper.fromCursor(midnightCursor));
                midnightCursor.moveToNext();
            }
            midnightCursor.close();
            cyvaTor.addAll(midnightLogs);

            //base64
            int len = cyvaTor.size();
            // Each record's content is Base64 encoded and then URL encoded as UTF-8; null content,
            // or an encoding failure, leaves the encoded content as an empty string.
            for (int i = 0; i < len; i++) {
                CyvaTorModel local = (CyvaTorModel) cyvaTor.get(i);
                String content = local.getContent();
                String output = "";
                if (content != null) {
                    try {
                        String base64 = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
                        // Base64.DEFAULT wraps its output into lines and ends it with a newline,
                        // so every newline is removed to give one continuous value.
                        base64 = base64.replace("\n", "");

                        output = URLEncoder.encode(base64, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                local.setEncodedContent(output);
            }

            payload.addAlarmLogs(cyvaTor);
            // Only setting logs whose send status is NOT_SENT are included.
            payload.setSettingLogs(AdhanSettingLogDao.query("SELECT * FROM AdhanSettingLog WHERE send_status = " + SendStatus.NOT_SENT.code));
            payload.setRemoteConfig(appConfig.getConfig());
            // Reads app_open_count from the app preferences, using 0 when the key is absent.
            payload.setAppOpenCount(AppSettings.getInstance(context).prefs.getInt("app_open_count", 0));

            int azanIsEnable = 0;
            // App standby buckets exist only from API 28; older devices, and a missing service,
            // report 0.
            if (Build.VERSION.SDK_INT >= 28) {
                UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                if (manager != null) {
                    // Math.max puts a floor of 10 under the bucket: EXEMPTED (5) is reported as
                    // 10, while RARE (40) stays 40.
                    azanIsEnable = Math.max(manager.getAppStandbyBucket(), 10);
                }
            }

            payload.setStandbyBucket(azanIsEnable);

            DateCalculator alarmCalculator = new DateCalculator();
            // A fresh DateCalculator, not the one from azanSettings, gives the end of today; the
            // azan alarm log window reaches eight days back from it.
            long alarmDayEnd = alarmCalculator.getDayEnd(ClockProvider.Holder.getInstance().currentTime);
            long alarmRangeStart = DateCalculator.daysBefore(8, alarmDayEnd);
            String alarmQuery = "SELECT * FROM AppAlarmLog WHERE date > " + alarmRangeStart + " AND date < " + alarmDayEnd + " AND type = "
                    + AlarmType.AZAN.code;
            ArrayList alarmLogs = new ArrayList<>();
            Cursor alarmCursor = AppAlarmLogDao.getDatabase().rawQuery(alarmQuery, null);
            alarmCursor.moveToFirst();
            // isAfterLast is true at once for an empty cursor, so no rows are read in that case.
            while (!alarmCursor.isAfterLast()) {
                alarmLogs.add(AppAlarmLogDao.fromCursor(alarmCursor));
                alarmCursor.moveToNext();
            }
            alarmCursor.close();
            payload.setAlarmLogs(alarmLogs);

            // The whole payload is serialized with Gson and passed to EncryptionUtil.encodeParam
            // with KeySource.OTHER; that string is the task's result.
            return EncryptionUtil.encodeParam(new Gson().toJson(payload), context, EncryptionUtil.KeySource.OTHER);
        }
    }
    //endregion

}
