/*
 * Shows a list of permission rows, each with a title, a key and a granted flag, and sends a tap on
 * a row either to a runtime permission request or to a settings page or bottom sheet. onCreateView
 * builds permissionList and the adapter once. Later taps index into that same list through
 * currPosition. A runtime request subscribes to EventChannel.getSecondary() and marks the row
 * granted when a matching event arrives. Each onResume schedules a full rebuild of the list one
 * second later, so changes made on system settings pages show up, and it also resets notifications
 * and schedules exact alarms at most once.
 */
package com.prilavel.setting.ui.fragment.privacy.ui

import analytics.ScreenTracker
import com.prilavel.permission.notification.util.NotificationPermissionUtil

import preference.PreferenceUtil

import unnamed.PermissionChecker2
import unnamed.OverlayPermissionHelper

import com.prilavel.badesaba.R

import app.calendar2.PackageInstallChecker
import app.calendar2.scheduleTodayAlarms
import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autostart.AutoStartManager
import unnamed.SystemUtils
import app.alarm.permission.AlarmPermissionManager
import battery.BatteryOptimizationChecker
import com.prilavel.permission.alarm.ui.bottomSheet.ExactAlarmPermissionBottomSheet
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet
import com.prilavel.setting.ui.fragment.privacy.adapter.ManagePrivacyAdapter
import dagger.hilt.android.AndroidEntryPoint
import dialog.InfoDialog
import app.multi.EventChannel
import clicklistener.FullScreenAlertPermissionUtil
import javax.inject.Inject
import app.notification4.NotificationHelper
import powersaving.permission.PermissionManager
import app.privacy.model.PermissionItem
import app.permission2.PermissionIntentBuilder
import unnamed.PermissionConfigPresenter.PermissionScreen
import app.powersaving4.PowerSavingGuideProvider
import app.powersaving4.PowerSavingType
import app.privacy.PrivacyClickListener
import app.reminder.ReminderAction
import app.location3.AppSettings
import io.reactivex.disposables.Disposable
import app.ui.widget.ToolbarBuilder

@AndroidEntryPoint
class ManagePrivacyFragment : Hilt_ManagePrivacyFragment(), PrivacyClickListener {
    private lateinit var recyclerView: RecyclerView
    /**
     * Filled in onCreateView and dereferenced with !! in requestExactAlarmPermission and
     * getExactAlarmPermission, so those two may run only after onCreateView and only when the
     * system service was found.
     */
    private var alamManager: AlarmManager? = null

    private var adapter: ManagePrivacyAdapter? = null

    /**
     * Index of the row tapped last. The subscription callback reads it when an event arrives, not
     * when the request is made, so it has to stay set until the result comes back.
     */
    private var currPosition: Int = 0
    /**
     * At most one live subscription at a time: observerPermission disposes the previous one before
     * it assigns a new one, and onDestroy disposes whatever is left.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil

    /**
     * Replaced by a new list on every generatePermissionsList call, and the adapter receives that
     * same list. A row's position is therefore its index here, and the order of the add calls
     * decides the positions.
     */
    private lateinit var permissionList: ArrayList<PermissionItem>

    @JvmField
    @Inject
    var permissionLogHelper: PermissionManager? = null

    @JvmField
    @Inject
    var permissionsGuidInfo: PowerSavingGuideProvider? = null

    @JvmField
    @Inject
    var infoDialog: InfoDialog? = null

    @Inject
    lateinit var builder: ToolbarBuilder

    /**
     * Keeps updateExactAlarms to one scheduling call per fragment instance, even though onResume
     * runs it on every resume.
     */
    private var isExactAlarmsScheduledOnce: Boolean = false

    /**
     * The Runnable is kept as one field so removeCallbacks in onResume and onPause cancels the
     * exact instance that postDelayed queued.
     */
    private val resumeHandler = Handler(Looper.getMainLooper())
    private val setupAdapterRunnable = Runnable { setupAdapterOnResume() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setLayoutView(R.layout.layout_manage_privacy, inflater, container)
        // getSystemService can return null, so the field stays nullable.
        alamManager = ContextCompat.getSystemService(mContext, AlarmManager::class.java)
        setupViews()
        return currView
    }

    private fun setupViews() {
        ScreenTracker.trackScreen(54)
        setHeaderTitleAndBackIcon()
        setRecyclerView()
    }

    private fun setHeaderTitleAndBackIcon() {
        builder.run {
            setView(currView)
            setTitle(getString(R.string.manageAccess))
            setBackListener { navigateBackFromHeader() }
            build()
        }
    }

    private fun setRecyclerView() {
        recyclerView = currView.findViewById(R.id.rlvPermissions)
        // The adapter shares the list object that generatePermissionsList leaves in
        // permissionList, so setting a granted flag on that list and then notifying the adapter
        // updates the row.
        adapter = ManagePrivacyAdapter(mContext, generatePermissionsList(), this)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@ManagePrivacyFragment.adapter
        }
    }

    private fun generatePermissionsList(): ArrayList<PermissionItem> {
        // A new list each call drops the granted flags and positions from any earlier build.
        permissionList = mutableListOf<PermissionItem>() as ArrayList<PermissionItem>

        // Runtime and power-saving rows exist only from API 23. For example, on API 34 on a device
        // where SystemUtils.isXiaomiDevice() is false and USE_EXACT_ALARM is not held, the rows
        // are 0 calendar, 1 coarse location, 2 battery, 3 overlay, 4 notification, 5 alarm, 6 full
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addRunTimePermissions()
            addPowerSavingPermissions()
        }
        addNotificationPermission()
        addAlarmPermission()
        addFullScreenNotificationPermission()
        addXiaomiFullScreenNotificationPermission()
        addBackgroundAutoStartPermission()

        return permissionList
    }


    /**
     * currPosition is stored first, because getPermission reads its title through it and the
     * permission observer compares the event count against it.
     */
    override fun onPrivacyAdapterClicked(position: Int) {
        currPosition = position
        if (permissionList[position].isPermissionTypeRunTime) {
            manageRunTimePermissionsClick(position)
        } else {
            manageSettingTypePermissionsClick(position)
        }
    }

    /**
     * A row that is not granted starts a request. A granted row instead shows an info dialog that
     * leads to the app's details page in settings.
     */
    private fun manageRunTimePermissionsClick(position: Int) {
        if (!permissionList[position].isPermissionGranted) {
            getPermission(position)
        } else {
            showDialog()
        }
    }

    /**
     * The key stored in permissionName chooses the route: a granted row goes to the deactivate
     * branch and any other row to the activate branch. Keys with no match fall through to the
     * empty else and do nothing.
     */
    private fun manageSettingTypePermissionsClick(position: Int) {
        if (permissionList[position].isPermissionGranted) deactivateSettingTypePermissions(
            permissionList[position].permissionName
        ) else activateSettingTypePermission(
            permissionList[position].permissionName
        )
    }

    /**
     * Most keys open the same page in both directions. The differences: battery and overlay go
     * straight to settings here but to PermissionBottomSheet when activating, and the alarm key
     * always opens the exact-alarm settings here but shows its bottom sheet only when the
     * permission is missing.
     */
    private fun deactivateSettingTypePermissions(currPermissionName: String) =
        when (currPermissionName) {
            PowerSavingType.DisplayOverApps.type -> gotoDisplayOverAppsSetting()
            PowerSavingType.BatteryOptimization.type -> gotoBatteryOptimizationSetting()
            "NotificationPermission" -> NotificationPermissionUtil.openAppSettings(requireActivity())
            "AlarmPermission" -> requestToDeactivateExactAlarmPermission()
            "full screen" -> fullScreenAlertPermissionUtil.openSettings(requireActivity())
            "window in background" -> SystemUtils.openAppPermissionSettings(requireActivity())
            "background auto start" -> openBackgroundAutoStartPermissionSettingPage()
            else -> {}
        }

    private fun activateSettingTypePermission(currPermissionName: String) {
        when (currPermissionName) {
            PowerSavingType.DisplayOverApps.type, PowerSavingType.BatteryOptimization.type -> PermissionBottomSheet.newInstance(
                currPermissionName, PermissionScreen.Access_Management
            ).show(requireActivity().supportFragmentManager, null)

            "NotificationPermission" -> NotificationPermissionUtil.openAppSettings(requireActivity())
            "AlarmPermission" -> requestExactAlarmPermission()
            "full screen" -> fullScreenAlertPermissionUtil.openSettings(requireActivity())
            "window in background" -> SystemUtils.openAppPermissionSettings(requireActivity())

            "background auto start" -> openBackgroundAutoStartPermissionSettingPage()
            else -> {}
        }
    }

    private fun checkPermission(permission: String): Boolean {
        // Wraps the single permission so the array-based PermissionChecker2.hasPermissions can
        // check it.
        val permissions = arrayOf(permission)
        return PermissionChecker2.hasPermissions(mContext, permissions)
    }

    private fun getPermission(position: Int) {
        // Permission already disable
        // Add Observer
        observerPermission()
        val title = permissionList[currPosition].permissionTitle
        PermissionIntentBuilder().apply {
            context = mContext
            permissions = arrayOf(permissionList[position].permissionName)
            // The request code is the row position, which the observer later compares against the
            // event's count.
            requestCode = position
            // The never-ask message is built by formatting the row title into the
            // neverAskDescription string.
            neverAskAgain = String.format(getString(R.string.neverAskDescription), title)
            setNeverAskDialog(
                mContext.getString(R.string.neverAsk),
                mContext.getString(R.string.settingPage)
            )
            show()
        }
    }

    private fun observerPermission() {
        disposeObserver()
        // Handles only the first event and then disposes itself, whether or not that event
        // matched. Example: tap row 1 and grant it, and an event with count 1 and enabled true
        // marks row 1 as granted. An event with count 0 only ends the subscription.
        disposable = EventChannel.getSecondary().subscribe { permissionObserverModel ->
            val position = currPosition
            if (permissionObserverModel.count == position && permissionObserverModel.enabled) {
                manageGranted(position)
            }
            disposeObserver()
        }
    }

    private fun disposeObserver() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    private fun manageGranted(position: Int) {
        // Only the one row is flipped and redrawn here, and no full rebuild runs. A granted
        // calendar permission also updates the calendar preferences.
        permissionList[position].isPermissionGranted = true
        adapter!!.notifyItemChanged(position)

        //update sync calendar preferences
        if (permissionList[position].permissionName.equals(Manifest.permission.READ_CALENDAR)) {
            updateSyncCalendarPreference()
        }
    }

    private fun updateSyncCalendarPreference() {
        val appSettings = AppSettings.getInstance(mContext)
        // Turns calendar sync on and clears the permission_access_main_calendar flag in the shared
        // AppSettings preferences.
        PreferenceUtil.putBoolean(appSettings.prefs, "sync_calendar", true)
        PreferenceUtil.putBoolean(appSettings.prefs, "permission_access_main_calendar", false)
    }

    /**
     * infoDialog is injected as nullable and dereferenced with !!, so it must be present when a
     * granted runtime row is tapped.
     */
    private fun showDialog() = infoDialog!!.let { dialog ->
        dialog.builder.title = getString(R.string.permission)
        dialog.builder.message = getString(R.string.manager_permission_warning)
        dialog.builder.positiveText = getString(R.string.settingPage)

        // The listener is attached to dismiss, not to the positive button, so any way of closing
        // the dialog opens the app details page.
        dialog.setOnDismissListener { goToPermissionSetting() }
        dialog.show(dialog.builder)
    }

    private fun goToPermissionSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Targets this app's own package on the application-details settings screen.
        intent.data = Uri.fromParts("package", mContext.packageName, null)
        // Started with the REQUEST_PERMISSION_SETTING code. The row state is refreshed by the
        // delayed rebuild that onResume posts when the user returns.
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
    }

    private fun gotoBatteryOptimizationSetting() {
        val batteryOptimizationChecker = BatteryOptimizationChecker(mContext)
        batteryOptimizationChecker.check()
    }

    private fun gotoDisplayOverAppsSetting() {
        // The overlay settings page exists only from API 23. On older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mContext.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + mContext.packageName)
                )
            )
        }
    }

    private fun requestToDeactivateExactAlarmPermission() {
        // Opens this package's exact-alarm settings page from API 31. On older versions the tap
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val app = mContext
            val packageName = app.packageName
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                app.startActivity(
                    Intent(
                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:$packageName")
                    )
                )
            }
        }
    }

    private fun requestExactAlarmPermission() {
        val alarmMgr = alamManager!!
        // The bottom sheet appears only on API 31+ and only while exact alarms cannot be
        // scheduled. Otherwise the tap has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && !alarmMgr.canScheduleExactAlarms()
        ) {
            ExactAlarmPermissionBottomSheet.newInstance().show(childFragmentManager, "")
        }
    }

    private fun openBackgroundAutoStartPermissionSettingPage() {
        // Opens the page right away. The list builder calls the same method with open = false.
        AutoStartManager.instance.openSettings(requireContext())
    }

    /**
     * Pairs RUN_TIME_PERMISSION with R.array.run_time_permission_name by index, so the string
     * array needs at least as many entries as there are permissions, in the same order. Each row
     * records the permission's current grant state and is marked as a runtime type.
     */
    private fun addRunTimePermissions() {
        val runTimePermissionArray = RUN_TIME_PERMISSION
        val permissionArray = ArrayList<String>(runTimePermissionArray.toMutableList())
        val runTimePermissionNameArray = resources.getStringArray(R.array.run_time_permission_name)
        val permissionNameArray = ArrayList<String>(runTimePermissionNameArray.toMutableList())
        for (i in permissionArray.indices) {
            val name = permissionArray[i]
            val permissionName = permissionNameArray[i]
            val result = checkPermission(name)
            permissionList.add(
                PermissionItem().apply {
                    this.permissionName = name
                    this.permissionTitle = permissionName
                    this.isPermissionGranted = result
                    this.isPermissionTypeRunTime = true
                }
            )
        }
    }

    private fun addPowerSavingPermissions() {
        // permissionsGuidInfo is dereferenced with !!. The config it builds supplies the titles,
        // and the granted flags come from the battery-optimization-ignore check and the overlay
        // check.
        val info = permissionsGuidInfo!!.buildConfig()
        permissionList.add(
            PermissionItem(
                info.getBatteryOptimizationText(mContext).toString(),
                PowerSavingType.BatteryOptimization.type,
                getString(R.string.optimization_battery_description),
                BatteryOptimizationChecker.isIgnoringBatteryOptimizations(mContext)
            )
        )
        permissionList.add(
            PermissionItem(
                info.getDisplayOverAppsText(mContext).toString(),
                PowerSavingType.DisplayOverApps.type,
                getString(R.string.enable_display_over_app_description),
                OverlayPermissionHelper.checkOverlayPermission(mContext)
            )
        )
    }

    private fun addNotificationPermission() {
        permissionList.add(
            PermissionItem(
                getString(R.string.notification),
                "NotificationPermission",
                getString(R.string.enable_notification_description),
                NotificationPermissionUtil.areAllChannelsEnabled()
            )
        )
    }

    private fun addFullScreenNotificationPermission() {
        // The full-screen row is added only on API 34 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionList.add(
                PermissionItem(
                    getString(R.string.fullScreenTitle),
                    "full screen",
                    getString(R.string.enable_full_screen),
                    fullScreenAlertPermissionUtil.isPermissionGranted()
                )
            )
        }
    }

    private fun addXiaomiFullScreenNotificationPermission() {
        val isMiuiDevice = SystemUtils.isXiaomiDevice()
        // The row is added only when isAutoStartPermitted returns non-null. It shows as granted only when that
        // result is exactly true.
        if (isMiuiDevice && SystemUtils.isAutoStartPermitted(requireContext()) != null) {
            permissionList.add(
                PermissionItem(
                    getString(R.string.xiaomi_full_screen_title),
                    "window in background",
                    getString(R.string.xiaomi_full_screen_description),
                    SystemUtils.isAutoStartPermitted(requireContext()) == true
                )
            )
        }
    }

    private fun addBackgroundAutoStartPermission() {
        val isMiuiDevice = SystemUtils.isXiaomiDevice()
        // The row appears only when SystemUtils.isXiaomiDevice() is true and openSettings called
        // with open = false returns true. Its granted flag comes from
        // AlarmPermissionManager.isAutoStartEnabled, not from that call.
        if (isMiuiDevice && AutoStartManager.instance.openSettings(requireContext(), open = false)) {
            permissionList.add(
                PermissionItem(
                    getString(R.string.miui_background_auto_start_title),
                    "background auto start",
                    getString(R.string.miui_background_auto_start_description),
                    AlarmPermissionManager(
                        requireContext()
                    ).isAutoStartEnabled()
                )
            )
        }
    }

    private fun addAlarmPermission() {
        // The row is hidden below API 31 and whenever USE_EXACT_ALARM is already held. In the
        // remaining cases its flag is canScheduleExactAlarms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && !checkPermission(Manifest.permission.USE_EXACT_ALARM)
        ) {
            permissionList += PermissionItem(
                getString(R.string.exact),
                "AlarmPermission",
                getString(R.string.enable_alarm_permission),
                getExactAlarmPermission()
            )
        }
    }


    private fun getExactAlarmPermission(): Boolean {
        val alarmMgr = alamManager!!
        // Below API 31 this always returns true, though it still dereferences alamManager first.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmMgr.canScheduleExactAlarms()
        } else true
    }

    private fun navigateBackFromHeader() = requireActivity().onBackPressed()

    /**
     * update exact alarms
     */
    private fun updateExactAlarms() {
        // Example: on the first resume without permission, nothing is scheduled. The user grants
        // it in settings and returns, the next resume schedules today's alarms and sets the flag,
        // and later resumes skip the call.
        val exactAlarmPermission = getExactAlarmPermission()
        if (exactAlarmPermission && !isExactAlarmsScheduledOnce) {
            PackageInstallChecker.getInstance().scheduleTodayAlarms(
                mContext,
                ReminderAction.EXACT_ALARM_PERMISSION_GRANTED
            )
            isExactAlarmsScheduledOnce = true
        }
    }

    companion object {
        /**
         * Request code for the app-details settings screen opened from the runtime-permission
         * dialog.
         */
        private const val REQUEST_PERMISSION_SETTING = 100

        @JvmStatic
        fun newInstance(): ManagePrivacyFragment {
            return ManagePrivacyFragment()
        }

        /**
         * This order fixes the first rows of the list and must match the order of
         * R.array.run_time_permission_name.
         */
        private val RUN_TIME_PERMISSION = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }


    override fun onResume() {
        super.onResume()
        // Removing the pending rebuild before posting leaves one rebuild queued, however many
        // times the fragment resumes. The rebuild runs 1000 ms after the latest resume.
        resumeHandler.removeCallbacks(setupAdapterRunnable)
        resumeHandler.postDelayed(setupAdapterRunnable, 1000)

        //update notification
        updateNotification()

        //update exact alarms
        updateExactAlarms()
    }

    override fun onPause() {
        // Cancels a queued rebuild so that it does not run while the fragment is paused.
        resumeHandler.removeCallbacks(setupAdapterRunnable)
        super.onPause()
    }

    private fun setupAdapterOnResume() {
        // Replaces the list and the adapter completely, so every granted flag is read again from
        // the system. Positions stay the same as long as the same rows qualify.
        adapter = ManagePrivacyAdapter(
            mContext,
            generatePermissionsList(),
            this
        )
        recyclerView.adapter = adapter
        // permissionLogHelper is dereferenced with !! after the rebuild, so it must be injected.
        permissionLogHelper!!.syncPermissions()
    }

    private fun updateNotification() {
        // NotificationPermissionUtil.areAllChannelsEnabled() is the same check that sets the notification row's granted state.
        if (NotificationPermissionUtil.areAllChannelsEnabled()) NotificationHelper.getInstance().resetAll(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes a subscription still waiting for a permission result, so its callback cannot
        // touch the list or adapter after the fragment is destroyed.
        disposeObserver()
    }
}
