/*
 * Shows alarm-related permissions as rows with a checkbox: notification, exact alarm, full-screen
 * alert, the Xiaomi background window and auto-start. Each onResume asks the view model to fetch
 * permissions. Every collected state is stored in currentUiState, the rows are repainted, and
 * alarms may be rescheduled. Tapping a row that is not granted opens the matching request or
 * bottom sheet, and the next resume brings the result back into the UI. The three "Showed" flags
 * are sticky: once a conditional section has been shown, it stays visible for the life of this
 * instance even after its condition stops holding.
 */
package com.prilavel.permission.alarm.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import autostart.AutoStartManager
import unnamed.SystemUtils
import com.google.android.material.checkbox.MaterialCheckBox
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ActivityAzanAndAlarmsPermissionsBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity
import com.prilavel.permission.alarm.ui.bottomSheet.BackgroundAutoStartAlertPermissionBottomSheet
import com.prilavel.permission.alarm.ui.bottomSheet.ExactAlarmPermissionBottomSheet
import com.prilavel.permission.alarm.ui.bottomSheet.FullScreenAlertPermissionBottomSheet
import com.prilavel.permission.alarm.ui.bottomSheet.XiaomiFullScreenAlertPermissionBottomSheet
import com.prilavel.permission.notification.util.NotificationPermissionUtil
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity
import app.calendar2.PackageInstallChecker
import app.calendar2.scheduleTodayAlarms
import dagger.hilt.android.AndroidEntryPoint
import app.ui.coroutines.shortClassName
import kotlinx.coroutines.launch
import app.reminder.ReminderAction
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarFirstIconListener
import app.permissions.PermissionsUiState

@AndroidEntryPoint
class AzanAndAlarmsPermissionsActivity : BaseMVVMActivity() {
    private lateinit var binding: ActivityAzanAndAlarmsPermissionsBinding
    /**
     * Obtained through viewModels(), so isAlarmsScheduledOnce outlives a configuration change,
     * while the "Showed" flags below reset.
     */
    val _viewModel: AzanAndAlarmsPermissionsViewModel by viewModels()

    private val globalFunction = PackageInstallChecker.getInstance()
    @JvmField
    var currentUiState: PermissionsUiState = PermissionsUiState()

    /**
     * Set by the matching should-show check the first time it returns true, and never cleared
     * here.
     */
    var isXiaomiShowWindowInBackgroundShowed = false
    var isFullScreenPermissionShowed = false
    var isAutoStartPermissionShowed = false

    override fun getLayoutId(): Int = R.layout.view_exact_alarm_and_notification_activity

    override fun getLayoutName(): String = VIEW_NAME

    override fun getBindView(): ViewBinding {
        binding = ActivityAzanAndAlarmsPermissionsBinding.inflate(this.layoutInflater)
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so changes made in system settings or in the bottom sheets
        // show up on return.
        _viewModel.fetchPermissions()
    }

    override fun setupView() {
        initToolbar()
        initObservers()
        initOnClickListeners()
    }

    private fun initObservers() {
        // Launched without a lifecycle state bound, so collection continues while the activity is
        // stopped and ends when it is destroyed.
        lifecycleScope.launch {
            _viewModel.permissionsUiState.collect { state ->
                currentUiState = state
                updatePermissionButtons()
                // Runs after repainting and on every emission. Its own guard keeps scheduling to a
                // single run.
                maybeReScheduleAlarms()
            }
        }
    }

    private fun initOnClickListeners() {
        binding.clNotificationPermission.setOnClickListener {
            requestNotificationPermission()
        }

        binding.clExactAlarmsPermission.setOnClickListener {
            requestExactAlarmPermission()
        }

        binding.clFullScreenPermission.setOnClickListener {
            requestFullScreenAlertNotificationPermission()
        }

        binding.clXiaomiFullScreenPermission.setOnClickListener {
            requestXiaomiFullScreenAlertNotificationPermission()
        }

        binding.clAutoStartPermission.setOnClickListener {
            requestAutoStartPermission()
        }

    }

    private fun initToolbar() {
        ToolbarBuilder().apply {
            setView(currView)
            title = getString(R.string.ExactAlarmAndNotificationPermissionTitleToolbar)
            // The back button closes the screen; the first label opens a new ticket.
            setBackListener { onBackPressedDispatcher.onBackPressed() }
            firstLabel = getString(R.string.error_registering_ticket)
            firstDescription = getString(R.string.error_registering_ticket)
            firstListener = ToolbarFirstIconListener { openTickets() }
        }.build()
    }

    private fun openTickets() {
        startActivity(Intent(this, NewTicketActivity::class.java))
    }

    /**
     * Shown when the flag is set, or when SystemUtils.isXiaomiDevice() is true and hasXiaomiShowWindowInBackground is exactly
     * false; null hides it.
     */
    private fun shouldShowXiaomiFullScreenSection(): Boolean {
        // Equivalent to flag || (Xiaomi && state == false). For example, on a Xiaomi device whose
        // state goes from false to true, the section shows first with a red row and sets the flag.
        // After the grant it stays visible, now checked.
        return (!(!isXiaomiShowWindowInBackgroundShowed && (!SystemUtils.isXiaomiDevice() || currentUiState.hasXiaomiShowWindowInBackground != false))).apply {
            if (this) isXiaomiShowWindowInBackgroundShowed = true
        }
    }

    /**
     * Shown when the flag is set, when SystemUtils.isXiaomiDevice() is false, or when hasXiaomiShowWindowInBackground is true and
     * the alert is not yet granted.
     */
    private fun shouldShowFullScreenAlertSection(): Boolean {
        // Equivalent to flag || !Xiaomi || (state == true && !fullScreen). For example, on Xiaomi
        // with the background window still null or false, the section is hidden. Once that turns
        // true while full screen is not granted, the section appears and stays even after full
        // screen is granted.
        return (!(!isFullScreenPermissionShowed && SystemUtils.isXiaomiDevice() && (currentUiState.hasXiaomiShowWindowInBackground != true || currentUiState.hasFullScreenAlertPermission))).apply {
            if (this) isFullScreenPermissionShowed = true
        }
    }

    /**
     * Notification and exact alarm rows are always repainted. The three conditional rows are first
     * set to VISIBLE or GONE and painted only when visible.
     */
    fun updatePermissionButtons() {
        // Notification permission
        currentUiState.hasNotificationPermission.let {
            updatePermissionButton(
                it,
                binding.btnNotificationPermission,
                binding.clNotificationPermission
            )
        }

        // Exact alarm permission
        currentUiState.hasExactAlarmPermission.let {
            updatePermissionButton(
                it,
                binding.btnExactAlarmsPermission,
                binding.clExactAlarmsPermission
            )
        }

        // Xiaomi layer permission (only if shown)
        if (shouldShowXiaomiFullScreenSection()) {
            setXiaomiFullScreenPermissionSectionVisibility(binding, View.VISIBLE)
            (currentUiState.hasXiaomiShowWindowInBackground == true).let {
                updatePermissionButton(
                    it,
                    binding.btnXiaomiFullScreenPermission,
                    binding.clXiaomiFullScreenPermission
                )
            }
        } else {
            setXiaomiFullScreenPermissionSectionVisibility(binding, View.GONE)
        }

        // full screen alert permission (only if shown)
        if (shouldShowFullScreenAlertSection()) {
            setFullScreenPermissionSectionVisibility(binding, View.VISIBLE)
            currentUiState.hasFullScreenAlertPermission.let {
                updatePermissionButton(
                    it,
                    binding.btnFullScreenPermission,
                    binding.clFullScreenPermission
                )
            }
        } else {
            setFullScreenPermissionSectionVisibility(binding, View.GONE)
        }

        // background auto start permission (only if shown)
        if (shouldShowAutoStartAlertSection()) {
            setBackgroundAutoStartPermissionSectionVisibility(binding, View.VISIBLE)
            (currentUiState.hasBackgroundAutoStart == true).let {
                updatePermissionButton(
                    it,
                    binding.btnAutoStartPermission,
                    binding.clAutoStartPermission
                )
            }
        } else {
            setBackgroundAutoStartPermissionSectionVisibility(binding, View.GONE)
        }


    }

    fun maybeReScheduleAlarms() {
        // Requires exact alarm permission and an unset once-flag, so a grant detected on any
        // emission schedules today's alarms a single time per view model.
        if (!currentUiState.hasExactAlarmPermission || _viewModel.isAlarmsScheduledOnce) return
        this@AzanAndAlarmsPermissionsActivity.globalFunction.scheduleTodayAlarms(
            this@AzanAndAlarmsPermissionsActivity,
            ReminderAction.EXACT_ALARM_PERMISSION_GRANTED
        )
        // Set after rescheduling, so a throw from scheduleTodayAlarms leaves the flag unset for the
        // next emission.
        _viewModel.isAlarmsScheduledOnce = true
    }


    private fun updatePermissionButton(
        isPermissionGranted: Boolean,
        checkBox: MaterialCheckBox,
        viewParent: ConstraintLayout
    ) {
        // Granted rows get the allowed background, and all others get the red bordered one.
        checkBox.isChecked = isPermissionGranted
        viewParent.setBackgroundResource(if (isPermissionGranted) R.drawable.rounded_permission_item_background_allowed else R.drawable.rounded_border_red_with_bg)
    }

    /**
     * && binds tighter than ||, so the flag alone keeps the section visible. Otherwise SystemUtils.isXiaomiDevice(), an
     * explicit false and the availability check must all hold.
     */
    private fun shouldShowAutoStartAlertSection(): Boolean {
        // openSettings is evaluated last, so it is called only on a Xiaomi device with an explicit
        // false while the flag is still unset.
        return (isAutoStartPermissionShowed || SystemUtils.isXiaomiDevice() && currentUiState.hasBackgroundAutoStart == false && AutoStartManager.instance.openSettings(
            this@AzanAndAlarmsPermissionsActivity,
            open = false
        )).apply {
            if (this) isAutoStartPermissionShowed = true
        }
    }

    private fun setFullScreenPermissionSectionVisibility(
        binding: ActivityAzanAndAlarmsPermissionsBinding, visibility: Int,
    ) {
        binding.clFullScreenPermission.visibility = visibility
    }

    private fun setXiaomiFullScreenPermissionSectionVisibility(
        binding: ActivityAzanAndAlarmsPermissionsBinding, visibility: Int,
    ) {
        binding.clXiaomiFullScreenPermission.visibility = visibility
    }

    private fun setBackgroundAutoStartPermissionSectionVisibility(
        binding: ActivityAzanAndAlarmsPermissionsBinding, visibility: Int,
    ) {
        binding.clAutoStartPermission.visibility = visibility
    }


    private fun requestNotificationPermission() {
        // Each request method returns early when its permission is already granted, so tapping a
        // green row does nothing.
        if (currentUiState.hasNotificationPermission) return
        NotificationPermissionUtil.requestNotificationPermission(this)
    }

    private fun requestExactAlarmPermission() {
        if (currentUiState.hasExactAlarmPermission) return
        // The sheet is shown with an empty tag, while the other sheets use shortClassName().
        ExactAlarmPermissionBottomSheet.newInstance()
            .show(supportFragmentManager, "")
    }

    private fun requestFullScreenAlertNotificationPermission() {
        if (currentUiState.hasFullScreenAlertPermission) return
        FullScreenAlertPermissionBottomSheet.newInstance()
            .show(supportFragmentManager, shortClassName())
    }

    @Suppress("SpellCheckingInspection")
    private fun requestXiaomiFullScreenAlertNotificationPermission() {
        // Returns on true or null, so only an explicit false opens the sheet.
        if (currentUiState.hasXiaomiShowWindowInBackground != false) return
        XiaomiFullScreenAlertPermissionBottomSheet().apply {
            arguments = Bundle()
        }
            .show(supportFragmentManager, shortClassName())
    }

    private fun requestAutoStartPermission() {
        // Same rule as the Xiaomi row: only an explicit false leads to the auto-start sheet.
        if (currentUiState.hasBackgroundAutoStart != false) return
        BackgroundAutoStartAlertPermissionBottomSheet().apply {
            arguments = Bundle()
        }
            .show(supportFragmentManager, shortClassName())
    }

    companion object {
        /**
         * Returned by getLayoutName and equal to the layout resource name used by getLayoutId.
         */
        private const val VIEW_NAME = "view_exact_alarm_and_notification_activity"
    }
}
