/*
 * Shows the setup-wizard step where the user grants notification, exact-alarm and
 * full-screen-alert permissions and picks a date notification style. The view model publishes a
 * PermissionState through permissionStatusLiveData. Each emission rebinds the click listeners,
 * restyles the permission buttons and toggles which sections are visible. onResume asks the view
 * model to re-read the permission status and redraws both notification previews from the state's
 * detailsConfig. A second live data, nextStepAllowedLiveData, enables and recolors the save button
 * and follows the skip checkbox; in this code, that box is set to checked from the warning
 * dialog's positive listener.
 */
package com.prilavel.wizard.ui.notificationpermission

import dialog.PermissionResultListener
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.theme.apply.ThemeResourceManager
import app.wizard.NotificationPermissionCallback
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import calendar.theme.NotificationStyle
import calendar3.ColorConfigWithBackground
import calendar3.ColorConfigWithoutBackground
import calendar3.DateNotificationConfigsModel
import com.prilavel.permission.notification.util.NotificationPermissionUtil
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentWizardNotificationPermissionBinding
import com.prilavel.badesaba.databinding.LayoutNotificationModelSelectionBinding
import com.prilavel.badesaba.databinding.LayoutWizardNotificationPermissionBinding
import com.prilavel.badesaba.databinding.NotificationDateBinding
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon
import com.prilavel.permission.alarm.ui.bottomSheet.ExactAlarmPermissionBottomSheet
import com.prilavel.permission.alarm.ui.bottomSheet.FullScreenAlertPermissionBottomSheet
import com.prilavel.wizard.ui.main.WizardMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import datewidget.ColorIndexTable
import dialog.WarningDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import permission.PermissionState

/**
 * Hilt injects the warning dialog into this fragment and supplies both view models.
 */
@AndroidEntryPoint
class WizardNotificationPermissionFragment : Hilt_WizardNotificationPermissionFragment() {

    /**
     * Set by getBindView; the binding getter throws a NullPointerException through !! if read
     * while this is still null.
     */
    private var _binding: FragmentWizardNotificationPermissionBinding? = null
    val binding: FragmentWizardNotificationPermissionBinding
        get() = _binding!!

    /**
     * Injected once, so every call to showWarningDialog reuses and reconfigures the same builder.
     */
    @Inject
    lateinit var dialog: WarningDialog

    /**
     * Scoped to the activity, so every fragment that asks for it within that activity gets the
     * same instance.
     */
    val sharedViewModel: WizardMainViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it owns both live data streams observed below and saves the chosen
     * notification type.
     */
    val viewModel: WizardNotificationPermissionViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_wizard_notification_permission

    /**
     * Both observers use the fragment itself as lifecycle owner, so they follow the fragment
     * lifecycle rather than the view lifecycle.
     */
    override fun setupView() {
        observePermissionStatus()
        observeNextStepAllowedStatus()
    }

    /**
     * Each call inflates a new binding and stores it before returning, so the binding getter
     * refers to the latest inflation.
     */
    override fun getBindView(): FragmentWizardNotificationPermissionBinding {
        _binding = FragmentWizardNotificationPermissionBinding.inflate(layoutInflater)

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Permissions can be granted in system settings while the fragment is paused, so the status is
     * reloaded here. The next-step state is reseeded from the checkbox, so a checked skip box
     * stays in effect.
     */
    override fun onResume() {
        super.onResume()

        viewModel.apply {
            setPermissionStatusUiState()
            setNextStepAllowedState(binding.cbSkipPage.isChecked)
            // The preview draws from whatever permission value the live data holds when the
            // coroutine runs; while it holds null, the preview is not drawn.
            lifecycleScope.launch {
                permissionStatusLiveData.value?.let { state ->
                    updateNotificationPreview(state)
                }
            }
        }
    }

    private fun observePermissionStatus() {
        // Listeners are rebound on every emission because their lambdas capture that emission's
        // state; the preview-visibility update runs last so it can override the app-info button
        // visibility set earlier.
        viewModel.permissionStatusLiveData.observe(this) { permissionStatus ->
            setViewsListeners(permissionStatus)

            updatePermissionStateUi(permissionStatus)

            updateNotificationPreviewStateUi(permissionStatus)
        }
    }

    private fun observeNextStepAllowedStatus() {
        viewModel.nextStepAllowedLiveData.observe(this) { isNextStepAllowed ->

            with(binding) {

                // Disabled stops taps, but the button is still made visible in both cases.
                btnSaveNotificationType.isEnabled = isNextStepAllowed
                btnSaveNotificationType.setVisible()

                // Colors follow the allowed state so the disabled button also looks inactive.
                val color = ContextCompat.getColor(
                    mContext,
                    if (isNextStepAllowed) R.color.color_primary
                    else R.color.color_normal_text_100
                )

                btnSaveNotificationType.iconTint = ColorStateList.valueOf(color)
                btnSaveNotificationType.setTextColor(color)
            }

        }
        // A second observer is attached to the same stream, so every value reaches both the
        // styling lambda above and this callback.
        viewModel.nextStepAllowedLiveData.observe(this, NotificationPermissionCallback(this, 0))
    }

    private fun updateNotificationPermissionUi(
        binding: LayoutWizardNotificationPermissionBinding,
        state: PermissionState
    ) {
        binding.clNotificationPermission.setVisible()

        // The hints disappear only when all three permissions are granted; one missing grant keeps
        // them shown.
        binding.groupHints.isGone = state.isNotificationPermissionGranted &&
            state.isAlarmPermissionGranted &&
            state.isFullScreenAlertGranted

        setButtonStyle(
            binding.btnGoToAppInfo,
            state.isNotificationPermissionGranted
        )

        // this.binding is needed because the parameter named binding shadows the fragment's
        // binding property.
        this.binding.includePermissionWarnings.groupNotificationWarning.isGone =
            state.isNotificationPermissionGranted
    }

    private fun updateAlarmPermissionUi(
        binding: LayoutWizardNotificationPermissionBinding,
        state: PermissionState
    ) {
        // Hiding depends only on the hidden flag; the granted flag just picks green or red through
        // setButtonStyle.
        binding.btnGoToAlarmSettings.isGone = state.isAlarmPermissionHidden

        setButtonStyle(
            binding.btnGoToAlarmSettings,
            state.isAlarmPermissionGranted
        )
    }

    private fun updateFullScreenAlertPermissionUi(
        binding: LayoutWizardNotificationPermissionBinding,
        state: PermissionState
    ) {
        // On Android versions below 14 the button is always hidden. From 14 on it is hidden only
        // when the alert is both granted and hideable. For example, on API 33 it is gone even if
        // not granted.
        binding.btnGoToFullScreenAlertPermissionSetting.isGone =
            (state.isFullScreenAlertGranted && state.isFullScreenHideable) ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE

        setButtonStyle(
            binding.btnGoToFullScreenAlertPermissionSetting,
            state.isFullScreenAlertGranted
        )
    }

    /**
     * True gives a green background and passes 0 in place of an icon resource; false gives a red
     * background with the warning icon.
     */
    private fun setButtonStyle(button: MaterialButtonRegularWithFontIcon, condition: Boolean) {
        if (condition) {
            button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_button_green))
            button.setFontIcon(0)
        } else {
            button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_button_red))
            button.setFontIcon(R.string.bst_icon_warning)
        }
    }

    /**
     * The permission header is gone only when notification, alarm and full-screen alert are all
     * granted. The style chooser appears as soon as notifications are granted. The app-info button
     * hides only when notifications are both granted and hidden: granted=true, hidden=true gives
     * false || false, so it is hidden.
     */
    fun updateNotificationPreviewStateUi(state: PermissionState) {
        val isNotificationPermissionGranted = state.isNotificationPermissionGranted
        var isDeviceHasAllPermissions =
            state.isNotificationPermissionGranted && state.isAlarmPermissionGranted

        isDeviceHasAllPermissions = isDeviceHasAllPermissions && state.isFullScreenAlertGranted

        binding.run {

            llNotificationPermissionGroup.isGone = isDeviceHasAllPermissions

            includeChooseNotification.clChooseNotification.isVisible =
                isNotificationPermissionGranted

            includePermission.run {

                btnGoToAppInfo.isVisible = isNotificationPermissionGranted.not() ||
                    state.isNotificationPermissionHidden.not()
            }
        }
    }

    /**
     * The local binding shadows the property, so all three helpers receive the included permission
     * layout, not the root binding.
     */
    fun updatePermissionStateUi(state: PermissionState) {
        val binding = binding.includePermission

        updateNotificationPermissionUi(
            binding = binding,
            state = state
        )

        updateAlarmPermissionUi(
            binding = binding,
            state = state
        )

        updateFullScreenAlertPermissionUi(
            binding = binding,
            state = state
        )
    }

    /**
     * In the code shown, this runs only from onResume, so a style change made elsewhere shows in
     * the preview on the next resume.
     */
    fun updateNotificationPreview(state: PermissionState) {
        val selectedType = state.detailsConfig.notificationType

        initSelectedNotificationType(selectedType)

        val detailsConfig = state.detailsConfig

        detailsConfig.let { configs ->
            initNotificationColors(configs)
            initDeviceNotificationBarUi(configs)

            initNotificationInfo(configs)
        }
    }

    fun setViewsListeners(permissionState: PermissionState) {
        binding.run {

            includePermission.run {

                // Each listener checks the captured state, so tapping an already-granted button
                // does nothing.
                btnGoToAppInfo.setOnClickListener {
                    if (!permissionState.isNotificationPermissionGranted) {
                        openNotificationSettingOrRequestPermission()
                    }
                }

                btnGoToAlarmSettings.setOnClickListener {
                    if (!permissionState.isAlarmPermissionGranted) {
                        requestAlarmPermissionWithBottomSheet()
                    }
                }

                btnGoToFullScreenAlertPermissionSetting.setOnClickListener {
                    if (!permissionState.isFullScreenAlertGranted) {
                        requestFullScreenAlertWithBottomSheet()
                    }
                }
            }

            // Tapping the header unchecks "skip"; checking it requires confirming the warning first
            llNotificationPermissionGroup.setOnClickListener {
                // Unchecking needs no confirmation; it fires the listener below, which marks the
                // next step as not allowed.
                if (cbSkipPage.isChecked) {
                    cbSkipPage.isChecked = false
                } else {
                    showWarningDialog()
                }
            }

            // Every checked-state change, whether from a tap or from code, goes to the view model,
            // which feeds nextStepAllowedLiveData.
            cbSkipPage.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setNextStepAllowedState(isChecked)
            }

            includeChooseNotification.run {

                includeNotificationModel.run {

                    // The card and its radio button share a handler, so tapping either one selects
                    // the same style.
                    cvDateWithBackground.setOnClickListener {
                        onNotificationWithBackgroundTypeClicked()
                    }

                    cvDateWithoutBackground.setOnClickListener {
                        onNotificationWithoutBackgroundTypeClicked()
                    }

                    rbDateNotificationWithBackground.setOnClickListener {
                        onNotificationWithBackgroundTypeClicked()
                    }

                    rbDateNotificationWithoutBackground.setOnClickListener {
                        onNotificationWithoutBackgroundTypeClicked()
                    }
                }
            }
        }
    }

    /**
     * Both status-bar previews show the day of the month as text, and use the configured font only
     * if it loads.
     */
    private fun initDeviceNotificationBarUi(
        detailsConfig: DateNotificationConfigsModel
    ) {

        binding.includeChooseNotification.run {

            includeNotificationModel.let { layoutBinding ->

                layoutBinding.tvSystemIconDateWithBackground.text =
                    detailsConfig.dayInMonth.toString()

                layoutBinding.tvSystemIconDateWithoutBackground.text =
                    detailsConfig.dayInMonth.toString()

                val fontName = detailsConfig.fontName
                var fontTypeFace = getFontTypeFace(fontName)
                // "system_font" is mapped to null so the previews keep their default typeface; a
                // font that fails to load also returns null and has the same result.
                if (fontName == "system_font") {
                    fontTypeFace = null
                }

                if (fontTypeFace != null) {
                    layoutBinding.tvSystemIconDateWithBackground.typeface = fontTypeFace
                    layoutBinding.tvSystemIconDateWithoutBackground.typeface = fontTypeFace
                }
            }
        }
    }

    /**
     * The two radio buttons are set as opposites, so exactly one is checked; any style other than
     * NOTIFICATION_WITH_BACKGROUND checks the without-background button.
     */
    private fun initSelectedNotificationType(selectedNotificationType: NotificationStyle) {
        binding.includeChooseNotification.run {

            includeNotificationModel.run {

                rbDateNotificationWithBackground.isChecked =
                    selectedNotificationType == NotificationStyle.NOTIFICATION_WITH_BACKGROUND

                rbDateNotificationWithoutBackground.isChecked =
                    selectedNotificationType != NotificationStyle.NOTIFICATION_WITH_BACKGROUND
            }
        }
    }

    /**
     * Each color set from the config goes only to its own preview: with-background colors to one,
     * without-background colors to the other.
     */
    private fun initNotificationColors(
        detailsConfig: DateNotificationConfigsModel
    ) {
        binding.includeChooseNotification.run {

            includeNotificationModel.run {

                detailsConfig.configsWithBackground.let { colors ->
                    initNotificationColorWithBackground(
                        binding = this,
                        colors = colors
                    )
                }

                detailsConfig.configsWithoutBackground.let { colors ->
                    initNotificationColorWithoutBackground(
                        binding = this,
                        colors = colors
                    )
                }
            }
        }
    }

    private fun initNotificationColorWithBackground(
        binding: LayoutNotificationModelSelectionBinding,
        colors: ColorConfigWithBackground
    ) {

        binding.includeNotificationDateWithBackground.run {

            // The background, day badge and day digit are tinted with color filters, while both
            // date lines use the single textColor.
            ivBackground.setColorFilter(colors.backgroundColor)
            ivDayBG.setColorFilter(colors.dayBackgroundColor)
            ivDay.setColorFilter(colors.dayTextColor)

            tvSolarDate.setTextColor(colors.textColor)
            tvLunarChristDate.setTextColor(colors.textColor)
        }
    }

    private fun initNotificationColorWithoutBackground(
        binding: LayoutNotificationModelSelectionBinding,
        colors: ColorConfigWithoutBackground
    ) {

        binding.includeNotificationDateWithoutBackground.run {

            ivDayBG.setColorFilter(colors.dayBackgroundColor)
            ivDay.setColorFilter(colors.dayTextColor)

            // Unlike the with-background preview, these text colors come from the current theme
            // and not from the config.
            tvSolarDate.setTextColor(
                ThemeResourceManager.getInstance().getThemeColor(R.color.date_day_num)
            )

            tvLunarChristDate.setTextColor(
                ThemeResourceManager.getInstance()
                    .getThemeColor(R.color.date_day_txt_gh)
            )
        }
    }

    /**
     * Both previews get identical date text, sizes, font and day image; only their colors differ.
     */
    private fun initNotificationInfo(
        detailsConfig: DateNotificationConfigsModel
    ) {

        binding.includeChooseNotification.run {

            includeNotificationModel.run {

                includeNotificationDateWithoutBackground.let { binding ->
                    updateNotificationInfo(binding, detailsConfig)
                }

                includeNotificationDateWithBackground.let { binding ->
                    updateNotificationInfo(binding, detailsConfig)
                }
            }
        }
    }

    private fun updateNotificationInfo(
        binding: NotificationDateBinding,
        detailsConfig: DateNotificationConfigsModel
    ) {
        val day: Int = detailsConfig.dayInMonth
        // Stays 0 when the day falls outside dayIcons, and that 0 is then passed to
        // decodeResource.
        var id = 0
        try {
            // dayInMonth indexes ColorIndexTable directly, so day 5 reads dayIcons[5]; a day
            // outside the table leaves id at 0 instead of throwing.
            id = ColorIndexTable.dayIcons[day]
        } catch (e: IndexOutOfBoundsException) {
        }

        val numberBitmap = BitmapFactory.decodeResource(requireActivity().resources, id)

        // The image versions of the dates are hidden and the text versions shown, so the strings
        // set below are what appears.
        binding.ivSolarDate.setGone()
        binding.ivLunarChristDate.setGone()
        binding.tvSolarDate.setVisible()
        binding.tvLunarChristDate.setVisible()

        binding.tvSolarDate.text = detailsConfig.solarDate
        binding.tvLunarChristDate.text = detailsConfig.lunarAndChristDate

        // The size comes from a string resource parsed as a float, and toFloat throws if that
        // string is not numeric. The TextView textSize property reads the value in sp. If it were
        // 14, the solar line gets 14 and the lunar-and-Christian line gets 12.
        val pxSizeNotification = mContext.getString(R.string.notification_mod_txtsize).toFloat()

        binding.tvSolarDate.textSize = pxSizeNotification
        binding.tvLunarChristDate.textSize = pxSizeNotification - 2f

        binding.ivDay.setImageBitmap(numberBitmap)

        val fontName = detailsConfig.fontName
        var fontTypeFace = getFontTypeFace(fontName)
        if (fontName == "system_font") {
            fontTypeFace = null
        }

        if (fontTypeFace != null) {
            // Unlike the status-bar previews, these lines get the font in bold.
            binding.tvSolarDate.setTypeface(fontTypeFace, Typeface.BOLD)
            binding.tvLunarChristDate.setTypeface(fontTypeFace, Typeface.BOLD)
        }
    }

    /**
     * Loads the file from assets under fonts/, so "a.ttf" becomes "fonts/a.ttf". Any exception is
     * printed and null is returned, so callers must treat null as "keep the default".
     */
    private fun getFontTypeFace(fontFileName: String): Typeface? {
        var tf: Typeface? = null

        val context = requireActivity()
        try {
            tf = Typeface.createFromAsset(context.assets, "fonts/" + fontFileName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return tf
    }

    /**
     * The radio buttons are updated right away instead of waiting for a new state, and then the
     * view model saves the choice.
     */
    private fun onNotificationWithoutBackgroundTypeClicked() {
        val selectedType = NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND

        initSelectedNotificationType(
            selectedNotificationType = selectedType
        )

        viewModel.saveSelectedNotificationType(
            notificationType = selectedType
        )
    }

    private fun onNotificationWithBackgroundTypeClicked() {
        val selectedType = NotificationStyle.NOTIFICATION_WITH_BACKGROUND

        initSelectedNotificationType(
            selectedNotificationType = selectedType
        )

        viewModel.saveSelectedNotificationType(
            notificationType = selectedType
        )
    }

    private fun openNotificationSettingOrRequestPermission() {
        NotificationPermissionUtil.requestNotificationPermission(requireActivity())
    }

    private fun requestAlarmPermissionWithBottomSheet() {
        // Shown with an empty tag.
        ExactAlarmPermissionBottomSheet.newInstance().show(childFragmentManager, "")
    }

    private fun requestFullScreenAlertWithBottomSheet() {
        FullScreenAlertPermissionBottomSheet.newInstance().apply {
            // Inside apply, tag is the new sheet's own fragment tag, read before show adds it.
            show(childFragmentManager, tag)
        }
    }

    private fun showWarningDialog() {
        // The shared builder is reconfigured each time before show, so nothing from an earlier
        // call is relied on.
        dialog.builder.apply {
            message = mContext.getString(R.string.skip_page_warning_message)
            // The warning text is read through mContext, while the button label uses the
            // fragment's getString.
            positiveText = getString(R.string.ok)
            cancelable = false
            // The warning dialog's one button (its positive one) is the only place the skip box gets
            // checked; setting it fires the checked-change listener, which marks the next step as
            // allowed.
            positiveListener = PermissionResultListener { binding.cbSkipPage.isChecked = true }
            show()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle and reads all its data from the
         * view models.
         */
        @JvmStatic
        fun newInstance() = WizardNotificationPermissionFragment()
    }
}
