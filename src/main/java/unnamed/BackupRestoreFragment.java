/*
 * Drives the backup and restore screen. On setup it builds the toolbar and account controller,
 * mirrors the saved auto-backup settings into a checkbox and a next-backup line, wires click
 * handlers and subscribes to the view model's MutableLiveData fields. Actions that need an account are
 * stored in pendingAction, and onLoginChanged replays them through runPendingAction once login
 * succeeds. Auto backup is switched on through permission and notification-channel checks that end
 * in a time dialog, and it is switched off directly in AutoBackupDatabase. binding and
 * loginManager are set during setup and read without null checks by most other methods.
 */
package unnamed;

import analytics.ScreenTracker;
import com.prilavel.permission.notification.util.NotificationPermissionUtil;


import dialog.WarningDialog;


import app.date.TimeOfDay;
import kotlin.jvm.internal.Intrinsics;
import app.di4.AppContextProvider;
import androidx.lifecycle.MutableLiveData;
import app.theme.apply.ThemeResourceManager;

import androidx.lifecycle.ViewModelKt;
import dialog.DialogBuilder;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import java.util.Objects;

public final class BackupRestoreFragment extends BaseFragment7 implements PersonChangeListener, BackupScreenCallback, BackupTimeListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in createBinding; every view access below goes through it.
     */
    public FragmentBackupRestoreBinding binding;

    /**
     * When true, checkLoginState starts the automatic backup flow as soon as the view is set up.
     */
    public final boolean isAutoBackupEnabled;
    public final int layoutId;

    /**
     * Set once the permissions screen has been opened from onAlarmSwitchChanged; it lives only in
     * this instance, so a new fragment starts false.
     */
    public boolean permissionRequested;

    public boolean notificationShown;

    public WarningDialog alertDialog;

    /**
     * Replaced with a new OnlineRestoreManager on each startOnlineRestore call.
     */
    public ConfigProvider2 restoreStrategy;

    /**
     * Read by showConfirmationWarning without a null check, so it must be assigned before that
     * runs.
     */
    public WarningDialog backupConfirmationWarningDialog;

    /**
     * Read by showHelpDialog without a null check.
     */
    public ConfirmDialog backupInfoDialog;

    public AutoBackupSettings backupSettings;

    public DialogHost backupProgressDialog;

    public ServiceContext permissionResultLauncher;

    public ErrorStateView infoDialog;

    public DialogHost loadingDialog;

    public Repository permissionDialog;

    public as4 alarmPermissionState;

    public AlarmPermissionHelper alarmPermissionChecker;

    public AccountActionView loginManager;

    public LoginHolder loginManagerHolder;

    /**
     * Built in the constructor; getViewModel reads its value on every call.
     */
    public final l5a viewModelLazy;

    public BackupRestoreViewModel.Factory viewModelFactory;

    // Action to run once the user has logged in; PENDING_NONE when there is none.
    public int pendingAction = 2;
    /**
     * Values stored in pendingAction. runPendingAction sends AUTO to the confirmation warning,
     * MANUAL to online restore and FETCH to the view model's resumeRequest.
     */
    private static final int PENDING_NONE = 2;
    private static final int PENDING_AUTO = 0;
    private static final int PENDING_MANUAL = 1;
    private static final int PENDING_FETCH = 3;

    /**
     * Registered in the constructor, which pairs an IntentResultContract with listener case 0 as
     * the result handler.
     */
    public final SettingsLauncher permissionLauncher;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The no-argument form leaves the automatic backup flow off.
     */
    public BackupRestoreFragment() {
        this(false);
    }

    public BackupRestoreFragment(boolean z) {
        super();
        this.isAutoBackupEnabled = z;
        // The owner producer returns this fragment. The lazy wrapper resolves it once, and the
        // store, factory and extras producers all read that same owner.
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        Lazy ownerLazy = LazyFactory.createLazy(LazyMode.NONE, new OwnerProducer(ownerProvider));
        // The null producer means creation extras always come from the owner or the fallback in
        // DefaultExtrasProvider.
        this.viewModelLazy = new l5a(Reflection.getOrCreateKotlinClass(BackupRestoreViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new DefaultFactoryProvider(this, ownerLazy),
                new DefaultExtrasProvider(null, ownerLazy));
        this.permissionLauncher = (SettingsLauncher) q1(new BackupFragmentListener(this, 0),
                new IntentResultContract());
        this.layoutId = R.layout.fragment_backup_restore;
    }

    @Override
    public final ViewBinding createBinding() {
        // Kept in a field so that setupView and the handlers can reach the views.
        this.binding = FragmentBackupRestoreBinding.bind(L0());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void setupView() {
        ScreenTracker.trackScreen(53);
        // Toolbar with a back arrow, a login icon and a help icon; listener case 1 serves the help
        // icon and case 2 handles back navigation.
        ToolbarController.ToolbarBuilder toolbarIBuilder = new ToolbarController.ToolbarBuilder();
        toolbarIBuilder.setView(D1());
        toolbarIBuilder.title = P0(R.string.backup_and_restore);
        toolbarIBuilder.backVisible = true;
        String first_icon_txt = P0(R.string.bs_person);

        String first_icon_desc = P0(R.string.login);
        toolbarIBuilder.firstIconText = first_icon_txt;
        toolbarIBuilder.firstIconDescription = first_icon_desc;
        String second_icon_txt = P0(R.string.bs_info);
        String second_icon_desc = P0(R.string.help);
        toolbarIBuilder.secondIconText = second_icon_txt;
        toolbarIBuilder.secondIconDescription = second_icon_desc;
        toolbarIBuilder.secondIconListener = new BackupFragmentListener(this, 1);
        toolbarIBuilder.backNavigator = new BackupFragmentListener(this, 2);
        toolbarIBuilder.build();
        // The first icon's TextView becomes the account controller's view, and listener case 3
        // receives its events.
        View firstIconView = this.D1().findViewById(R.id.firstIcon);
        AccountActionView controller = new AccountActionView(this.E1(), (TextView) firstIconView,
                Objects.requireNonNull(J0()));
        controller.serviceType = PaymentServiceType.BACKUP_RESTORE;
        controller.listener = new BackupFragmentListener(this, 3);
        // Stored before checkLoginState and updateLoginUi run, because both read loginManager.
        this.loginManager = controller;
        l0.a(controller);

        checkLoginState();
        MaterialCheckBox autoBackupCheckBox = this.binding.autoBackupCheckBox;
        // getInstance gets the settings context before the static load, the same pairing used in
        // updateNextBackupText and onAlarmSwitchChanged.
        AutoBackupDatabase.getInstance(getViewModel().repository.settingsSource.context);
        autoBackupCheckBox.setChecked(AutoBackupDatabase.loadAutoBackup().enabled);
        this.updateNextBackupText();
        BackupRestoreViewModel viewModel = getViewModel();
        BackupRepository repository = viewModel.repository;
        // First visit only: firstVisitState is raised and the flag is saved, so later visits skip
        // this; the matching observer is registered further down.
        if (!repository.getSettingsStore().preferences.getBoolean("backup_is_visited", false)) {
            viewModel.firstVisitState.setValue(Boolean.TRUE);
            PreferenceUtils.putBoolean(repository.getSettingsStore().preferences, "backup_is_visited", true);
        }

        // Each view gets the shared click class with its own case number, which selects the action
        // it runs.
        this.binding.backupLayout.setOnClickListener(new BackupClickListener(this, 5));
        this.binding.onlineRestoreLayout.setOnClickListener(new BackupClickListener(this, 6));
        this.binding.restoreLayout.setOnClickListener(new BackupClickListener(this, 0));
        View firstIcon = this.D1().findViewById(R.id.firstIcon);
        firstIcon.setOnClickListener(new BackupClickListener(this, 1));
        this.binding.autoBackupLayout.setOnClickListener(new BackupClickListener(this, 2));
        this.binding.lastBackupArrow.setOnClickListener(new BackupClickListener(this, 3));
        this.binding.lastBackupLayout.setOnClickListener(new BackupClickListener(this, 4));
        this.binding.refreshLayout.setOnRefreshListener(new BackupFragmentListener(this, 11));
        // Every MutableLiveData is observed with this fragment as owner, through an ObserverWrapper
        // around a BackupStateHandler whose case number picks the reaction.
        MutableLiveData messageState = getViewModel().messageState;
        BackupStateHandler messageConsumer = new BackupStateHandler(this, 4);
        ObserverWrapper messageWrapper = new ObserverWrapper(messageConsumer);
        messageState.removeObservers(this);
        messageState.observe(this, messageWrapper);
        MutableLiveData loadingState = getViewModel().loadingState;
        BackupStateHandler loadingConsumer = new BackupStateHandler(this, 10);
        ObserverWrapper loadingWrapper = new ObserverWrapper(loadingConsumer);
        loadingState.removeObservers(this);
        loadingState.observe(this, loadingWrapper);
        MutableLiveData backupRunning = getViewModel().backupRunning;
        BackupStateHandler backupRunningConsumer = new BackupStateHandler(this, 1);
        ObserverWrapper backupRunningWrapper = new ObserverWrapper(backupRunningConsumer);
        backupRunning.removeObservers(this);
        backupRunning.observe(this, backupRunningWrapper);
        MutableLiveData restoreRunning = getViewModel().restoreRunning;
        BackupStateHandler restoreRunningConsumer = new BackupStateHandler(this, 12);
        ObserverWrapper restoreRunningWrapper = new ObserverWrapper(restoreRunningConsumer);
        restoreRunning.removeObservers(this);
        restoreRunning.observe(this, restoreRunningWrapper);
        MutableLiveData backupTimeRefresh = getViewModel().backupTimeRefresh;
        BackupStateHandler timeRefreshConsumer = new BackupStateHandler(this, 15);
        ObserverWrapper timeRefreshWrapper = new ObserverWrapper(timeRefreshConsumer);
        backupTimeRefresh.removeObservers(this);
        backupTimeRefresh.observe(this, timeRefreshWrapper);
        MutableLiveData backupManualRequest = getViewModel().backupManualRequest;
        BackupStateHandler manualRequestConsumer = new BackupStateHandler(this, 9);
        ObserverWrapper manualRequestWrapper = new ObserverWrapper(manualRequestConsumer);
        backupManualRequest.removeObservers(this);
        backupManualRequest.observe(this, manualRequestWrapper);
        MutableLiveData authError = getViewModel().authError;
        BackupStateHandler authErrorConsumer = new BackupStateHandler(this, 13);
        ObserverWrapper authErrorWrapper = new ObserverWrapper(authErrorConsumer);
        authError.removeObservers(this);
        authError.observe(this, authErrorWrapper);
        MutableLiveData showProgress = getViewModel().showProgress;
        BackupStateHandler progressConsumer = new BackupStateHandler(this, 0);
        ObserverWrapper progressWrapper = new ObserverWrapper(progressConsumer);
        showProgress.removeObservers(this);
        showProgress.observe(this, progressWrapper);
        MutableLiveData firstVisitState = getViewModel().firstVisitState;
        BackupStateHandler firstVisitConsumer = new BackupStateHandler(this, 16);
        ObserverWrapper firstVisitWrapper = new ObserverWrapper(firstVisitConsumer);
        firstVisitState.removeObservers(this);
        firstVisitState.observe(this, firstVisitWrapper);
        MutableLiveData authState = getViewModel().authState;
        BackupStateHandler authConsumer = new BackupStateHandler(this, 6);
        ObserverWrapper authWrapper = new ObserverWrapper(authConsumer);
        authState.removeObservers(this);
        authState.observe(this, authWrapper);
        MutableLiveData forgetPasswordState = getViewModel().forgetPasswordState;
        BackupStateHandler forgetPasswordConsumer = new BackupStateHandler(this, 2);
        ObserverWrapper forgetPasswordWrapper = new ObserverWrapper(forgetPasswordConsumer);
        forgetPasswordState.removeObservers(this);
        forgetPasswordState.observe(this, forgetPasswordWrapper);
        MutableLiveData databaseLoadingState = getViewModel().databaseLoadingState;
        BackupStateHandler databaseLoadingConsumer = new BackupStateHandler(this, 8);
        ObserverWrapper databaseLoadingWrapper = new ObserverWrapper(databaseLoadingConsumer);
        databaseLoadingState.removeObservers(this);
        databaseLoadingState.observe(this, databaseLoadingWrapper);
        MutableLiveData writePermissionState = getViewModel().writePermissionState;
        BackupStateHandler writePermissionConsumer = new BackupStateHandler(this, 11);
        ObserverWrapper writePermissionWrapper = new ObserverWrapper(writePermissionConsumer);
        writePermissionState.removeObservers(this);
        writePermissionState.observe(this, writePermissionWrapper);
        MutableLiveData cmedState = getViewModel().cmedState;
        BackupStateHandler cmedConsumer = new BackupStateHandler(this, 7);
        ObserverWrapper cmedWrapper = new ObserverWrapper(cmedConsumer);
        cmedState.removeObservers(this);
        cmedState.observe(this, cmedWrapper);
        MutableLiveData autoEnableState = getViewModel().autoEnableState;
        BackupStateHandler autoEnableConsumer = new BackupStateHandler(this, 3);
        ObserverWrapper autoEnableWrapper = new ObserverWrapper(autoEnableConsumer);
        autoEnableState.removeObservers(this);
        autoEnableState.observe(this, autoEnableWrapper);
        MutableLiveData refreshState = getViewModel().refreshState;
        BackupStateHandler refreshConsumer = new BackupStateHandler(this, 5);
        ObserverWrapper refreshWrapper = new ObserverWrapper(refreshConsumer);
        refreshState.removeObservers(this);
        refreshState.observe(this, refreshWrapper);
        MutableLiveData remoteBackupState = getViewModel().remoteBackupState;
        BackupStateHandler remoteBackupConsumer = new BackupStateHandler(this, 14);
        ObserverWrapper remoteBackupWrapper = new ObserverWrapper(remoteBackupConsumer);
        remoteBackupState.removeObservers(this);
        remoteBackupState.observe(this, remoteBackupWrapper);
        // The header icon is tinted with the theme's dark primary color and its background with
        // the ripple color.
        ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
        int primaryColorDark = themeManager.getThemeColor(R.color.colorPrimaryDark);
        int ripple = themeManager.getThemeColor(R.color.rippleColorPrimary);
        this.binding.headerIcon.setColorFilter(primaryColorDark);
        this.binding.headerBackground.setColorFilter(ripple);
        // Runs last so the refreshState and messageState values it posts go to observers already
        // registered above.
        updateLoginUi();
    }

    /**
     * Only for the automatic flow: it marks PENDING_AUTO, then starts the backup at once if the
     * user is logged in, or asks for login. After a login, the pending value leads to the
     * confirmation warning instead of a direct start.
     */
    public final void checkLoginState() {
        if (isAutoBackupEnabled) {
            pendingAction = PENDING_AUTO;
            AccountActionView loginManager = this.loginManager;
            if (loginManager != null && loginManager.isLoggedIn()) {
                getViewModel().startBackup();
                return;
            }
            requestLogin();
        }
    }

    /**
     * Called from onLoginChanged. The first three actions leave pendingAction as it is; any other
     * value is reset to PENDING_NONE.
     */
    public final void runPendingAction() {
        int i = pendingAction;
        if (i == PENDING_AUTO) {
            showConfirmationWarning();
        } else if (i == PENDING_MANUAL) {
            startOnlineRestore();
        } else if (i == PENDING_FETCH) {
            getViewModel().resumeRequest();
        } else {
            pendingAction = PENDING_NONE;
        }
    }

    /**
     * Needs loginManager to be set. Logged out: the refresh spinner stops and a prompt to log in
     * replaces the last-backup text. Logged in: the last-backup data loads only when a network is
     * available.
     */
    public final void updateLoginUi() {
        AccountActionView loginManager = this.loginManager;
        boolean z = loginManager.isLoggedIn();
        if (!z) {
            this.binding.refreshLayout.setRefreshing(false);
            this.binding.lastBackupText.setText(P0(R.string.login_to_see_last_backup));
            TextView lastBackupText = this.binding.lastBackupText;
            lastBackupText.setSelected(true);
            TextView lastBackupArrow = this.binding.lastBackupArrow;
            String arrow = P0(R.string.bs_arrow_left);
            lastBackupArrow.setText(arrow);
            return;
        }
        BackupRestoreViewModel viewModel = this.getViewModel();

        ValueHolder4 mutableLiveData = viewModel.refreshState;
        // Offline: a check-internet message is posted and refreshState is set to FALSE, so no load
        // starts.
        boolean online = viewModel.isNetworkAvailable();
        if (!online) {
            OptionValue loginState = new OptionValue(R.string.check_internet, false);
            viewModel.messageState.postValue(loginState);
            mutableLiveData.postValue(Boolean.FALSE);
            return;
        }
        // refreshState TRUE marks the refresh as running while DurationLoader runs in the view
        // model's scope.
        mutableLiveData.postValue(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DurationLoader(viewModel, null), 3);
    }

    public final BackupRestoreViewModel getViewModel() {
        // Always the instance produced through viewModelLazy.
        return (BackupRestoreViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The checkbox holds the saved state. An unchecked box means the user is turning auto backup
     * on, and a checked box means off. This method never ticks the box itself; the enable path
     * only goes as far as the time dialog.
     */
    public final void onAlarmSwitchChanged() {
        boolean isChecked = this.binding.autoBackupCheckBox.isChecked();

        if (!isChecked) {
            AlarmPermissionHelper alarmPermissionChecker = this.alarmPermissionChecker;
            if (!alarmPermissionChecker.hasAlarmPermission()) {
                // Permission is missing. If it is optional here and was already requested once,
                // the method goes on when the backup notification channel is enabled and otherwise
                // only shows an alert.
                if (NotificationPermissionUtil.isEnabled() && this.permissionRequested) {
                    String channelId = this.E1().getString(R.string.backup_notify_channel_id);
                    if (NotificationPermissionUtil.isChannelEnabled(channelId)) {
                        showBackupDialog();
                        return;
                    }
                    FragmentActivity hostActivity = r1();
                    String message = this.P0(R.string.permission_alert_auto_backup);
                    NotificationPermissionUtil.showPermissionNeededDialog(hostActivity, message);
                    return;
                }

                // First request, or the permission is required: the box stays unchecked, the flag
                // is set, and the permissions screen opens.
                this.binding.autoBackupCheckBox.setChecked(false);
                this.permissionRequested = true;
                Intent intent = new Intent(this.E1(), AzanAndAlarmsPermissionsActivity.class);
                this.A1(intent);
                return;
            }

            // With alarm permission granted, the notification channel must still be enabled before
            // the time dialog is shown.
            String channelId = this.E1().getString(R.string.backup_notify_channel_id);
            if (!NotificationPermissionUtil.isChannelEnabled(channelId)) {
                FragmentActivity hostActivity = r1();
                String message = this.P0(R.string.permission_alert_auto_backup);
                NotificationPermissionUtil.showPermissionNeededDialog(hostActivity, message);
                return;
            }
            this.showBackupDialog();
            return;
        }

        // Turning off saves the disabled state and hides the next-backup line at once.
        AutoBackupDatabase.getInstance(getViewModel().repository.settingsSource.context);
        AutoBackupDatabase.setAutoEnable(false);
        this.binding.nextBackupText.setVisibility(View.GONE);
        this.binding.autoBackupCheckBox.setChecked(false);
    }

    /**
     * Builds the next-backup line from the saved settings and hides the view when auto backup is
     * off, because the text is then empty.
     */
    public final void updateNextBackupText() {
        AutoBackupSettingsSource settingsSource = this.getViewModel().repository.settingsSource;
        ClockConverter dateConverter = settingsSource.dateConverter;
        AutoBackupDatabase.getInstance(settingsSource.context);
        AutoBackupSettings settings = AutoBackupDatabase.loadAutoBackup();
        boolean isEnable = settings.enabled;
        String nextBackupText = "";
        if (isEnable) {
            long currentTimeMillis = Epoch.Companion.now().millis;

            AbstractDate.GregorianDate startDate = settings.startDate.copy();
            TimeOfDay startTime = settings.time;
            // Milliseconds elapsed since the first scheduled backup; zero or negative means it has
            // not happened yet, and the start date itself is shown.
            long diffMillis = currentTimeMillis - ClockConverter.toMillis(startDate, startTime);

            long finalTimestamp;
            if (diffMillis > 0L) {
                // Whole days elapsed, rounded down.
                long diffDays = diffMillis / 86400000L;
                String frequency = settings.frequency;
                int backupFrequencyDays;
                if (frequency != null) {
                    switch (frequency) {
                        case "WEEKLY":
                            backupFrequencyDays = 7;
                            break;
                        case "YEARLY":
                            backupFrequencyDays = 365;
                            break;
                        case "DAILY":
                            backupFrequencyDays = 1;
                            break;
                        case "MONTHLY":
                            backupFrequencyDays = 30;
                            break;
                        // An unknown or null frequency gives 0 days: the double division then
                        // yields Infinity or NaN, the cast and multiplication by 0 make
                        // nextDueDays 0, and the start date itself is shown.
                        default:
                            backupFrequencyDays = 0;
                            break;
                    }
                } else {
                    backupFrequencyDays = 0;
                }

                // First multiple of the period after the elapsed days. Weekly with 10 days
                // elapsed: (int)(10/7.0)=1, (1+1)*7=14, so start plus 14 days. With 14 days and
                // some hours elapsed the day-14 slot has passed, giving (2+1)*7=21.
                int nextDueDays = ((int) ((double) diffDays / backupFrequencyDays) + 1) * backupFrequencyDays;

                AbstractDate.GregorianDate dateGregorian = settings.startDate.copy();
                TimeOfDay timeOfDay = settings.time;
                finalTimestamp = ClockConverter.addDays(nextDueDays, dateConverter.toLocalMillis(dateGregorian, timeOfDay));
            } else {
                AbstractDate.GregorianDate dateGregorian = settings.startDate.copy();
                TimeOfDay timeOfDay = settings.time;
                finalTimestamp = ClockConverter.toMillis(dateGregorian, timeOfDay);
            }

            AbstractDate nextBackupDate;
            // Monthly schedules take their date from MonthlyBackupCalculator rather than the
            // 30-day step; the day count matters only for the other frequencies.
            if (Intrinsics.areEqual(settings.frequency, "MONTHLY")) {
                nextBackupDate = new MonthlyBackupCalculator().nextDate(settings);
            } else {
                nextBackupDate = dateConverter.toDate(finalTimestamp);
            }
            if (Intrinsics.areEqual(settings.frequency, "MONTHLY")) {
                nextBackupDate = new MonthlyBackupCalculator().nextDate(settings);
            }

            String baseText = AppContextProvider.getAppContext().getResources().getString(R.string.nextTimeForAutoBackup);
            Resources appResources = AppContextProvider.getAppContext().getResources();
            Integer day = nextBackupDate.day;
            // month is 1-based, so it needs to lie within the length of the solar month name
            // array.
            String monthName = AppContextProvider.getAppContext().getResources().getStringArray(R.array.solarMonthName)[nextBackupDate.month - 1];
            Integer year = nextBackupDate.year;
            TimeOfDay nextBackupTime = settings.time;
            // The time is zero-padded: hour 7 and minute 5 give "07:05", hour 14 and minute 30
            // give "14:30".
            StringBuilder format = new StringBuilder("");
            if (nextBackupTime.hour < 10) {
                format.append("0");
            }
            format.append(nextBackupTime.hour + ":");
            if (nextBackupTime.minute < 10) {
                format.append("0");
            }
            String timeString = appResources.getString(R.string.backup_date_format, day, monthName, year,
                    format.append(nextBackupTime.minute).toString());

            nextBackupText = StringConcat.concat(baseText, " ", timeString);
        }

        TextView nextBackupInfoView = this.binding.nextBackupText;
        // 0 is View.VISIBLE.
        nextBackupInfoView.setVisibility(nextBackupText.length() == 0 ? View.GONE : 0);
        this.binding.nextBackupText.setText(nextBackupText);
    }

    @Override
    public final void onLoginChanged(String str, boolean z) {
        if (z && pendingAction != PENDING_NONE) {
            runPendingAction();
        }
    }

    /**
     * When loginChecker reports a block, no sheet opens and pendingAction stays as it was.
     */
    public final void requestLogin() {
        BackupRestoreViewModel viewModel = getViewModel();
        AccountActionView loginManager = this.loginManager;
        boolean isProblem = viewModel.loginChecker.isBlocked();
        if (!isProblem) {
            loginManager.openLoginSheet(PaymentServiceType.BACKUP_RESTORE);
        }
    }

    /**
     * Logs the event, then hands a new OnlineRestoreManager, bound to the host activity, the
     * account controller and the view model, to the view model's restore together with
     * loginManager.
     */
    public final void startOnlineRestore() {
        getViewModel().eventLogger.log(BackupEvent.OnlineRestore);
        FragmentActivity hostActivity = this.r1();
        AccountActionView loginManager = this.loginManager;

        BackupRestoreViewModel viewModel = getViewModel();

        this.restoreStrategy = new OnlineRestoreManager(hostActivity, loginManager, viewModel);

        BackupRestoreViewModel viewModel2 = this.getViewModel();
        ConfigProvider2 restoreStrategy = this.restoreStrategy;
        AccountActionView loginManager2 = this.loginManager;
        viewModel2.restore(restoreStrategy, loginManager2);
    }

    /**
     * The dialog is not cancelable, so it closes only through its confirm button.
     */
    public final void showHelpDialog() {
        ConfirmDialog infoDialog = this.backupInfoDialog;
        DialogBuilder builder = infoDialog.builder;
        builder.title = this.P0(R.string.help);
        builder.message = HtmlParser.fromHtml(63, this.P0(R.string.backup_restore_descriptions));
        builder.positiveText = this.P0(R.string.understand);
        builder.cancelable = false;
        builder.show();
    }

    /**
     * Listener case 6 runs on confirm; cancel has no listener here, so it just closes the dialog.
     */
    public final void showConfirmationWarning() {
        WarningDialog warningDialog = this.backupConfirmationWarningDialog;
        DialogBuilder builder = warningDialog.builder;
        builder.title = this.P0(R.string.information_str);
        builder.message = HtmlParser.fromHtml(63, this.P0(R.string.backup_confirmation));
        builder.cancelable = false;
        builder.positiveText = this.P0(R.string.confirm);
        builder.positiveListener = new BackupFragmentListener(this, 6);
        builder.negativeText = this.P0(R.string.enseraf_fa);
        builder.show();
    }

    /**
     * The dialog gets an empty argument bundle and this fragment as its backupSettingsFragment,
     * which lets the chosen time come back through BackupTimeListener.
     */
    public final void showBackupDialog() {
        Bundle args = new Bundle();
        AutoBackupTimeDialogFragment dialog = new AutoBackupTimeDialogFragment();
        dialog.x1(args);
        dialog.backupSettingsFragment = this;
        dialog.G1(r1().B(), V);
    }
}
