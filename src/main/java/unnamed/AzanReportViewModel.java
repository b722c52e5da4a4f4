/*
 * Works out whether the azan report screen has the permissions it needs and pushes the results to
 * the view through many ValueHolder4 holders. refreshState is the entry point. It derives
 * screenState from the overlay, notification, exact-alarm and permissionChecker checks plus the
 * report duration coefficient, then publishes a matching ScreenMessage and the permission config.
 * It then runs checkPermissions and publishes report statistics. checkPermissions repeats the
 * checks, adds an auto-start check and decides whether the dialog is visible. refreshState must
 * set screenState before getScreenState, onResumeView or a fully granted checkPermissions runs.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.prilavel.badesaba.R;

import java.util.Objects;

public final class AzanReportViewModel extends BaseAndroidViewModel {
    public static final int DEFAULT_VALUE = 0;
    public final Application application8;
    /**
     * Its appContext supplies both the duration coefficient that separates the two granted states
     * and the SharedPreferences read for report statistics.
     */
    public final ConfigRemoteSource appComponent;
    public final ServiceRepository serviceRepository;
    public final ValueHolder4 alarmEvent;
    public final AnalyticsReporter reportScheduler;
    public final ValueHolder4 dialogEvent;
    public final ValueHolder4 notificationEvent;
    public final PermissionChecker permissionChecker;
    public final ValueHolder4 overlayEvent;
    public final ValueHolder4 reportEvent;
    public final AzanScheduler analytics;
    /**
     * Receives the AlarmPermissionHelper auto-start result, not a battery check.
     */
    public final ValueHolder4 batteryEvent;
    public final ValueHolder4 locationEvent;
    public final AppSettings preferences;
    public final ValueHolder4 screenMessageEvent;
    public final ValueHolder4 logEvent;
    /**
     * Despite the name, receives permissionChecker.isGranted(); the canScheduleExactAlarms result
     * goes to alarmEvent instead.
     */
    public final ValueHolder4 exactAlarmEvent;
    public final ValueHolder4 lastSyncEvent;
    public final ValueHolder4 retryEvent;
    public final ValueHolder4 pendingEvent;
    public final ValueHolder4 stateEvent;
    public final ValueHolder4 statusEvent;
    public final DeviceQueryAction settingsStore;
    public final ValueHolder4 reportStatsEvent;
    /**
     * Null until refreshState assigns it; getScreenState fails while it is null.
     */
    public ScreenState screenState;
    /**
     * When non-null, refreshState republishes this record as it is instead of building a new one
     * from preferences.
     */
    public CoordinateRecord lastReport;
    /**
     * When true, checkPermissions keeps the dialog visible even if some permission check fails.
     */
    public boolean reportRequested;
    /**
     * getSystemService may return null, and both permission passes then treat exact alarms as not
     * schedulable.
     */
    public final AlarmManager alarmManager;
    public final as4 disposable;

    static {
        new Companion(null);
    }

    public AzanReportViewModel(final Application application, ConfigRemoteSource appComponent, final DeviceQueryAction settingsStore, ServiceRepository serviceRepository, AnalyticsReporter reportScheduler, AppSettings preferences, AzanScheduler analytics, PermissionChecker permissionChecker) {
        super(application);
        reportEvent = new ValueHolder4();
        overlayEvent = new ValueHolder4();
        notificationEvent = new ValueHolder4();
        exactAlarmEvent = new ValueHolder4();
        alarmEvent = new ValueHolder4();
        batteryEvent = new ValueHolder4();
        locationEvent = new ValueHolder4();
        lastSyncEvent = new ValueHolder4();
        logEvent = new ValueHolder4();
        retryEvent = new ValueHolder4();
        pendingEvent = new ValueHolder4();
        dialogEvent = new ValueHolder4();
        statusEvent = new ValueHolder4();
        stateEvent = new ValueHolder4();
        screenMessageEvent = new ValueHolder4();
        reportStatsEvent = new ValueHolder4();
        alarmManager = application.getSystemService(AlarmManager.class);
        application8 = application;
        this.appComponent = appComponent;
        this.settingsStore = settingsStore;
        this.serviceRepository = serviceRepository;
        this.reportScheduler = reportScheduler;
        this.preferences = preferences;
        this.analytics = analytics;
        this.permissionChecker = permissionChecker;
        // The subscription handle is kept so that onCleared can release it; until then the
        // consumer holds a reference to this view model.
        disposable = EventBus.getInstance().subscribe(new AzanReportEventConsumer(this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Releasing the subscription here stops bus events from reaching a view model that has
        // been cleared.
        as4 disposable = this.disposable;
        if (disposable != null) {
            y32.a(disposable);
        }
    }

    @Override
    public final void onResumeView() {
        // Only the missing-permission state re-runs the checks on resume, so each permission flag
        // is republished; this does not recompute screenState itself. In the granted states the
        // dialog is just shown again.
        if (getScreenState() == ScreenState.WITHOUT_PERMISSIONS) {
            checkPermissions();
        } else {
            setDialogVisible(true);
        }
    }

    public final ScreenState getScreenState() {
        ScreenState screenState = this.screenState;
        if (screenState != null) {
            return screenState;
        }
        // Reached only before refreshState has run; together with the throw below, this method
        // never returns null.
        Intrinsics.throwUninitializedPropertyAccessException("screenState");
        throw null;
    }

    public final void refreshState() {
        ScreenState state;
        ScreenMessage screenMessage;
        Context application8 = this.application8;
        boolean overlayGranted = PermissionHelper.checkOverlayPermission(application8);
        ConfigRemoteSource appComponent = this.appComponent;
        // All four checks must pass for a granted state. Example: overlay and notification granted
        // but alarmManager null gives WITHOUT_PERMISSIONS.
        if (overlayGranted && DeviceUtils.hasNotificationPermission(application8)) {
            AlarmManager alarmManager = this.alarmManager;
            boolean canScheduleAlarms;
            if (alarmManager != null) {
                canScheduleAlarms = AlarmScheduler2.canScheduleExactAlarms(alarmManager);
            } else {
                canScheduleAlarms = false;
            }
            if (canScheduleAlarms && this.permissionChecker.isGranted()) {
                final int azanReportDurationCoefficient = appComponent.appContext.getAzanReportDurationCoefficient();
                // Exactly 3 selects the after-21-day state; any other coefficient, for example 1
                // or 0, gives the before-21-day state.
                state = azanReportDurationCoefficient == 3 ? ScreenState.WITH_PERMISSIONS_AFTER_21_DAY : ScreenState.WITH_PERMISSIONS_BEFORE_21_DAY;
            } else {
                state = ScreenState.WITHOUT_PERMISSIONS;
            }
        } else {
            state = ScreenState.WITHOUT_PERMISSIONS;
        }
        this.screenState = state;
        switch (this.getScreenState()) {
            case WITHOUT_PERMISSIONS: {
                String message = application8.getString(R.string.azanReportCheckBoxMessageWithoutPermission);
                String hint = application8.getString(R.string.do_following_for_handling_adhan_problem);
                screenMessage = new ScreenMessage(this.getScreenState(), message, 0, hint);
                break;
            }
            case WITH_PERMISSIONS_AFTER_21_DAY: {
                String message = application8.getString(R.string.azanReportCheckBoxMessageAfter21Days);
                String hint = application8.getString(R.string.do_following_for_handling_adhan_problem);
                screenMessage = new ScreenMessage(this.getScreenState(), message, 0, hint);
                break;
            }
            // Reached only for WITH_PERMISSIONS_BEFORE_21_DAY; it sends an empty message and 8
            // where the other states send 0.
            default: {
                String hint = application8.getString(R.string.do_following_for_handling_adhan_problem);
                screenMessage = new ScreenMessage(this.getScreenState(), "", 8, hint);
                break;
            }
        }
        // Published before checkPermissions runs, so when every check there passes, this message
        // is replaced by the empty one that checkPermissions sends.
        this.screenMessageEvent.i(screenMessage);
        PermissionConfig config = this.serviceRepository.getPermissionConfig();
        this.reportEvent.i(config);
        this.checkPermissions();
        final CoordinateRecord record = this.lastReport;
        ValueHolder4 reportStatsEvent = this.reportStatsEvent;
        // A cached record wins. Otherwise each counter falls back to 0 when its preference key is
        // absent, and the coefficient is read fresh.
        if (record != null) {
            reportStatsEvent.i(record);
        } else {
            final AppSettings appContext = appComponent.appContext;
            final SharedPreferences prefs = appContext.prefs;
            int delayed = prefs.getInt("lastReportAzanDelay", 0);
            int notPlayed = prefs.getInt("lastReportAzanNotPlay", 0);
            final int lastReportAzanRegistered = prefs.getInt("lastReportAzanRegistered", 0);
            final int played = prefs.getInt("lastReportAzanPlayed", 0);
            final long lastSendLogDate = prefs.getLong("last_send_log_date", 0L);
            final int azanReportDurationCoefficient2 = appContext.getAzanReportDurationCoefficient();
            reportStatsEvent.i(new CoordinateRecord(delayed, notPlayed, lastReportAzanRegistered, played, lastSendLogDate, azanReportDurationCoefficient2));
        }
    }

    public final void setDialogVisible(final boolean b) {
        this.dialogEvent.i(Boolean.valueOf(b));
    }

    public final void checkPermissions() {
        // Refreshed first, before any of the checks below are read.
        this.reportScheduler.refresh();
        final Application application8 = this.application8;
        boolean checkOverlayPermission = PermissionHelper.checkOverlayPermission(application8);
        boolean notificationPermission = DeviceUtils.hasNotificationPermission(application8);
        boolean b;
        if (this.alarmManager != null) {
            b = AlarmScheduler2.canScheduleExactAlarms(this.alarmManager);
        } else {
            b = false;
        }
        final PermissionChecker permissionChecker = this.permissionChecker;
        boolean a2 = permissionChecker.isGranted();
        // This fifth check is not part of refreshState, so screenState can be a granted state
        // while allGranted is false here.
        final boolean miuiAutoStartAllowed = new AlarmPermissionHelper(application8).isMiuiAutoStartAllowed();
        final boolean allGranted = checkOverlayPermission && notificationPermission && b && a2 && miuiAutoStartAllowed;
        // The dialog is hidden only when some check fails and no report was requested. Example:
        // overlay missing with reportRequested true still gives a visible dialog.
        final boolean dialogVisible = this.reportRequested || allGranted;
        this.overlayEvent.i(Boolean.valueOf(checkOverlayPermission));
        this.notificationEvent.i(Boolean.valueOf(notificationPermission));
        this.alarmEvent.i(Boolean.valueOf(b));
        this.exactAlarmEvent.i(Boolean.valueOf(a2));
        this.batteryEvent.i(Boolean.valueOf(miuiAutoStartAllowed));
        this.setDialogVisible(dialogVisible);
        // The message is overwritten only on full success; on failure the message published
        // earlier stays.
        if (allGranted) {
            ScreenMessage screenMessage = new ScreenMessage(this.getScreenState(), "", 8,
                    Objects.requireNonNull(application8.getString(R.string.do_following_for_handling_adhan_problem)));
            this.screenMessageEvent.i(screenMessage);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
