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
    public List logs;
    public boolean isLoading;
    public boolean isChecking;
    public boolean isRequested;
    public AzanNotificationState stateHolder;
    public Counters counters;
    public final PermissionStatus overlayStatus;
    public final PermissionStatus batteryStatus;
    public final PermissionStatus fullScreenStatus;
    public final PermissionStatus exactAlarmStatus;
    public final PermissionStatus autoStartStatus;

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
        alarmManager = application.getSystemService(AlarmManager.class);
        overlayStatus = PermissionsLogDb.getLastStatus(PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION.code);
        batteryStatus = PermissionsLogDb.getLastStatus(PermissionType.IGNORE_BATTERY_OPTIMIZATION.code);
        fullScreenStatus = PermissionsLogDb.getLastStatus(PermissionType.FULL_SCREEN_PERMISSION.code);
        exactAlarmStatus = PermissionsLogDb.getLastStatus(PermissionType.SCHEDULE_EXACT_ALARM_PERMISSION.code);
        autoStartStatus = PermissionsLogDb.getLastStatus(PermissionType.BACKGROUND_AUTO_START.code);
        batteryLiveData.setValue(serviceRepository.getServiceStatus());

        SelviMexRepository selviMexRepository = permissionRepository.logger;
        ArrayList values = SelviMexDatabase.query("SELECT * FROM AdhanSettingLog");
        if (values.size() == 0) {
            selviMexRepository.reloadSettingsAsync();
        }

        long startTime = ((SelviMex) values.get(0)).getTime();
        long currentTime = calendar.normalize(Epoch.Companion.now().millis);

        // Number of days since the last adhan setting log, from 1 up to 7.
        int index = 0;
        int dayCount;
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

        azanScheduler.setDayCount(dayCount);
        azanScheduler.listener = new DispatchingCallback(this, dayCount, 0);

        permissionJob = Analytics.getInstance().subscribe(new LogSyncCallback(this));
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        PendingTask pendingTask = permissionJob;

        if (pendingTask != null) {
            TaskUtils.cancel(pendingTask);
        }
    }

    @Override
    public final void onResumeView() {
        statusProvider.refresh();

        Application application = this.application;

        boolean isOverlayPermissionAllowed = OverlayPermissionHelper.checkOverlayPermission(application);

        boolean isBatteryOptimized = BatteryOptimizationChecker.isIgnoringBatteryOptimizations(application);

        boolean isScheduleExactAlarmPermissionAllowed;

        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            isScheduleExactAlarmPermissionAllowed = ExactAlarmChecker.canScheduleExactAlarms(alarmManager);
        } else {
            isScheduleExactAlarmPermissionAllowed = false;
        }

        boolean isAutoStartAllowed = autoStartChecker.isGranted();

        AlarmPermissionHelper alarmPermissionHelper = new AlarmPermissionHelper(application);
        boolean isMiuiAutoStartAllowed = alarmPermissionHelper.isMiuiAutoStartAllowed();

        PermissionSnapshot snapshot = new PermissionSnapshot(
                isOverlayPermissionAllowed,
                isBatteryOptimized,
                isScheduleExactAlarmPermissionAllowed,
                isAutoStartAllowed,
                isMiuiAutoStartAllowed
        );

        this.summaryLiveData.setValue(snapshot);
    }

    public final void refreshLogs() {
        if (this.isNetworkAvailable()) {
            refreshLiveData.setValue(Boolean.FALSE);
            doneLiveData.setValue(Boolean.TRUE);

            List logs = this.logs;
            if (logs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logs");
                throw null;
            }

            LogSyncCallback callback = new LogSyncCallback(this);
            this.logSyncer.startSync(logs, callback);
            return;
        }

        refreshLiveData.setValue(Boolean.TRUE);
    }

    // True when every permission is set and at least one of them changed within the last week.
    public final boolean hasAllPermissionsRecently() {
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

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
