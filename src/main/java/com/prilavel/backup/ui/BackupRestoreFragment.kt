package com.prilavel.backup.ui

import analytics.ScreenTracker
import com.prilavel.permission.notification.util.NotificationPermissionUtil

import dialog.PermissionDenyListener

import dialog.PermissionResultListener

import app.alarm.permission.AlarmPermissionManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.autobackup.AutoBackupSettings
import app.backup.model.BackupFileDetails
import app.backup.model.MessageModel
import app.backup.state.BackupFileDetailUiState
import com.prilavel.backup.ui.bottomsheet.AutoBackupTimePeriodBottomSheetFragment
import com.prilavel.backup.ui.bottomsheet.BackupFileListBottomSheet
import com.prilavel.backup.ui.bottomsheet.DeleteBackupBottomSheet
import com.prilavel.backup.ui.bottomsheet.RestoreBottomSheet
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentBackupRestoreBinding
import com.prilavel.base.ui.managedialog.view.HorizontalProgressBar
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay
import dialog.ErrorDialog
import dialog.InfoDialog
import dialog.InfoDialog2
import dialog.WarningDialog
import app.multi.EventChannel
import app.files.FileUtils
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarSecondIconListener
import app.digits.ViewInflater
import listener.AutoBackupSettingListener
import listener.DeleteBackupListener
import listener.RestoreListener
import app.backup4.LocalBackupStorage
import login.LoginListener
import app.backup5.BackupRestoreBridge
import listeners.BackupFileListListener
import io.reactivex.disposables.Disposable
import app.backup.state.ResetRestoreAndRestart
import app.calendar2.PackageInstallChecker
import app.calendar2.scheduleTodayAlarms
import app.reminder.ReminderAction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.settings.backup.ActivityContextHolder
import app.source.FileSource
import app.location3.AppSettings
import app.theme.apply.ThemeResourceManager
import java.io.File
import javax.inject.Inject

/**
 * Fragments are recreated through the no-arg constructor, so after recreation comeFromAutoBackup
 * is false whatever value was passed in.
 */
@AndroidEntryPoint
class BackupRestoreFragment(private val comeFromAutoBackup: Boolean) : Hilt_BackupRestoreFragment(),
    LoginListener, RestoreListener,
    AutoBackupSettingListener, DeleteBackupListener {

    /**
     * When the user taps an item (backup, restore, delete or auto backup) while logged out,
     * the action is stored in [selectedAction] and the user is asked to log in; after the
     * login succeeds the stored action is run.
     */

    constructor() : this(false)

    @Inject
    lateinit var errorDialog: ErrorDialog

    @Inject
    lateinit var backupInfoDialog: InfoDialog

    @Inject
    lateinit var successDialog: InfoDialog2

    @Inject
    lateinit var warningDialog: WarningDialog

    // Asks the user to confirm before a backup starts.
    @Inject
    lateinit var backupConfirmationWarningDialog: WarningDialog

    // Asks the user to confirm a restore.
    @Inject
    lateinit var restoreConfirmationInfoDialog: WarningDialog

    @Inject
    lateinit var restartAppWarningDialog: WarningDialog

    @Inject
    lateinit var alarmPermissionChecker: AlarmPermissionManager

    // Binding for the layout
    private var _binding: FragmentBackupRestoreBinding? = null
    /**
     * Throws NullPointerException until getBindView has set _binding.
     */
    val binding: FragmentBackupRestoreBinding get() = _binding!!

    // Dialog displayed during loading
    private var progressBar: HorizontalProgressBar? = null

    // LoginManager handles authentication
    private lateinit var loginManager: LoginManager

    // Subscription to the event that asks for the login dialog
    private var disposable: Disposable? = null

    /**
     * Assigned only in onChangeAutoBackupSetting.
     */
    private lateinit var autoBackupTimeItem: AutoBackupSettings

    // Action selected by the user
    private var selectedAction: Int = 2 // Default action is login
    private var isAzanAndAlarmsPermissionActivityShownOnce = false

    // Current restore strategy: a local backup file or the online backup
    lateinit var restoreStrategy: FileSource

    @Inject
    lateinit var restoreMessage: ActivityContextHolder
    val viewModel: BackupRestoreViewModel by viewModels()
    /**
     * Null until the last backup details have loaded.
     */
    var backupFileDetailUiState: BackupFileDetailUiState? = null

    var isBack = false

    /**
     * Receives the backup file the user picked for a local restore, remembers its path,
     * keeps access to it and starts the restore.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val result: ActivityResult = it
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // A result without a URI ends here, so nothing is stored and no restore starts.
            val selectedUri = intent?.data ?: return@registerForActivityResult
            val context: Context = this@BackupRestoreFragment.mContext
            // restoreStrategy must already be set, normally by onOfflineRestore, when this result
            // arrives; reading an unset lateinit throws.
            val localRestoreStrategy = restoreStrategy
            val backupViewModel = viewModel
            // The path is stored before the access grant is taken, so it is kept even if
            // takePersistableUriPermission throws, which it does when the picker gave no
            // persistable grant for this URI.
            ViewInflater.putString(AppSettings.getInstance(context).prefs, "local_backup_path", selectedUri.toString())
            // A persistable grant keeps read and write access to the picked file after the app
            // restarts; without it the stored path above would stop working.
            context.contentResolver.takePersistableUriPermission(
                selectedUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            backupViewModel.restoreByStrategy(localRestoreStrategy)
        }
    }

    private fun navigateToAzanAndAlarmsPermissionActivity() {
        // Set before the activity starts so the next toggle goes to the notification checks instead of
        // reopening this screen.
        isAzanAndAlarmsPermissionActivityShownOnce = true
        val intent = Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Sets up the header with its labels, the help action and the back action.
     * */
    private fun initHeader() {
        ToolbarBuilder().apply {
            setView(currView)
            title = getString(R.string.itemBackUp)
            visible = true
            firstLabel = getString(R.string.restoreFile)
            firstDescription = getString(R.string.restoreFileToStorage)
            secondLabel = getString(R.string.helpText)
            secondDescription = getString(R.string.backup)
            secondListener = ToolbarSecondIconListener {
                showBackupInfoDialog()
            }
            backListener = ToolbarBackListener {
                back()
            }
        }.build()
    }

    private fun initLoginManager() {
        loginManager = LoginManager(
            mContext,
            currView.findViewById<TextView>(R.id.settingBackupRestoreLoginTv),
            childFragmentManager
        ).apply {
            setLoginMode(LoginMode.BACKUP_RESTORE)
            setOnLoginChangeListener { loginState, phoneNumber ->
                getLastBackupDate()
                // Order matters: when the screen was opened from auto backup, any queued non-login
                // action, AUTO_BACKUP included, leads to checkAutoBackup and therefore to a
                // backup, never to the toggle branch.
                if ((loginState && (selectedAction != LOGIN_ACTION) && comeFromAutoBackup)) {
                    checkAutoBackup()
                } else if (loginState && (selectedAction == AUTO_BACKUP)) {
                    handleAutoUpdateChangeStatus()
                } else {
                    if (loginState && (selectedAction != LOGIN_ACTION)) {
                        doActionAfterUserLoggedInOrNetworkRetry()
                    }
                }
            }
        }
        // Add LoginManager as a lifecycle observer
        lifecycle.addObserver(loginManager)
    }

    fun getLastBackupDate() {
        if (loginManager.isUserLoggedIn()) {
            viewModel.getLastBackupDate()
        } else {
            // No view model request is made here, so the refresh indicator is stopped directly or
            // it would keep spinning.
            binding.swipeRefresh.isRefreshing = false
            binding.tvLastBackupDate.text = getString(R.string.backup_no_information)
            binding.tvLastBackupDate.isSelected = true
            binding.fiLastBackupMenu.text = getString(R.string.backup_login)
        }

    }

    fun makeLastBackupDateTimeText(it: Pair<StructDate, TimeOfDay>): String {
        val dateString = getString(
            R.string.backup_last_upload_date_time,
            it.first.year,
            it.first.month,
            it.first.day,
            getTimeInCorrectFormat(it.second.hour),
            getTimeInCorrectFormat(it.second.minute)
        )
        return dateString
    }

    private fun handleAutoUpdateChangeStatus() {
        // The checkbox has not been toggled yet, so unchecked means the user is turning auto
        // backup on.
        if (!binding.settingBackupRestoreBackupAutoActiveCb.isChecked) {
            checkPermissionAndSetAutoBackup()
        } else {
            disableAutoBackup()
        }
    }

    /**
     * Opens the auto backup time picker when the needed permissions and the notification
     * channel are available; otherwise asks for them.
     */
    private fun checkPermissionAndSetAutoBackup() {
        if (!alarmPermissionChecker.hasAllPermissions()) {
            // With permissions missing, the time picker can only open after the permission screen
            // was shown once and NotificationPermissionUtil.isEnabled() holds; the first time, the permission screen opens
            // instead.
            if (NotificationPermissionUtil.isEnabled() && isAzanAndAlarmsPermissionActivityShownOnce) {
                if (NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.misc_channel_id))) {
                    showSelectDateBottomSheet()
                } else {
                    NotificationPermissionUtil.showPermissionNeededDialog(
                        requireActivity(),
                        getString(R.string.Notification_add_categories)
                    )
                }
            } else {
                // The toggle is cleared while the user is away on the permission screen, so it
                // does not show as on without a saved setting.
                binding.settingBackupRestoreBackupAutoActiveCb.isChecked = false
                navigateToAzanAndAlarmsPermissionActivity()
            }
        } else {
            // With all permissions granted, the picker opens only when NotificationPermissionUtil.isChannelEnabled passes for the misc
            // channel; otherwise the needs-notifications warning is shown with the categories message.
            if (!NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.misc_channel_id))) {
                NotificationPermissionUtil.showPermissionNeededDialog(
                    requireActivity(),
                    getString(R.string.Notification_add_categories)
                )
            } else {
                showSelectDateBottomSheet()
            }
        }
    }

    private fun disableAutoBackup() {
        // The view model is updated first, then the due date is hidden and the toggle cleared to
        // match.
        viewModel.changeAutoBackupStatus(status = false)
        binding.backupDueDateTv.visibility = View.GONE
        binding.settingBackupRestoreBackupAutoActiveCb.isChecked = false
    }

    /**
     * Listens for the request to show the login dialog; on it, starts the login and
     * stops listening.
     * */
    fun initObserverLogin() {
        // Any earlier subscription is disposed first so repeated calls never leave two listeners
        // running.
        disposeObserverLogin()
        disposable = EventChannel.getDefault()
            .subscribe { generalObserverModel ->
                if ("Show_Login" == generalObserverModel.label) {
                    try {
                        login()
                        // The subscription ends after the first handled "Show_Login" event; if
                        // login throws, it stays active and a later event retries.
                        disposeObserverLogin()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * Disposes the login request subscription if it is still active.
     * */
    private fun disposeObserverLogin() {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }

    private fun checkAutoBackup() {
        if (comeFromAutoBackup) {
            // Overwrites any queued action, so once entered from auto backup, later logins end in
            // a backup too.
            selectedAction = BACKUP_ACTION
            // Also called from the login listener, so the guard avoids reading loginManager before
            // initLoginManager has assigned it.
            if (::loginManager.isInitialized && loginManager.isUserLoggedIn()) {
                viewModel.backupIfConnectedToInternet()
            } else login()
        }
    }

    private fun login() {
        viewModel.login(loginManager)
    }

    private fun getLoadingTitle(): String {
        val title = when (selectedAction) {
            BACKUP_ACTION -> getString(R.string.backup_upload_backup)
            RESTORE_ACTION -> getString(R.string.backup_download_backup)
            else -> getString(R.string.do_action)
        }
        return title
    }

    private fun getLoadingMessage(): String {
        val msg = when (selectedAction) {
            BACKUP_ACTION -> getString(R.string.backup_wait_to_upload)
            RESTORE_ACTION -> getString(R.string.backup_wait_to_download)
            else -> getString(R.string.please_wait)
        }
        return msg
    }

    fun showWaitDialog() {
        // Any open progress dialog is closed first so only one is shown; the title and message
        // follow the current selectedAction.
        dismissWaitDialog()
        progressBar = HorizontalProgressBar(
            MessageModel(title = getLoadingTitle(), description = getLoadingMessage()),
            mContext
        )
        // Not cancelable, so it only goes away when isLoading turns false.
        progressBar?.setCancelable(false)
        progressBar?.show()
    }

    fun dismissWaitDialog() {
        progressBar?.dismiss()
        progressBar = null
    }

    private fun initAutoBackup() {
        binding.settingBackupRestoreBackupAutoActiveCb.isChecked = viewModel.getAutoBackupStatus()
        handleNextTimeForAutoBackup()
    }

    fun handleNextTimeForAutoBackup(){
        val nextTimeForAutoBackup = viewModel.getNextTimeForAutoBackup()
        // An empty string means no next time is scheduled, and the label is hidden.
        binding.backupDueDateTv.visibility = if (nextTimeForAutoBackup.isEmpty()) View.GONE else View.VISIBLE
        binding.backupDueDateTv.text = nextTimeForAutoBackup
    }

    fun showBackupFileListBottomSheet(backupFile: Array<BackupFileDetails>) {
        BackupFileListBottomSheet(
            object : BackupFileListListener {
                // The chosen file goes to the view model's restore.
                override fun onBackupFileDetailsReady(backupFileDetails: BackupFileDetails?) {
                    viewModel.onBackupFileDetailsReady(backupFileDetails, requireActivity())
                }

                override fun onSelectFolderClicked() {
                    // RESTORE_ACTION is stored before the options open, so a login started from
                    // there resumes the restore.
                    selectedAction = RESTORE_ACTION
                    showRestoreDialog()
                }
            },
            backupFile,
            restoreStrategy is LocalBackupStorage
        ).show(childFragmentManager, null)
    }

    private fun showRestoreDialog() {
        RestoreBottomSheet().apply { listener = this@BackupRestoreFragment }.show(childFragmentManager, null)
    }


    private fun showDeleteBackupBottomSheet() {
        DeleteBackupBottomSheet().apply {
            listener = this@BackupRestoreFragment


            // Null until a backup detail has been loaded by observeLastBackupDate.
            lastBackupDetail = backupFileDetailUiState

        }.show(childFragmentManager, null)
    }

    /**
     * Starts restoring from a local backup file.
     */
    override fun onOfflineRestore() {
        viewModel.fireBaseOfflineRestoreEvent()
        val context = requireContext()
        // The local strategy gets resultLauncher so the picked file comes back to the launcher
        // above, which starts the restore again.
        restoreStrategy = LocalBackupStorage(
            context,
            resultLauncher
        )
        viewModel.restoreByStrategy(restoreStrategy)
    }

    /**
     * Starts restoring from the online backup.
     * Creates a BackupRestoreBridge with the activity, loginManager and viewModel and
     * passes it with the loginManager to restoreByStrategy of the viewModel.
     */
    override fun onOnlineRestore() {
        viewModel.fireBaseOnlineRestoreEvent()
        // Stored so the file list and later callbacks know the restore is online.
        restoreStrategy = BackupRestoreBridge(requireActivity(), loginManager, viewModel)
        viewModel.restoreByStrategy(
            restoreStrategy,
            loginManager
        )
    }

    override fun onDeleteBackupClicked() {
        showDeleteBackupConfirmationDialog()
    }

    private fun showDeleteBackupConfirmationDialog() {
        warningDialog.builder.apply {
            title = getString(R.string.info)
            message = getString(R.string.are_you_sure_you_want_to_delete_this_backup_file)
            positiveText = getString(R.string.delete)
            negativeText = getString(R.string.cancel)
            // DELETE_ACTION is stored first so that, if the delete leads to a login, the delete
            // runs again after it.
            positiveListener = PermissionResultListener {
                selectedAction = DELETE_ACTION
                viewModel.deleteBackupFile()
            }
        }.show()
    }

    fun showBackupInfoDialog() {
        backupInfoDialog.builder.apply {
            title = getString(R.string.backup)
            spannedMessage = HtmlCompat.fromHtml(
                getString(R.string.message_backup_info),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            positiveText = getString(R.string.ok)
            // Not cancelable, so the help text closes only through the ok button.
            cancelable = false
        }.show()
    }

    private fun showSelectDateBottomSheet() {
        val bundle = Bundle()
        val bottomSheet =
            AutoBackupTimePeriodBottomSheetFragment().apply {
                arguments = bundle
                setListener(this@BackupRestoreFragment)
            }
        // Shown on the activity's fragment manager, not childFragmentManager; the sheet reports
        // back through setListener.
        bottomSheet.show(requireActivity().supportFragmentManager, tag)
    }

    override fun onChangeAutoBackupSetting(
        date: StructMonth,
        time: TimeOfDay,
        dayOfWeek: Int,
        kindOfRepeat: String
    ) {
        // Save auto-backup setting using the ViewModel method.
        autoBackupTimeItem = AutoBackupSettings().apply {
            this.date = date
            this.dayOfWeek = dayOfWeek
            this.time = time
            this.kindOfRepeat = kindOfRepeat
            // Saving from the time picker always turns auto backup on.
            this.isAuto = true
        }
        viewModel.saveChangeAutoBackupSetting(autoBackupTimeItem)
    }

    override fun getLayoutId(): Int = R.layout.fragment_backup_restore

    /**
     * After the user logged in, runs the action the user selected before (backup, restore
     * or delete). For any other action the selected action is set back to [LOGIN_ACTION].
     */
    fun doActionAfterUserLoggedInOrNetworkRetry() {
        when (selectedAction) {
            RESTORE_ACTION -> {
                onOnlineRestore()
            }

            BACKUP_ACTION -> {
                showConfirmationDialogToStartBackup()
            }

            DELETE_ACTION -> {
                viewModel.deleteBackupFile()
            }

            else -> {
                // Unknown or login actions collapse to LOGIN_ACTION so a later login change runs
                // nothing.
                selectedAction = LOGIN_ACTION
            }
        }
    }

    /**
     * Sets up the view for the fragment, including initializing the header, login manager, auto backup,
     * checking the first visit, setting click listeners, setting up swipe refresh functionality,
     * configuring observers, applying the theme, and getting the last backup date.
     */
    override fun setupView() {
        ScreenTracker.trackScreen(53)
        initHeader()
        // Must run before checkAutoBackup, the click listeners and getLastBackupDate, which all
        // read loginManager.
        initLoginManager()
        checkAutoBackup()
        initAutoBackup()
        showHelpDialogInFirstVisit()
        setupOnClickListeners()
        setupSwipeRefresh()
        setupObservers()
        setTheme()
        // Runs last so binding and loginManager exist; a logged-out user gets placeholder text
        // without a view model call.
        getLastBackupDate()
    }

    /**
     * Observes the state exposed by the view model and updates the UI accordingly.
     *
     * @see viewModel
     */
    private fun setupObservers() {
        observeInternetError()
        observeLoadingProgress()
        observeUserIsLogin()
        observeShowLogin()
        observeUploadError()
        observeEncryptionError()
        observerUploadingFile()
        observeRestoreMessage()
        observeFirstVisitStatus()
        observeBackupFileList()
        observeAutoBackupSettingChanged()
        observeRestoreConfirmationDialog()
        observeAutoBackupStatusChange()
        observeDeleteBackupFile()
        observeLastBackupDate()
        observeSwipeRefreshState()
        observeServerError()
    }

    private fun observeServerError() {
        viewModel.serverErrorMessage.observe(this) {
            // The view model puts the message with its code, e.g. "Timeout (504)", in path.
            showErrorDialog(it.path)
        }
    }

    /**
     * Set up click listeners for the UI elements within the fragment:
     * - "Backup Now" button
     * - "Restore" button
     * - "Reset" button
     * - Login / logout label
     * - Auto backup toggle
     * - Last backup menu
     * - Last backup card
     */
    private fun setupOnClickListeners() {
        binding.settingBackupRestoreBackupNowRl.setOnClickListener { onBackupClicked(it) }

        binding.settingBackupRestoreRestoreRl.setOnClickListener { onRestoreClicked(it) }

        binding.settingBackupRestoreResetRl.setOnClickListener { showRestartAppDialog() }

        currView.findViewById<TextView>(R.id.settingBackupRestoreLoginTv)
            .setOnClickListener {
                // A direct login or logout clears the queued action so the login change listener
                // does not run it.
                selectedAction = LOGIN_ACTION
                onLoginClicked()
            }

        binding.settingBackupRestoreBackupAutoCl.setOnClickListener {
            onAutoBackupToggleClicked(it)
        }

        binding.fiLastBackupMenu.setOnClickListener {
            onDeleteBackupButtonClicked(it)
        }

        binding.cvLastBackupFile.setOnClickListener {
            onLoginRequiredClicked(it)
        }
    }

    /**
     * Configures the SwipeRefreshLayout for the fragment.
     * Sets up the refresh listener for the SwipeRefreshLayout.
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            onSwipeRefreshed()
        }
    }

    private fun getTimeInCorrectFormat(time: Int): String {
        // Pads to two digits, e.g. hour 9 and minute 5 become "09" and "05"; 10 and above are
        // unchanged.
        return if (time < 10) "0$time"
        else "$time"
    }

    /**
     * Event handler for swipe refresh.
     * Calls [getLastBackupDate] to fetch the last backup date.
     */
    private fun onSwipeRefreshed() {
        getLastBackupDate()
    }

    /**
     * Event handler for when the delete backup button is clicked.
     * Checks if the user is logged in.
     * If the user is logged in, shows the delete backup dialog.
     * If the user is not logged in, starts the login.
     */
    private fun onDeleteBackupButtonClicked(it: View) {
        if (loginManager.isUserLoggedIn()) {
            showDeleteBackupBottomSheet()
        } else {
            login()
        }
    }

    private fun onLoginRequiredClicked(it: View) {
        // When logged in, tapping the card does nothing.
        if (!loginManager.isUserLoggedIn()) {
            login()
        }
    }

    /**
     * Sets up observer for the swipe refresh state.
     * Shows or hides the refresh indicator accordingly.
     */
    private fun observeSwipeRefreshState() {
        viewModel.swipeState.observe(this) {
                binding.swipeRefresh.isRefreshing = it

        }
    }

    /**
     * Sets up observer for the last backup date.
     * Observes changes in the last backup date and its associated details, updating the UI accordingly.
     */
    private fun observeLastBackupDate() {
        viewModel.lastBackupDetailUiState.observe(this) {
            // Signed in, the card's menu shows the app's menu icon in place of the login word.
            binding.fiLastBackupMenu.text = getString(R.string.bs_more)
            // The view model posts null when the request gave neither a result nor an error.
            if (it == null) return@observe
            // Kept for the delete sheet, which shows these details.
            backupFileDetailUiState = it
            binding.cvLastBackupFile.visibility = View.VISIBLE
            binding.tvLastBackupDate.isSelected = true
            binding.tvLastBackupDate.text = when {
                !it.successResponse -> getString(R.string.backup_no_information)
                !it.hasBackupFile -> getString(R.string.error_no_backup_file)
                else -> makeLastBackupDateTimeText(it.lastBackupDateTime!!)
            }
        }
    }

    /**
     * Set up observer for the deletion state of backup files.
     * Observes changes in the deletion state of backup files and updates the UI accordingly.
     */
    private fun observeDeleteBackupFile() {
        viewModel.deleteBackupState.observe(this) {
            if (it.success) {
                showDeleteBackupSuccessDialog(getString(R.string.backup_successfully_deleted))
                // The last backup card is reloaded only after a successful delete.
                getLastBackupDate()
            } else {
                showErrorDialog(getString(R.string.backup_delete_error))
            }
        }
    }

    /**
     * Set up observer to listen for changes in the auto backup status.
     * Observes changes in the auto backup status and updates the UI accordingly.
     */
    private fun observeAutoBackupStatusChange() {
        viewModel.autoBackUpStatusChange.observe(this) {
            binding.settingBackupRestoreBackupAutoActiveCb.isChecked = it
        }
    }

    private fun observeRestoreConfirmationDialog() {
        viewModel.showRestoreConfirmationDialog.observe(this) {
            showRestoreConfirmationDialog(it)
        }
    }

    /**
     * Shows a confirmation dialog for restore based on the provided message.
     *
     * @param message The message to display in the confirmation dialog.
     */
    fun showRestoreConfirmationDialog(message: String) {
        restoreConfirmationInfoDialog.builder.apply {
            title = getString(R.string.info)
            spannedMessage = HtmlCompat.fromHtml(
                message,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            positiveText = getString(R.string.confirm)
            // Confirm runs the restore; cancel calls cancelRestore, so neither choice leaves the
            // restore pending.
            positiveListener = PermissionResultListener { viewModel.doRestore() }
            negativeText = getString(R.string.cancel)
            negativeListener = PermissionDenyListener { viewModel.cancelRestore() }
        }.show()
    }

    fun showDeleteBackupSuccessDialog(message: String) {
        successDialog.builder.apply {
            this.message = message
        }.show()
    }

    /**
     * Configures the observer for auto backup setting changes.
     * Observes changes in the auto backup setting and updates the UI accordingly.
     *
     * @see viewModel        
     */
    private fun observeAutoBackupSettingChanged() {
        viewModel.autoBackUpSettingChanged.observe(this) {
            // The switch shows the saved setting, with its next time.
            binding.settingBackupRestoreBackupAutoActiveCb.isChecked = it
            handleNextTimeForAutoBackup()
        }
    }

    private fun observeBackupFileList() {
        // The online restore lists nothing: it goes on to the restore once the backup is downloaded.
        viewModel.backupFileList.observe(this) { it?.let { if (restoreStrategy !is BackupRestoreBridge) showBackupFileListBottomSheet(it) } }
    }

    /**
     * Configures the observer for the first visit status.
     * Observes changes in the first visit status and shows the help dialog accordingly.
     *
     * @see viewModel              
     */
    private fun observeFirstVisitStatus() {
        viewModel.isFirstVisit.observe(this) {
            if (it) showBackupInfoDialog()
        }
    }

    private fun observeRestoreMessage() {
        viewModel.showRestoreMessage.observe(this) { it?.let { restoreStatus -> showRestoreMessage(restoreStatus) } }
    }

    private fun observerUploadingFile() {
        viewModel.uploadBackupSuccessfully.observe(this) {
            showBackupSuccessfulDialog(
                title = getString(R.string.information_str),
                message = it,
                positiveText = getString(R.string.ok)
            )
            // The last backup card then lists the new backup.
            getLastBackupDate()
        }
    }

    fun showBackupSuccessfulDialog(
        title: String,
        message: String,
        positiveText: String
    ) {
        successDialog.builder.apply {
            this.title = title
            this.message = message
            this.positiveText = positiveText
        }.show()
        // The success event is reported each time this dialog is shown.
        viewModel.fireBaseBackupSucceedEvent()
    }

    fun snackbarAction() {
        // Only backup and restore are retried; any other selected action does nothing.
        when (selectedAction) {
            BACKUP_ACTION -> binding.settingBackupRestoreBackupNowRl.performClick()
            RESTORE_ACTION -> binding.settingBackupRestoreRestoreRl.performClick()
        }
    }

    private fun observeUploadError() {
        viewModel.uploadError.observe(this) {
            // The view model puts the server's message (or one with its code) in path.
            showErrorDialog(it.path)
        }
    }

    private fun observeEncryptionError() {
        viewModel.cryptoError.observe(this) {
            showErrorDialog(message = getString(R.string.couldnt_create_encrypt_file))
        }
    }

    /**
     * Observes changes in the internet error state and updates the UI accordingly.
     */
    private fun observeInternetError() {
        // Observe the showError LiveData for updates
        viewModel.showError.observe(this) { showError ->
            showErrorDialog(message = getString(showError.messageRes))
        }
    }

    /**
     * Observes changes in the loading state and updates the UI accordingly.
     */
    private fun observeLoadingProgress() {
        // Observe the show loading progress LiveData for updates.
        viewModel.isLoading.observe(this) { showLoadingProgress ->
            if (showLoadingProgress) {
                showWaitDialog()
            } else {
                dismissWaitDialog()
            }
        }
    }

    /**
     * Observes updates in the user's login state and updates the login label accordingly.
     */
    private fun observeUserIsLogin() {
        // Observe the login state LiveData for updates
        viewModel.isLogin.observe(this) { isLogin ->
            val loginTextView = currView.findViewById<TextView>(R.id.settingBackupRestoreLoginTv)
            // Update the UI based on the login state
            if (isLogin) {
                loginTextView.text =
                    getString(R.string.itemLogout)
            } else {
                loginTextView.text =
                    getString(R.string.enter_settings_backup)
            }
        }
    }

    /**
     * Observes the show login LiveData from the viewModel and calls the login function
     * when the login state is true.
     */
    private fun observeShowLogin() {
        // Observe the show login LiveData for updates
        viewModel.showLogin.observe(this) { showLogin ->
            if (showLogin) {
                // Initiate the login process
                login()
            }
        }
    }

    /**
     * Displays the dialog for confirming to start the backup process.
     * This dialog informs the user about the implications and asks for confirmation.
     */
    fun showConfirmationDialogToStartBackup() {
        backupConfirmationWarningDialog.builder.apply {
            title = getString(R.string.info)
            spannedMessage = HtmlCompat.fromHtml(
                getString(R.string.backup_first_time_description),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            cancelable = false
            positiveText = getString(R.string.confirm)
            // The backup starts only on confirm; cancel and back leave the state unchanged.
            positiveListener = PermissionResultListener { viewModel.backupIfConnectedToInternet() }
            negativeText = getString(R.string.cancel)
        }.show()
    }

    private fun showHelpDialogInFirstVisit() {
        viewModel.checkFirstVisit()
    }

    fun showErrorDialog(message: String) {
        errorDialog.builder.apply {
            this.message = message
            positiveText = getString(R.string.confirm)
            // Null hides the second button, leaving a single confirm button.
            negativeText = null
        }.show()
    }

    private fun showRestartAppDialog() {
        restartAppWarningDialog.builder.apply {
            title = getString(R.string.warn)
            message = getString(R.string.this_action_cant_be_undone)
            positiveText = getString(R.string.confirm)
            // Preferences are reset only after the user confirms.
            positiveListener = PermissionResultListener { viewModel.resetPreferences() }
            negativeText = getString(R.string.cancel)
        }.show()
    }

    private fun onLoginClicked() {
        if (loginManager.isUserLoggedIn()) loginManager.showLogOutDialog()
        else loginManager.showLoginDialog(LoginMode.BACKUP_RESTORE)
    }

    /**
     * Remembers the restore action and shows the restore options.
     * */
    private fun onRestoreClicked(it: View?) {
        selectedAction = RESTORE_ACTION
        showRestoreDialog()
    }

    /**
     * Remembers the backup action; a logged in user is asked to confirm the backup,
     * otherwise the login starts and the backup follows after it.
     * */
    private fun onBackupClicked(it: View?) {
        viewModel.fireBaseBackupClickEvent()
        selectedAction = BACKUP_ACTION
        if (loginManager.isUserLoggedIn()) {
            showConfirmationDialogToStartBackup()
        } else {
            login()
        }
    }

    /**
     * Toggles auto backup for a logged in user; otherwise remembers the auto backup
     * action and starts the login.
     * */
    private fun onAutoBackupToggleClicked(it: View?) {
        if (loginManager.isUserLoggedIn()) {
            handleAutoUpdateChangeStatus()
        } else {
            // AUTO_BACKUP is queued only for a logged-out user; the login listener then runs the
            // toggle.
            selectedAction = AUTO_BACKUP
            login()
        }
    }

    override fun onLoginChange(loginState: Boolean, mobile: String) {
        // Unlike the login change listener, this path ignores comeFromAutoBackup and AUTO_BACKUP.
        if (loginState && selectedAction != LOGIN_ACTION) {
            doActionAfterUserLoggedInOrNetworkRetry()
        }
    }

    /**
     * Displays the restore result for the provided restore message code.
     * On success, files other than .zip in the backup folder are deleted, the restore
     * action is scheduled and a success dialog is shown; otherwise an error dialog
     * with the matching message is shown.
     *
     * @param restoreMessageCode An integer code indicating the type of restore message to display.
     */
    fun showRestoreMessage(restoreMessageCode: Int) {
        val messageHolder = restoreMessage
        val context = messageHolder.context
        // Code 1 is success; 2, 4, 5 and 7 share one failure text, and any unlisted code shows an
        // empty message.
        if (restoreMessageCode == 1) {
            context.getExternalFilesDir(null)
            // External storage must be available: getExternalFilesDir returns null otherwise and
            // the !! throws.
            val backupPath = context.getExternalFilesDir(null)!!
                .path + File.separator + "backup"
            // The backup folder is created if missing so the cleanup below has a directory to
            // scan.
            if (!FileUtils.exists2(backupPath)) {
                val backupFolder = File(backupPath)
                backupFolder.mkdirs()
                backupFolder.path
            }

            val file = File(backupPath)
            if (file.exists() && file.isDirectory) {
                // listFiles is null only on an I/O error here, since a directory was checked just
                // above.
                val files = file.listFiles()!!
                // Only .zip files are kept; delete on a non-empty subfolder returns false and
                // leaves it in place.
                files.forEach { f -> if (!f.name.endsWith(".zip")) f.delete() }
            }
            // Queued before the dialog shows, so it does not depend on the user pressing the
            // button.
            PackageInstallChecker.getInstance().scheduleTodayAlarms(context, ReminderAction.RESTORE)
            val restoreSuccessText = context.getString(R.string.RestoreSuccessfully)
            val successMessage = restoreSuccessText.trim()
            messageHolder.primaryHelper!!.builder.apply {
                title = context.getString(R.string.info)
                message = successMessage
                // Not cancelable, so the only way out is the button that restarts the app.
                cancelable = false
                positiveText = context.getString(R.string.okayUpdate)
                positiveListener = PermissionResultListener {
                    lifecycleScope.launch { ResetRestoreAndRestart(viewModel)() }
                }
            }.show()
        } else {
            context.getString(R.string.ok)
            val errorMessage = when (restoreMessageCode) {
                2, 4, 5, 7 -> context.getString(R.string.restorFaild)
                3 -> context.getString(R.string.successBackupButRoomNotSendDataToServerMessage)
                6 -> context.getString(R.string.an_error_occurred_during_the_backup_process_the_existing_file_is_empty_please_try_restoring_from_a_different_file)
                8 -> context.getString(R.string.pleaseLoginFirst)
                9 -> context.getString(R.string.save_file_permission_error)
                else -> ""
            }
            messageHolder.secondaryHelper!!.builder.apply {
                title = context.getString(R.string.info)
                message = errorMessage
                cancelable = true
                positiveText = context.getString(R.string.ok)
            }.show()
        }

    }

    private fun setTheme() {
        // Get instance of ThemeResourceManager
        val themeResourceManager = ThemeResourceManager.getInstance()

        // Apply color filter to ivFolder
        val primaryColor = themeResourceManager.getThemeColor(R.color.neutral_color_primary)
        binding.ivFolder.setColorFilter(primaryColor)

        // Apply color filter to ivFolderBackground
        val backgroundColor = themeResourceManager.getThemeColor(R.color.neutral_color_selected_secondary)
        binding.ivFolderBackground.setColorFilter(backgroundColor)
    }
    /**
     * _binding must be set before binding is read; the binding getter throws while it is null.
     */
    override fun getBindView(): FragmentBackupRestoreBinding {
        _binding = FragmentBackupRestoreBinding.inflate(layoutInflater)
        return binding
    }

    companion object {
        /**
         * LOGIN_ACTION matches the initial value of selectedAction; all five values must stay
         * distinct since they are compared by value.
         */
        const val LOGIN_ACTION = 2
        private const val BACKUP_ACTION = 0
        const val RESTORE_ACTION = 1
        const val DELETE_ACTION = 3
        private const val AUTO_BACKUP = 4

        /**
         * Creates a new instance of BackupRestoreFragment.
         *
         * @return A new instance of the BackupRestoreFragment.
         */
        @JvmStatic
        fun newInstance(comeFromAutoBackup: Boolean): Fragment {
            // The flag goes through the constructor, not through arguments, so it is not restored
            // when the fragment is recreated.
            return BackupRestoreFragment(comeFromAutoBackup)
        }
    }
}
