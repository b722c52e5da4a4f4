/*
 * Shows whether the exact-alarm, notification and full-screen-alert permissions are granted, and
 * lets the user open the request flow for each one. Every resume asks the view model to re-read
 * the permissions. Each value emitted by its permissionsUiState flow is stored in currentUiState.
 * The skip controls, header icon, button styles and a one-time alarm reschedule are then refreshed
 * from it, in that order. Click handlers read the same field so they do nothing for permissions
 * already granted, and the skip button closes the screen.
 */
package com.prilavel.permission.alarm.ui

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.prilavel.alarm.AlarmUpdateReason
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ActivityExactAlarmAndNotificationPermissionBinding
import com.prilavel.base.BaseActivity
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon
import com.prilavel.base.customwidget.toolbar.HeaderToolbar
import com.prilavel.base.extension.applyUiScaling
import com.prilavel.base.util.getClassTag
import com.prilavel.general.util.GlobalFunction
import com.prilavel.permission.alarm.ui.bottomSheet.ExactAlarmPermissionBottomSheet
import com.prilavel.permission.alarm.ui.bottomSheet.FullScreenAlertPermissionBottomSheet
import com.prilavel.permission.alarm.ui.model.PermissionButtonStyle
import com.prilavel.permission.alarm.ui.model.PermissionsUiState
import com.prilavel.permission.notification.util.NotificationPermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExactAlarmAndNotificationPermissionActivity : BaseActivity<ExactAlarmAndNotificationPermissionViewModel>() {

    companion object {
        private const val VIEW_NAME = "view_exact_alarm_and_notification_activity"
    }

    private val exactAlarmViewModel by viewModels<ExactAlarmAndNotificationPermissionViewModel>()

    private val globalFunction: GlobalFunction = GlobalFunction.getInstance()

    private lateinit var binding: ActivityExactAlarmAndNotificationPermissionBinding
    /**
     * Starts with all four flags false, so until the flow first emits, every request button acts
     * as if its permission is missing.
     */
    internal var currentUiState = PermissionsUiState(false, false, false, false)

    /**
     * This is the only place the lateinit binding is assigned, so every member that touches
     * binding depends on this call having run first.
     */
    override fun getViewBinding(): ViewBinding {
        binding = ActivityExactAlarmAndNotificationPermissionBinding.inflate(layoutInflater)
        return binding
    }

    override fun getViewModel(): ExactAlarmAndNotificationPermissionViewModel {
        return exactAlarmViewModel
    }

    /**
     * Views and listeners are set up around the observer, and every update function reached from
     * it reads binding, so binding must already be inflated here.
     */
    override fun setupView() {
        initToolbar()
        initViews()
        initObservers()
        initOnClickListeners()
    }

    override fun getStyleId(): Int {
        return 0
    }

    override fun getLayoutId(): Int = R.layout.activity_exact_alarm_and_notification_permission

    override fun getLayoutName(): String {
        return VIEW_NAME
    }

    private fun initToolbar() {
        HeaderToolbar.Builder().apply {
            bindView(currView)
            title = getString(R.string.exact_alarm_and_notification_permission_title)
            isLogoVisible = false
            build()
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // The collector lives in lifecycleScope. Each emission first overwrites
            // currentUiState, because the four update calls read that field rather than the
            // emitted value.
            exactAlarmViewModel.permissionsUiState.collect {
                currentUiState = it

                updateSkipState()
                updateIcon()
                updatePermissionButtons()
                maybeReScheduleAlarms()
            }
        }
    }

    private fun initViews() {
        with(binding.includePermission.btnGoToAlarmSettings) {
            applyUiScaling()
        }

        with(binding.includePermission.btnGoToFullScreenAlertPermissionSetting) {
            // The full-screen alert button is shown only on API 34 and up. On lower versions
            // updatePermissionButtons still restyles it while it stays gone.
            visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) View.VISIBLE else View.GONE
        }

        with(binding.includePermissionWarnings.groupAlarmWarning) {
            applyUiScaling()
        }

        with(binding.includePermissionWarnings.groupNotificationWarning) {
            applyUiScaling()
        }
    }

    private fun initOnClickListeners() {
        addSkipButtonOnClickListener()

        addPermissionButtonsOnClickListener()

        addSkipCheckBoxOnClickListener()
    }

    private fun addSkipButtonOnClickListener() {
        binding.btnSkip.setOnClickListener {
            finish()
        }
    }

    private fun addPermissionButtonsOnClickListener() {
        with(binding.includePermission) {
            btnGoToAppInfo.setOnClickListener {
                requestNotificationPermission()
            }

            btnGoToAlarmSettings.setOnClickListener {
                requestExactAlarmPermission()
            }

            btnGoToFullScreenAlertPermissionSetting.setOnClickListener {
                requestFullScreenAlertNotificationPermission()
            }
        }
    }

    private fun addSkipCheckBoxOnClickListener() {
        // Taps are handled on the whole row rather than the checkbox itself.
        binding.llSkipCheckBoxRoot.setOnClickListener {
            with(binding.cbSkipPage) {
                // The previous value is captured so that the checkbox and the view model both
                // receive the same flipped value. For example, unchecked becomes true in both
                // places.
                val wasChecked = isChecked

                isChecked = !wasChecked
                exactAlarmViewModel.updateSkipCheckBox(!wasChecked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on every resume picks up changes the user made in system settings while away
        // from this screen.
        exactAlarmViewModel.fetchPermissions(this)
    }

    // Reschedules the alarms only once, after the exact alarm permission has been granted
    internal fun maybeReScheduleAlarms() {
        // The flag is kept in the view model, so it lasts as long as that view model does. Once a
        // granted emission has rescheduled the alarms, later granted emissions skip this block.
        if (currentUiState.isExactAlarmPermissionGranted && !exactAlarmViewModel.isAlarmsScheduledOnce) {
            globalFunction.updateAlarms(this, AlarmUpdateReason.EXACT_ALARM_PERMISSION_GRANTED)
            exactAlarmViewModel.isAlarmsScheduledOnce = true
        }
    }

    private fun requestExactAlarmPermission() {
        // The early return makes the button inert once the permission is granted; its style is
        // switched to Granted at the same time.
        if (currentUiState.isExactAlarmPermissionGranted) return

        ExactAlarmPermissionBottomSheet.newInstance().show(supportFragmentManager, "")
    }

    private fun requestFullScreenAlertNotificationPermission() {
        if (currentUiState.isFullScreenAlertPermissionGranted) return

        FullScreenAlertPermissionBottomSheet.newInstance().show(supportFragmentManager, getClassTag(this))
    }

    private fun requestNotificationPermission() {
        if (currentUiState.isNotificationPermissionGranted) return

        // Delegates the notification request to the utility, passing this activity.
        NotificationPermissionUtil.requestNotificationPermission(this)
    }

    private fun setButtonsView(button: MaterialButtonRegularWithFontIcon, buttonStyle: PermissionButtonStyle) {
        with(button) {
            // Resolves the style's color resource against this activity before applying it, then
            // applies the icon and its gravity from the same style.
            setBackgroundColor(ContextCompat.getColor(this@ExactAlarmAndNotificationPermissionActivity, buttonStyle.backgroundColorRes))
            setFontIcon(buttonStyle.fontIcon)
            setFontIconGravity(buttonStyle.fontIconGravity)
        }
    }

    internal fun updateIcon() {
        // The check icon appears only when isAllPermissionsGranted is true; any missing permission
        // keeps the placeholder.
        binding.includePermission.ivAlert.setImageResource(
            if (currentUiState.isAllPermissionsGranted()) {
                R.drawable.ic_check_24px
            } else {
                R.drawable.alarm_settings_placeholder
            }
        )
    }

    internal fun updatePermissionButtons() {
        // Each button is styled from its own flag alone, so one permission being granted never
        // changes the look of another button.
        setButtonsView(
            button = binding.includePermission.btnGoToAlarmSettings,
            buttonStyle = if (currentUiState.isExactAlarmPermissionGranted) PermissionButtonStyle.Granted() else PermissionButtonStyle.NotGranted()
        )

        setButtonsView(
            button = binding.includePermission.btnGoToAppInfo,
            buttonStyle = if (currentUiState.isNotificationPermissionGranted) PermissionButtonStyle.Granted() else PermissionButtonStyle.NotGranted()
        )

        setButtonsView(
            button = binding.includePermission.btnGoToFullScreenAlertPermissionSetting,
            buttonStyle = if (currentUiState.isFullScreenAlertPermissionGranted) PermissionButtonStyle.Granted() else PermissionButtonStyle.NotGranted()
        )
    }

    internal fun updateSkipState() {
        // The skip checkbox row is hidden once everything is granted and shown whenever anything
        // is missing.
        binding.llSkipCheckBoxRoot.visibility = if (!currentUiState.isAllPermissionsGranted()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Both enabled and selected follow the state's isSkipButtonEnabled, so the button's look
        // and clickability stay in step.
        binding.btnSkip.isEnabled = currentUiState.isSkipButtonEnabled
        binding.btnSkip.isSelected = currentUiState.isSkipButtonEnabled

        // Only the label changes to accept when everything is granted; the click still just
        // finishes the activity.
        binding.btnSkip.text = getString(
            if (currentUiState.isAllPermissionsGranted()) {
                R.string.accept
            } else {
                R.string.skip
            }
        )
    }
}
