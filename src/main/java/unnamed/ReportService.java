/*
 * Decides whether a report may be built and, if so, starts building it off the calling path.
 * sendLog checks a chain of gates in order: network, the user's consent flag, pending adhan logs
 * when every adhan is off, a per-trigger switch, and a once-per-day date check. Only after all
 * gates pass does it prune old adhan and alarm logs and hand a ReportTask to a BackgroundRunner
 * along with a DispatchAdapter. ReportTask.call collects each section that LogConfig enables into
 * a SyncPayload and returns it serialized and passed through RequestHeaders.encodeParam. Both
 * classes read the outer instance's context and settings.
 */
package unnamed;

import app.adhan3.AdhanAlarmManager;

import app.adhan2.SelviMexManager;
import app.alarm.permission.AlarmPermissionManager;
import com.prilavel.powersaving.data.model.remote.CyvaTorModel;
import app.location3.AppSettings;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ReportService {

    public final Context context;
    /**
     * The same AppSettings instance that ReportTask reads for the power saving counters and
     * report configuration.
     */
    public final AppSettings settings;

    public ReportService(Context context) {
        this.context = context;
        this.settings = AppSettings.getInstance(context);
    }

    /**
     * Every early return ends the attempt with nothing pruned and nothing scheduled, so a failed
     * gate leaves all stored logs untouched.
     */
    public final void sendLog(final FeatureTag trigger) {
        if (!IntentHelper.isOnline(context)) return;
        PersianCalendar calender = new PersianCalendar();
        // A stored value of 0L means no send date is recorded, and the date gate below is then
        // skipped entirely.
        long sendLogDate = AppSettings.getInstance(context).prefs.getLong("last_send_log_date", 0L);

        AppSettings appPreferences = AppSettings.getInstance(context);
        // When the key has never been written, consent counts as given, because the default is
        // true.
        if (!appPreferences.prefs.getBoolean("userAcceptSendLog", true))
            return;

        PrayerTimeFormatter pt = new PrayerTimeFormatter();
        boolean[] azanOnArr = AppSettings.getInstance(context).getAzanOn();
        boolean azanIsOn = false;
        // azanIsOn becomes true as soon as any entry is true; an empty array leaves it false,
        // which counts as every adhan being off.
        for (boolean anAzanOnArr : azanOnArr) {
            if (anAzanOnArr) {
                azanIsOn = true;
                break;
            }
        }
        // With every adhan switched off, only pending adhan logs are worth a report
        if (!azanIsOn) {
            new SelviMexManager(context, new AlarmPermissionManager(context));
            long dayStart = new PersianCalendar().getDayStart(System.currentTimeMillis());
            // Selects unsent rows other than event_id 7 that are either due today or later and
            // already played, or due before today. With dayStart D, a row due at D+3600 with
            // play_date 0 is excluded, while a row due at D-1 is kept whatever its play_date.
            String query = "SELECT * FROM SelviMex WHERE send_status = " + SendStatus.NOT_SENT.code
                    + " AND event_id != 7 AND ( (due_date >= " + dayStart + " AND play_date != 0 ) OR (due_date<"
                    + dayStart + "))";
            ArrayList pendingLogs = new ArrayList<>();
            Cursor cursor = DbHelper.getDatabase().rawQuery(query, null);
            cursor.moveToFirst();
            // On an empty result getCount() is 0, so the loop never reads a row even though
            // moveToFirst found nothing.
            for (int i = 0; i < cursor.getCount(); i++) {
                pendingLogs.add(DbHelper.fromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            if (pendingLogs.size() <= 0) {
                return;
            }
        }

        appPreferences.getSendLogConfig();
        // Each listed trigger is checked against its own switch, and any other FeatureTag falls
        // through to the default switch.
        switch (trigger) {
            case POWER_SAVING_WARN_LOG: if (!appPreferences.getSendLogConfig().isPowerSavingWarnEnabled()) return; break;
            case ADHAN_REPORT: if (!appPreferences.getSendLogConfig().isAdhanReportEnabled()) return; break;
            case CALENDAR: if (!appPreferences.getSendLogConfig().isCalendarEnabled()) return; break;
            default: if (!appPreferences.getSendLogConfig().isDefaultEnabled()) return; break;
        }

        // If the recorded date is today, the method returns; this method only reads the key and
        // never writes it.
        if (sendLogDate != 0) {
            AppRegistry date = new AppRegistry(sendLogDate);
            if (date.isToday())
                return;
        }

        // Pruning happens only here, after every gate has passed.
        new SelviMexManager(context, new AlarmPermissionManager(context)).deleteOldLogs();
        new AlarmLogStore(context).deleteExpiredLogs();

        ReportBuilder2 reportBuilder = new ReportBuilder2(context);

        // sendLog does no further work after handing over the task and the adapter; the payload
        // itself is built in ReportTask.call.
        new BackgroundRunner().runAsync(
                new ReportTask(trigger),
                value -> {
                    // Sends the encrypted alarm logs only when the network is available; otherwise the result is
                    // dropped here with no retry or queueing.
                    ViewOwnerListener listener = (ViewOwnerListener) reportBuilder;
                    EncryptedResult encryptedResult = (EncryptedResult) value;
                    if (IntentHelper.isNetworkAvailable(listener.owner)) {
                        // A new service is created from the retrofit instance for the SEND_ALARM_LOGS URL key
                        // on every call; the request runs on the IO scheduler and AlarmLogObserver receives
                        // the outcome on the main thread.
                        ServiceFactory2 serviceFactory2 = (ServiceFactory2) RetrofitBuilder.getRetrofit(AppConfig.UrlKey.SEND_ALARM_LOGS_URL_KEY.key).create(ServiceFactory2.class);
                        serviceFactory2.sendAlarmLogs(encryptedResult).subscribeOn(SchedulerPool.IO).observeOn(MainThreadScheduler.get())
                                .subscribe(new AlarmLogObserver(listener, listener, null, ""));
                    }
                }
        );
    }

    /**
     * An inner class, so an instance exists only with an enclosing ReportService whose context and
     * settings it uses.
     */
    public class ReportTask implements Callable {
        public final FeatureTag trigger;

        public ReportTask(FeatureTag trigger) {
            this.trigger = trigger;
        }

        @Override
        public final Object call() {
            Context context = ReportService.this.context;
            AppSettings settings = ReportService.this.settings;
            SyncPayload data = new SyncPayload();
            data.setTitle(trigger.key);
            AppSettings appPreferences = AppSettings.getInstance(context);
            // When the conversion of the log_body_config string yields null, a default LogConfig
            // is used, so the include checks below always have a receiver.
            LogConfig logConfig = (LogConfig) new Gson().a(LogConfig.class, appPreferences.prefs.getString("log_body_config", ""));
            if (logConfig == null) {
                logConfig = new LogConfig();
            }
            if (logConfig.includeCyvaTor()) {
                new SelviMexManager(context, new AlarmPermissionManager(context));
                long dayStart = new PersianCalendar().getDayStart(System.currentTimeMillis());
                // This matches the gate query in sendLog but has no event_id filter, so rows with
                // event_id 7 are included in the payload.
                String query = "SELECT * FROM SelviMex WHERE send_status = " + SendStatus.NOT_SENT.code + " AND ( (due_date>=" + dayStart
                        + " AND play_date != 0 )OR (due_date<" + dayStart + "))";
                Cursor cursor = DbHelper.getDatabase().rawQuery(query, null);
                cursor.moveToFirst();
                ArrayList sessions = new ArrayList<>();
                for (int i = 0; i < cursor.getCount(); i++) {
                    sessions.add(DbHelper.fromCursor(cursor));
                    cursor.moveToNext();
                }
                cursor.close();
                for (Object session : sessions) {
                    CyvaTorModel log = (CyvaTorModel) session;
                    String encodedBody = log.getBody();
                    String base64 = null;
                    try {
                        // getBytes() uses the platform default charset. Base64.DEFAULT breaks its
                        // output into lines, and those newlines are removed before URL encoding.
                        // If the encoding throws, base64 stays null and the entry gets a null
                        // encoded body.
                        base64 = URLEncoder.encode(Base64.encodeToString(encodedBody.getBytes(), Base64.DEFAULT).replace("\n", ""), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Each entry is changed in place, so the list passed to setSessions carries
                    // the encoded bodies.
                    log.setEncodedBody(base64);
                }
                data.setSessions(sessions);
            }
            if (logConfig.includeSettingLogs()) {
                new AdhanAlarmManager(context);
                data.setRecords(SettingLogDao.query(
                        "SELECT * FROM AdhanSettingLog WHERE send_status = " + SendStatus.NOT_SENT.code
                ));
            }
            if (logConfig.includeAnalytics()) {
                data.setTasks(new AnalyticsReporter(context).collect());
            }

            if (logConfig.includeAlarmLogs()) {
                new AlarmLogStore(context);
                // Unlike the adhan tables, this table names its status column sendStatus.
                String query = "SELECT * FROM AppAlarmLog WHERE sendStatus = " + SendStatus.NOT_SENT.code;
                ArrayList alarmLogs = new ArrayList<>();
                Cursor cursor = AlarmLogDao.getDatabase().rawQuery(query, null);
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    alarmLogs.add(AlarmLogDao.fromCursor(cursor));
                    cursor.moveToNext();
                }
                cursor.close();
                data.setNotes(alarmLogs);
            }
            if (logConfig.includeOpenCount()) {
                int i = AppSettings.getInstance(context).prefs.getInt("app_open_count", 0);
                data.setMaxVersion(i);
            }
            if (logConfig.includeStandbyBucket()) {
                int standByBucket = 0;
                // Below API 28, or when the service is missing, 0 is sent. Otherwise any bucket
                // under 10 is raised to 10: a bucket of 40 stays 40 and 5 becomes 10.
                if (Build.VERSION.SDK_INT >= 28) {
                    UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                    if (usageStatsManager != null) {
                        standByBucket = usageStatsManager.getAppStandbyBucket();
                        standByBucket = Math.max(standByBucket, 10);
                    }
                }
                data.setMinVersion(standByBucket);
            }
            if (logConfig.includePowerSavingReport()) {
                SharedPreferences sp = settings.prefs;
                int lastDelayValue = sp.getInt("lastReportAzanDelay", 0);
                int lastNotPlayedValue = sp.getInt("lastReportAzanNotPlay", 0);

                // The schedule is attached only when the combined counts reach the threshold. With
                // a threshold of 3, a delay of 2 plus 1 not played gives 3 and is attached, while
                // 2 plus 0 is not.
                if (lastDelayValue + lastNotPlayedValue >= settings.getAlarmReportConfig().getThreshold()) {
                    CoordinateRecord record = new CoordinateRecord();
                    record.setStartX(sp.getInt("lastReportAzanDelay", 0));
                    record.setStartY(sp.getInt("lastReportAzanNotPlay", 0));
                    record.setEndX(sp.getInt("lastReportAzanRegistered", 0));
                    record.setEndY(sp.getInt("lastReportAzanPlayed", 0));
                    record.setTimestamp(sp.getLong("lastShowingAzanPowerSavingWarning", 0L));
                    record.setFlags(settings.getAzanReportDurationCoefficient());

                    data.setSchedule(record);
                }
            }
            // The serialized payload goes through encodeParam with KeySource.OTHER, and that
            // encoded string is what call returns.
            String json = new Gson().i(data);
            return RequestHeaders.encodeParam(json, context, RequestHeaders.KeySource.OTHER);
        }
    }
}
