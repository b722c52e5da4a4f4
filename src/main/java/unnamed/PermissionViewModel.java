/*
 * Backs a screen that reports how adhan notifications played and which permissions are missing,
 * and exposes every result through MutableLiveData fields. The constructor loads the last logged
 * status of five permissions and works out how many days back to report from the first row of the
 * adhan setting log. It then registers a callback on the AzanScheduler that classifies the
 * returned notices and report into an AdhanNotificationState and posts the matching values.
 * onResumeView publishes a PermissionSnapshot of the live permission checks, refreshLogs sends the
 * stored logs to the uploader, and hasAllPermissionsRecently tests the logged statuses against a
 * one-week window. The analytics subscription made at construction is cancelled in onCleared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import app.location3.AppSettings;

import battery.BatteryOptimizationChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.database.Cursor;
import com.prilavel.badesaba.R;
import java.util.Iterator;

public final class PermissionViewModel extends BaseViewModel {
    public final Application application;
    public final PermissionRepository permissionRepo;
    public final PendingTask permissionJob;
    public final AlarmManager alarmManager;
    public final PersianCalendar timeUtils;
    public final AppSettings settingsRepo;
    public final ReportService alarmChecker;
    public final AzanLogUploader logSyncer;
    public final DeviceQueryAction notifier;
    public final AnalyticsReporter statusProvider;
    public final PermissionChecker autoStartChecker;
    public final MutableLiveData overlayLiveData;
    public final MutableLiveData batteryLiveData;
    public final MutableLiveData fullScreenLiveData;
    public final MutableLiveData exactAlarmLiveData;
    public final MutableLiveData autoStartLiveData;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData reminderLiveData;
    public final MutableLiveData timeLiveData;
    public final MutableLiveData summaryLiveData;
    public final MutableLiveData settingsLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData messageLiveData;
    public final MutableLiveData dialogLiveData;
    public final MutableLiveData navigationLiveData;
    public final MutableLiveData eventLiveData;
    public final MutableLiveData doneLiveData;
    public final MutableLiveData refreshLiveData;
    /**
     * Set only by the scheduler callback; refreshLogs throws until that callback has run.
     */
    public List logs;
    /**
     * isLoading, isChecking and isRequested are written by the scheduler callback during its
     * notice scan; that callback never clears isChecking or isLoading, so true values from an
     * earlier run carry over to a later one.
     */
    public boolean isLoading;
    public boolean isChecking;
    public boolean isRequested;
    /**
     * State chosen by the latest scheduler callback; it stays null until that callback runs.
     */
    public AzanNotificationState stateHolder;
    public Counters counters;
    /**
     * Last logged status of each permission, read once in the constructor; these final fields do
     * not follow permission changes made later, while onResumeView queries the live state instead.
     */
    public final PermissionStatus overlayStatus;
    public final PermissionStatus batteryStatus;
    public final PermissionStatus fullScreenStatus;
    public final PermissionStatus exactAlarmStatus;
    public final PermissionStatus autoStartStatus;

    /**
     * Set to zero in the static block, which also creates one Companion instance.
     */
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        new Companion(null);
    }

    public PermissionViewModel(
            Application application,
            AzanScheduler azanScheduler,
            ServiceRepository serviceRepository,
            PermissionRepository permissionRepository,
            PersianCalendar calendar,
            AppSettings preferences,
            AzanLogUploader logUploader,
            DeviceQueryAction deviceQueryAction,
            AnalyticsReporter reporter,
            ReportService reportService,
            PermissionChecker permissionChecker
    ) {
        super(application);
        this.application = application;
        permissionRepo = permissionRepository;
        timeUtils = calendar;
        settingsRepo = preferences;
        logSyncer = logUploader;
        notifier = deviceQueryAction;
        statusProvider = reporter;
        alarmChecker = reportService;
        autoStartChecker = permissionChecker;
        overlayLiveData = new MutableLiveData();
        batteryLiveData = new MutableLiveData();
        fullScreenLiveData = new MutableLiveData();
        exactAlarmLiveData = new MutableLiveData();
        autoStartLiveData = new MutableLiveData();
        statusLiveData = new MutableLiveData();
        reminderLiveData = new MutableLiveData();
        timeLiveData = new MutableLiveData();
        // summaryLiveData starts with an explicit null value, while the others start with no value
        // set; onResumeView later replaces it with a PermissionSnapshot.
        summaryLiveData = new MutableLiveData(null);
        settingsLiveData = new MutableLiveData();
        progressLiveData = new MutableLiveData();
        resultLiveData = new MutableLiveData();
        messageLiveData = new MutableLiveData();
        dialogLiveData = new MutableLiveData();
        navigationLiveData = new MutableLiveData();
        eventLiveData = new MutableLiveData();
        doneLiveData = new MutableLiveData();
        refreshLiveData = new MutableLiveData();
        // getSystemService can return null, so each use of alarmManager checks for null and treats
        // a missing service as no exact-alarm permission.
        alarmManager = application.getSystemService(AlarmManager.class);
        overlayStatus = PermissionsLogDb.getLastStatus(PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION.code);
        batteryStatus = PermissionsLogDb.getLastStatus(PermissionType.IGNORE_BATTERY_OPTIMIZATION.code);
        fullScreenStatus = PermissionsLogDb.getLastStatus(PermissionType.FULL_SCREEN_PERMISSION.code);
        exactAlarmStatus = PermissionsLogDb.getLastStatus(PermissionType.SCHEDULE_EXACT_ALARM_PERMISSION.code);
        autoStartStatus = PermissionsLogDb.getLastStatus(PermissionType.BACKGROUND_AUTO_START.code);
        // setValue must run on the main thread, so this view model must be constructed there.
        batteryLiveData.setValue(serviceRepository.getServiceStatus());

        SelviMexRepository selviMexRepository = permissionRepository.logger;
        // The adhan setting log table is read here, and a settings reload is started when it has
        // no rows.
        ArrayList values = SelviMexDatabase.query("SELECT * FROM AdhanSettingLog");
        if (values.size() == 0) {
            selviMexRepository.reloadSettingsAsync();
        }

        // The time of the first returned row is the starting point for the day count, and
        // currentTime is the present moment as normalized by the calendar.
        long startTime = ((SelviMex) values.get(0)).getTime();
        long currentTime = calendar.normalize(Epoch.Companion.now().millis);

        // Number of days since the last adhan setting log, from 1 up to 7.
        int index = 0;
        int dayCount;
        // Each pass compares calendar days in the calendar's time zone, then steps currentTime
        // back one day. A log from today stops the loop at index 0 and a log from yesterday at
        // index 1, and both give 1; a log three days back stops at index 3 and gives 3; a log
        // older than six days, or one that matches no checked day, runs all seven passes and gives
        // 7.
        do {
            boolean sameDay = new Epoch(startTime).startOfDayIn(calendar.timeZone)
                    .equals(new Epoch(currentTime).startOfDayIn(calendar.timeZone));
            dayCount = 1;
            if (sameDay) {
                break;
            }
            currentTime = PersianCalendar.minusDays(1, currentTime);
        } while (++index != 7);

        if (index != 0) {
            dayCount = index;
        }

        // startLoading receives the day count, and the callback assigned next keeps the same count
        // as reportDays for its period label.
        azanScheduler.startLoading(dayCount);
        int reportDays = dayCount;
        // Takes the notice list and the AzanReport and stores both. It then scans INFO notices to
        // set isChecking, isRequested and isLoading, picks an AdhanNotificationState, and posts
        // the period label and the values for that state.
        azanScheduler.pendingResult = (arrayList, azanReport) -> {
            long j;
            AdhanNotificationState adhanNotificationState;
            PermissionViewModel permissionViewModel = this;
            int i = reportDays;
            permissionViewModel.logs = arrayList;
            permissionViewModel.pendingStatus = azanReport;
            ClockConverter clockConverter = permissionViewModel.timeUtils;
            // Computed once before the scan; it decides whether the first INFO notice ends the
            // scan.
            boolean hasAllPermissionsRecently = permissionViewModel.hasAllPermissionsRecently();
            Iterator it = arrayList.iterator();
            // Only INFO notices are examined. The first one sets isChecking, and if permissions were
            // not all granted recently, the scan stops right there.
            while (it.hasNext()) {
                AdhanNotice notice = (AdhanNotice) it.next();
                AdhanNotice.NoticeType noticeType = notice.type;
                AzanScheduleKey key = notice.azanInfo;
                if (noticeType != AdhanNotice.NoticeType.INFO) {
                    continue;
                } else {
                    permissionViewModel.isChecking = true;
                    if (!hasAllPermissionsRecently) {
                        break;
                    }
                    long j2 = key.time;
                    // Read again for each notice, and it alone decides whether j3 is taken from
                    // the permission timestamps.
                    boolean hasAllPermissionsRecently2 = permissionViewModel.hasAllPermissionsRecently();
                    // Latest time at which any of the required permissions changed
                    long j3 = 0;
                    // When permissions are not all granted, j3 stays 0, so any notice with a positive
                    // time passes the check below.
                    if (hasAllPermissionsRecently2) {
                        PermissionStatus batteryStatus = permissionViewModel.batteryStatus;
                        if (batteryStatus == null) {
                            // Each permission status must have been loaded; a null one throws an
                            // uninitialized-property error that names the field.
                            Intrinsics.throwUninitializedProperty("lastStatusOfBatteryOptimizationPermission");
                            throw null;
                        }
                        long a = batteryStatus.getTimestamp();
                        PermissionStatus overlayStatus = permissionViewModel.overlayStatus;
                        if (overlayStatus == null) {
                            Intrinsics.throwUninitializedProperty("lastStatusOfDisplayOverAppsPermission");
                            throw null;
                        }
                        long a2 = overlayStatus.getTimestamp();
                        PermissionStatus fullScreenStatus = permissionViewModel.fullScreenStatus;
                        if (fullScreenStatus == null) {
                            Intrinsics.throwUninitializedProperty("lastStatusOfFullScreenPermission");
                            throw null;
                        }
                        long a3 = fullScreenStatus.getTimestamp();
                        PermissionStatus exactAlarmStatus = permissionViewModel.exactAlarmStatus;
                        if (exactAlarmStatus == null) {
                            Intrinsics.throwUninitializedProperty("lastStatusOfScheduleExactAlarmPermission");
                            throw null;
                        }
                        // With timestamps of battery 100, overlay 250, full screen 180 and exact alarm
                        // 90, j3 becomes 250.
                        for (long j4 : new long[]{a2, a3, exactAlarmStatus.getTimestamp()}) {
                            a = Math.max(a, j4);
                        }
                        j3 = a;
                    }
                    // A notice counts only if its time is later than the latest permission change. An
                    // ON_TIME notice sets isRequested and the scan continues. Any other status sets
                    // isLoading, clears isRequested and ends the scan, so one late or missed notice
                    // outweighs earlier on-time ones.
                    if (j2 > j3) {
                        if (key.status == AzanScheduleKey.Status.ON_TIME) {
                            permissionViewModel.isRequested = true;
                        } else {
                            permissionViewModel.isLoading = true;
                            permissionViewModel.isRequested = false;
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
            // isChecking is true only when at least one INFO notice was seen.
            if (permissionViewModel.isChecking) {
                AzanReport azanReport2 = permissionViewModel.pendingStatus;
                // The order of checks matters. A report with zero late, zero missed and at least one
                // on-time play wins first, then isRequested, then missing permissions or isLoading,
                // and only otherwise the wait-a-day state.
                if (azanReport2 != null && azanReport2.lateCount == 0 && azanReport2.missedCount == 0 && azanReport2.onTimeCount > 0) {
                    adhanNotificationState = AdhanNotificationState.ADHAN_PLAYED_IN_TIME;
                } else if (permissionViewModel.isRequested) {
                    adhanNotificationState = AdhanNotificationState.PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED;
                } else if (!permissionViewModel.hasAllPermissionsRecently() || permissionViewModel.isLoading) {
                    // PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST requires the overlay, device,
                    // exact-alarm, auto-start and app permission checks to all pass; a null alarm
                    // manager counts as not granted.
                    if (OverlayPermissionHelper.checkOverlayPermission(application) && DeviceUtils.hasRequiredPermission(application)) {
                        AlarmManager alarmManager = permissionViewModel.alarmManager;
                        boolean z = false;
                        if (alarmManager != null) {
                            z = AlarmScheduler2.canScheduleExactAlarms(alarmManager);
                        }
                        if (z && permissionViewModel.autoStartChecker.isGranted() && new AppPermissionChecker(application).isGranted()) {
                            adhanNotificationState = AdhanNotificationState.PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST;
                        } else {
                            adhanNotificationState = AdhanNotificationState.WITHOUT_PERMISSIONS;
                        }
                    } else {
                        adhanNotificationState = AdhanNotificationState.WITHOUT_PERMISSIONS;
                    }
                } else {
                    adhanNotificationState = AdhanNotificationState.WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS;
                }
            } else {
                Epoch.Companion companion = Epoch.Companion;
                // With no INFO notice, logs are counted using the start of today and the point one day
                // later; a positive count means waiting for a log.
                long epochMillis = clockConverter.startOfDay(Epoch.Companion.now().epochMillis);
                // Despite its name, now is one day after the start of today; with today starting
                // at T, the count is asked for with T plus one day first and T second.
                long now = ClockConverter.shiftByDays(1, epochMillis);
                if (SelviMexDatabase.countLogsBetween(now, epochMillis) > 0) {
                    adhanNotificationState = AdhanNotificationState.WAIT_TO_HAVE_AT_LEAST_ONE_LOG;
                } else {
                    j = Epoch.Companion.now().epochMillis;
                    // j is the current time and m the start of today, so the query covers the part
                    // of today elapsed so far, with both bounds excluded.
                    long m = clockConverter.startOfDay(Epoch.Companion.now().epochMillis);
                    // Otherwise setting logs dated between the start of today and now are grouped by
                    // event id and filtered on STATE_ON. Any row still means waiting for a log, and no
                    // rows means every adhan is disabled.
                    Cursor rawQuery = SelviMexDatabase.getDatabase().rawQuery("SELECT * FROM AdhanSettingLog where event_id IN " + SelviMexDatabase.eventIdList() + " AND date > " + m + " AND date < " + j + " GROUP BY event_id HAVING MAX(id) AND state = " + SwitchState.STATE_ON.value, null);
                    rawQuery.moveToFirst();
                    // Only the row count is read, and the cursor is closed right after.
                    adhanNotificationState = rawQuery.getCount() > 0 ? AdhanNotificationState.WAIT_TO_HAVE_AT_LEAST_ONE_LOG : AdhanNotificationState.ALL_ADHAN_ARE_DISABLE;
                    rawQuery.close();
                }
            }
            // Keeps the chosen state for later reads.
            permissionViewModel.stateHolder = adhanNotificationState;
            // Aliases for the switch below. The report goes to exactAlarmLiveData, and message
            // string ids go to overlayLiveData for the two no-data states and to autoStartLiveData
            // otherwise. reminderLiveData gets TRUE only for WITHOUT_PERMISSIONS and FALSE for
            // PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST, and statusLiveData gets TRUE only for
            // PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST.
            BooleanLiveData booleanLiveData = permissionViewModel.overlayLiveData;
            BooleanLiveData booleanLiveData2 = permissionViewModel.autoStartLiveData;
            BooleanLiveData booleanLiveData3 = permissionViewModel.reminderLiveData;
            BooleanLiveData booleanLiveData4 = permissionViewModel.statusLiveData;
            BooleanLiveData booleanLiveData5 = permissionViewModel.exactAlarmLiveData;
            // The period label uses the yesterday text when reportDays is 1, and otherwise the in-days
            // text formatted with reportDays, such as 3.
            permissionViewModel.fullScreenLiveData.emit(i == 1 ? application.getString(R.string.playAzanReportYesterday) : application.getString(R.string.playAzanReportInDays, Integer.valueOf(i)));
            AdhanNotificationState adhanNotificationState3 = permissionViewModel.stateHolder;
            if (adhanNotificationState3 == null) {
                Intrinsics.throwUninitializedProperty("currentScreenState");
                throw null;
            }
            // The two states without usable log data post only a message; every other state also
            // publishes the report itself.
            switch (adhanNotificationState3) {
                case WAIT_TO_HAVE_AT_LEAST_ONE_LOG:
                    booleanLiveData.emit(Integer.valueOf(R.string.wait_a_day_to_have_log));
                    break;
                case ALL_ADHAN_ARE_DISABLE:
                    booleanLiveData.emit(Integer.valueOf(R.string.dearUserYouDoNotHaveActiveAdhan));
                    break;
                case ADHAN_PLAYED_IN_TIME:
                    booleanLiveData5.emit(azanReport);
                    booleanLiveData2.emit(Integer.valueOf(R.string.allAdhanPlayedInTime));
                    break;
                case WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS:
                    booleanLiveData5.emit(azanReport);
                    booleanLiveData4.emit(Boolean.FALSE);
                    break;
                case PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED:
                    booleanLiveData5.emit(azanReport);
                    booleanLiveData2.emit(Integer.valueOf(R.string.yourAdhanPlayInTimeAfterSetPermission));
                    booleanLiveData4.emit(Boolean.FALSE);
                    break;
                case WITHOUT_PERMISSIONS:
                    booleanLiveData5.emit(azanReport);
                    booleanLiveData3.emit(Boolean.TRUE);
                    break;
                case PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST:
                    booleanLiveData5.emit(azanReport);
                    booleanLiveData3.emit(Boolean.FALSE);
                    booleanLiveData4.emit(Boolean.TRUE);
                    break;
                default:
                    // Reached only by an enum value not listed above, which throws.
                    ThrowHelper.throwUnsupported();
                    break;
            }
        };

        // The subscription is kept in permissionJob so onCleared can cancel it; it is made after
        // pendingResult has been assigned.
        permissionJob = Analytics.getInstance().subscribe(new LogSyncCallback(this));
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        // The null check lets onCleared cope with subscribe having returned null.
        PendingTask pendingTask = permissionJob;

        if (pendingTask != null) {
            TaskUtils.cancel(pendingTask);
        }
    }

    @Override
    public final void onResumeView() {
        // Runs on each resume: it refreshes the reporter, then reads the live permission state
        // rather than the logged statuses and publishes it as a single snapshot.
        statusProvider.refresh();

        Application application = this.application;

        boolean isOverlayPermissionAllowed = OverlayPermissionHelper.checkOverlayPermission(application);

        boolean isBatteryOptimized = BatteryOptimizationChecker.isIgnoringBatteryOptimizations(application);

        boolean isScheduleExactAlarmPermissionAllowed;

        // A missing AlarmManager counts as exact alarms not allowed.
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            isScheduleExactAlarmPermissionAllowed = ExactAlarmChecker.canScheduleExactAlarms(alarmManager);
        } else {
            isScheduleExactAlarmPermissionAllowed = false;
        }

        boolean isAutoStartAllowed = autoStartChecker.isGranted();

        AlarmPermissionHelper alarmPermissionHelper = new AlarmPermissionHelper(application);
        boolean isMiuiAutoStartAllowed = alarmPermissionHelper.isMiuiAutoStartAllowed();

        // Arguments are passed in the order overlay, battery optimization, exact alarm,
        // auto-start, MIUI auto-start.
        PermissionSnapshot snapshot = new PermissionSnapshot(
                isOverlayPermissionAllowed,
                isBatteryOptimized,
                isScheduleExactAlarmPermissionAllowed,
                isAutoStartAllowed,
                isMiuiAutoStartAllowed
        );

        // setValue requires the main thread, so onResumeView must be called there.
        this.summaryLiveData.setValue(snapshot);
    }

    public final void refreshLogs() {
        // With a network, refreshLiveData becomes FALSE and doneLiveData TRUE before the upload
        // starts; without one, only refreshLiveData becomes TRUE and nothing is sent.
        if (this.isNetworkAvailable()) {
            refreshLiveData.setValue(Boolean.FALSE);
            doneLiveData.setValue(Boolean.TRUE);

            // logs comes from the scheduler callback, so calling this before that callback runs
            // throws an uninitialized-property exception.
            List logs = this.logs;
            if (logs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logs");
                throw null;
            }

            // Each upload gets a new LogSyncCallback, separate from the one subscribed in the
            // constructor.
            LogSyncCallback callback = new LogSyncCallback(this);
            this.logSyncer.startSync(logs, callback);
            return;
        }

        refreshLiveData.setValue(Boolean.TRUE);
    }

    // True when every permission is set and at least one of them changed within the last week.
    public final boolean hasAllPermissionsRecently() {
        // Statuses are checked in the order overlay, battery, full screen, exact alarm,
        // auto-start, and the first one not SET returns false at once; a null status further down
        // therefore throws only when every earlier one is SET.
        long now = Epoch.Companion.now().millis;
        long weekAgo = PersianCalendar.minusDays(7, now);
        PermissionStatus overlayStatus = this.overlayStatus;
        if (overlayStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastStatusOfDisplayOverAppsPermission");
            throw null;
        }
        int overlayCode = overlayStatus.getStatusCode();
        int setCode = PermissionStatusCode.SET.code;
        if (overlayCode == setCode) {
            PermissionStatus batteryStatus = this.batteryStatus;
            if (batteryStatus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastStatusOfBatteryOptimizationPermission");
                throw null;
            }
            if (batteryStatus.getStatusCode() == setCode) {
                PermissionStatus fullScreenStatus = this.fullScreenStatus;
                if (fullScreenStatus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastStatusOfFullScreenPermission");
                    throw null;
                }
                if (fullScreenStatus.getStatusCode() == setCode) {
                    PermissionStatus exactAlarmStatus = this.exactAlarmStatus;
                    if (exactAlarmStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lastStatusOfScheduleExactAlarmPermission");
                        throw null;
                    }
                    if (exactAlarmStatus.getStatusCode() == setCode) {
                        PermissionStatus autoStartStatus = this.autoStartStatus;
                        if (autoStartStatus == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lastStatusOfBackroundAutoStartPermission");
                            throw null;
                        }
                        if (autoStartStatus.getStatusCode() == setCode) {
                            // A timestamp is recent when it lies after weekAgo and before now,
                            // with both bounds excluded. Example: with the overlay changed three
                            // days ago and the other four changed ten days ago, the battery check
                            // fails, the overlay check succeeds, and the method returns true. With
                            // all five changed ten days ago, or with a timestamp equal to now,
                            // every check fails and it returns false.
                            long from = weekAgo + 1L;
                            long batteryTime = batteryStatus.getTimestamp();
                            if (from > batteryTime || batteryTime >= now) {
                                long overlayTime = overlayStatus.getTimestamp();
                                if (from > overlayTime || overlayTime >= now) {
                                    long fullScreenTime = fullScreenStatus.getTimestamp();
                                    if (from > fullScreenTime || fullScreenTime >= now) {
                                        long exactAlarmTime = exactAlarmStatus.getTimestamp();
                                        if (from > exactAlarmTime || exactAlarmTime >= now) {
                                            long autoStartTime = autoStartStatus.getTimestamp();
                                            if (from > autoStartTime || autoStartTime >= now) {
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Holds no state; the public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
