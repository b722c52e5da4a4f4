/*
 * Shows a power-saving warning screen that charts how past alarms went and lets the user grant the
 * permissions that affect them. The view model owns all state: permission flags, page type, report
 * summary, help URL and button texts. The fragment forwards clicks to it and mirrors its LiveData
 * onto buttons, a pie chart and a help web view. Requests to show permission bottom sheets and the
 * skip dialog return as LiveData handled by PermissionStateObserver, and each resume rechecks
 * permissions through ResumeViewCoroutine. Every view access goes through mBinding, so nothing
 * here may touch views before getBindView has stored the binding.
 */
package com.prilavel.powersaving.ui.warning

import unnamed.PermissionChecker2
import app.powersaving.PermissionStateObserver
import app.powersaving.ResumeViewCoroutine
import app.powersaving3.PowerSavingLogSender
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ActivityWarnLogBinding
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon
import com.prilavel.base.ui.customwidget.webview.WebViewLoadError
import com.prilavel.base.ui.customwidget.webview.WebViewLoadListener
import com.prilavel.powersaving.data.model.remote.AzanReportSummeryModel
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel
import com.prilavel.powersaving.ui.activity.AdhanPowerSavingWarningLogActivity
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogBuilder
import dialog.PermissionResultListener
import dialog.WarningDialog
import autostart.AutoStartManager
import unnamed.SystemUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.reminder.LogType
import app.reminder.PermissionStatus
import sevendays.report.SevenDaysReportPageStatus
import app.pie.chart.PieChartBinder
import app.pie.chart.PieChartLabels
import unnamed.CenteredImageSpan
import app.theme.apply.ThemeResourceManager
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.coroutines.gone
import app.ui.coroutines.visible

/**
 * Implements WebViewLoadListener so the help web view reports its load results here, and
 * ToolbarBackListener so the toolbar's back button calls onToolbarBackClick.
 */
@AndroidEntryPoint
class AdhanPowerSavingWarningLogFragment : Hilt_AdhanPowerSavingWarningLogFragment(),
    WebViewLoadListener, ToolbarBackListener {

    /**
     * Set only in getBindView. The mBinding getter uses a non-null assertion, so it throws a
     * NullPointerException while this is still null.
     */
    private var _mBinding: ActivityWarnLogBinding? = null
    val mBinding: ActivityWarnLogBinding
        get() = _mBinding!!

    /**
     * Returned unchanged by getLayoutId.
     */
    private val layoutId = R.layout.activity_warn_log

    /**
     * Scoped to this fragment and created lazily, so the first access in onCreate builds it.
     */
    val viewModel: AdhanPowerSavingWarningLogViewModel by viewModels()
    /**
     * These three flags hold the last value emitted by the matching permission-state LiveData and
     * stay false until that observer runs.
     */
    var batteryOptimizationState = false
    var alarmAndRemindersPermissionState = false
    var displayOverAppsPermissionState = false
    private var adhanReportModel: AzanReportSummeryModel? = null

    /**
     * Updated only while the screen state is WITHOUT_PERMISSIONS, and passed to the view model's
     * log call when the user leaves through btnGetBackToApp.
     */
    private var isSkipWithoutPermissionsEnable = false

    @Inject
    lateinit var dialog: WarningDialog

    @Inject
    lateinit var builder: ToolbarBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; its results reach the observers through LiveData, which
        // replays the latest value once setupView registers them.
        viewModel.callPowerSavingWebService()
    }

    /**
     * A missing bundle or a missing URI_ARG_KEY leaves link null, and manageBundle receives that
     * null. The theme is applied before buttons are shown and recolored, and observers are
     * registered after the click listeners.
     */
    override fun setupView() {
        val bundle = arguments
        var link: Uri? = null
        bundle?.let {
            val uriStr = it.getString(URI_ARG_KEY, null)
            if (uriStr != null) {
                link = Uri.parse(uriStr)
            }
        }
        viewModel.manageBundle(link)

        ThemeResourceManager.getInstance().applyThemeByName(currView, "AdhanPowerSavingWarningLog")

        setBtnAutoStartVisibility()
        setUpToolbar()
        setOnClick()
        setupObservers()
        initializeSkipThisStepCheckBox()
        sendAlarmLogs()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once per fragment destruction, not on each view teardown, so a recreated view does
        // not trigger it.
        viewModel.showAzanReportRatioIncrement()
    }

    private fun setupObservers() {
        initializeSkipThisStepCheckBox()
        observePageType()
        observeButtonsText()
        observeAzanLogReportSummery()
        observeHelpGuideWebView()
        setHintText()
        observeIsNextStepAllow()
        observeShowSkipConfirmationDialog()
        observeDisplayOverAppsPermissionButtonState()
        observeBatteryOptimizationButtonState()
        observeBackgroundAutoStartButtonState()
        observeAlarmAndRemindersButtonState()
        observeFullScreenAlertButtonState()
        observeShowDisplayOverAppPermissionBottomSheet()
        observeShowBatteryOptimizationPermissionBottomSheet()
        observeFullScreenNotificationPermissionBottomSheet()
        observeShowAlarmAndReminderPermissionBottomSheet()
        observeBackgroundAutoStartBottomSheet()
    }

    /**
     * Registering this fragment as listener routes the page's onLoadFinished and onLoadError
     * callbacks to the methods below.
     */
    fun loadHelpWebViewPage(url: String) {
        mBinding.webViewSuggestionWaysToFixRalteLor.apply {
            visible()
            setListeners(this@AdhanPowerSavingWarningLogFragment)
            loadUrl(url)
        }
    }

    /**
     * The support button therefore appears only after a help page finishes loading.
     */
    override fun onLoadFinished() {
        showSupportButton()
    }

    override fun onLoadStarted() {
    }

    /**
     * Both error kinds hide the help group and the support button; any other value leaves the
     * layout unchanged.
     */
    override fun onLoadError(errorCause: WebViewLoadError) {
        when (errorCause) {
            WebViewLoadError.NOT_ACCESS_TO_THE_INTERNET -> {
                mBinding.suggestionWaysToFixRalteLorGroupView.gone()
                mBinding.btnGoToSupport.gone()
            }

            WebViewLoadError.UNKNOWN_ERROR -> {
                mBinding.suggestionWaysToFixRalteLorGroupView.gone()
                mBinding.btnGoToSupport.gone()
            }

            else -> Unit
        }
    }

    /**
     * Unchecking the box fires its change listener only if it was checked, which also sends
     * clickOnSkipCheckbox(false) to the view model. When allowed, only enablement and alpha change
     * and the label is kept; when disallowed, the label is reset and alpha drops to 0.5.
     */
    fun setNextStepAllow(allow: Boolean) {
        if (!allow) {
            mBinding.cbSkipThisStep.isChecked = false
        }

        mBinding.btnGetBackToApp.apply {
            isEnabled = allow
            if (allow) {
                alpha = 1f
            } else {
                setText(R.string.geBackToProgram)
                alpha = 0.5f
            }
        }
    }

    private fun observeIsNextStepAllow() {
        // A null value is skipped (PermissionStateObserver's case 10).
        viewModel.isNextStepAllow.observe(viewLifecycleOwner) { PermissionStateObserver(this, 10).invoke(it) }
    }

    /**
     * Every change goes to the view model. In WITHOUT_PERMISSIONS state it also resets the back
     * button's label and records the box, so checking then unchecking leaves the flag false.
     */
    private fun initializeSkipThisStepCheckBox() {
        mBinding.cbSkipThisStep.setOnCheckedChangeListener { _, isChecked ->
            viewModel.clickOnSkipCheckbox(isChecked)
            if (viewModel.screenState == PermissionStatus.WITHOUT_PERMISSIONS) {
                mBinding.btnGetBackToApp.setText(R.string.geBackToProgram)
                isSkipWithoutPermissionsEnable = isChecked
            }
        }
    }

    private fun observePageType() {
        viewModel.pageTypeLiveData.observe(viewLifecycleOwner, ::setupViewByPageType)
    }

    /**
     * The checkbox visibility and both texts come from the page status.
     * updateUiWithReportTypeStatus then runs and may replace the guide text set here.
     */
    fun setupViewByPageType(status: SevenDaysReportPageStatus) {
        mBinding.apply {
            skipThisStepGroup.visibility = status.checkBoxVisibility
            tvSkipDescription.text = status.checkBoxMessage
            tvSuggestionWaysToFixRalteLorGuide.text = status.problemMessage
        }
        updateUiWithReportTypeStatus(status.type)
    }

    /**
     * WITHOUT_PERMISSIONS shows the battery and display-over-apps buttons and their container, and
     * leaves auto-start to the device check. Any other type hides that whole block, including
     * auto-start, shows the help group with a fixed guide text, and asks the view model for the
     * help page, which arrives through helpGuideWebView.
     */
    private fun updateUiWithReportTypeStatus(status: PermissionStatus) {
        if (status == PermissionStatus.WITHOUT_PERMISSIONS) {
            with(mBinding.includePermissionButtons) {
                btnBatteryOptimizationPermission.visible()
                btnDisplayOverAppPermission.visible()
                root.visible()
            }
            setBtnAutoStartVisibility()
            mBinding.btnGetBackToApp.strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, 2131099939))
        } else {
            with(mBinding.includePermissionButtons) {
                btnBatteryOptimizationPermission.gone()
                btnDisplayOverAppPermission.gone()
                root.gone()
            }
            mBinding.suggestionWaysToFixRalteLorGroupView.visible()
            mBinding.tvSuggestionWaysToFixRalteLorGuide.text = getString(2131952665)
            viewModel.loadAdhanHelpWebView()
            mBinding.btnGetBackToApp.strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, 2131099914))
            mBinding.includePermissionButtons.btnAutoStart.visibility = View.GONE
        }
    }

    /**
     * Each emission ends the button's loading state and recolors it. Through setButtonsView this
     * also makes the button visible, even after a visibility check hid it.
     */
    private fun observeBackgroundAutoStartButtonState() {
        viewModel.getBackgroundAutoStartPermissionState().observe(viewLifecycleOwner) { isGranted ->
            mBinding.includePermissionButtons.btnAutoStart.stopLoading()
            changeButtonState(
                mBinding.includePermissionButtons.btnAutoStart,
                isGranted,
            )
        }
    }

    /**
     * Stores the value in batteryOptimizationState before updating the button, so the field
     * matches the last emission.
     */
    private fun observeBatteryOptimizationButtonState() {
        viewModel.batteryOptimizationPermissionState.observe(viewLifecycleOwner) { isGranted ->
            batteryOptimizationState = isGranted
            mBinding.includePermissionButtons.btnBatteryOptimizationPermission.stopLoading()
            changeButtonState(
                mBinding.includePermissionButtons.btnBatteryOptimizationPermission,
                isGranted,
            )
        }
    }

    private fun observeDisplayOverAppsPermissionButtonState() {
        viewModel.displayOverAppsPermissionState.observe(viewLifecycleOwner) { isGranted ->
            displayOverAppsPermissionState = isGranted
            mBinding.includePermissionButtons.btnDisplayOverAppPermission.stopLoading()
            changeButtonState(
                mBinding.includePermissionButtons.btnDisplayOverAppPermission,
                isGranted,
            )
        }
    }

    /**
     * Observes only on API 31 and above, and only while USE_EXACT_ALARM is not held. Otherwise
     * this button is never updated here and alarmAndRemindersPermissionState stays false.
     */
    private fun observeAlarmAndRemindersButtonState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permission = checkPermission("android.permission.USE_EXACT_ALARM")
            if (!permission) {
                viewModel.alarmAndRemindersPermissionState.observe(viewLifecycleOwner) { isGranted ->
                    alarmAndRemindersPermissionState = isGranted
                    mBinding.includePermissionButtons.btnAlarmAndRemindersPermission.stopLoading()
                    changeButtonState(
                        mBinding.includePermissionButtons.btnAlarmAndRemindersPermission,
                        isGranted,
                    )
                }
            }
        }
    }

    private fun checkPermission(permission: String): Boolean {
        // Wraps the single permission in a one-element array for the array-based checker.
        return PermissionChecker2.hasPermissions(mContext, arrayOf(permission))
    }

    /**
     * Registers only on API 34 and above; on older versions the full-screen button receives no
     * state from here.
     */
    private fun observeFullScreenAlertButtonState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            viewModel.fullScreenPermissionState.observe(viewLifecycleOwner) { isGranted ->
                mBinding.includePermissionButtons.btnFullScreenPermission.stopLoading()
                changeButtonState(
                    mBinding.includePermissionButtons.btnFullScreenPermission,
                    isGranted,
                )
            }
        }
    }

    private fun observeFullScreenNotificationPermissionBottomSheet() {
        viewModel.showFullScreenPermissionBottomSheet.observe(viewLifecycleOwner) { PermissionStateObserver(this, 8).invoke(it) }
    }

    private fun observeShowBatteryOptimizationPermissionBottomSheet() {
        viewModel.showBatteryOptimizationPermissionBottomSheet.observe(viewLifecycleOwner) { PermissionStateObserver(this, 12).invoke(it) }
    }

    private fun observeShowDisplayOverAppPermissionBottomSheet() {
        viewModel.showDisplayOverAppPermissionBottomSheet.observe(viewLifecycleOwner) { PermissionStateObserver(this, 13).invoke(it) }
    }

    private fun observeShowAlarmAndReminderPermissionBottomSheet() {
        viewModel.showAlarmAndReminderPermissionBottomSheet.observe(viewLifecycleOwner) { PermissionStateObserver(this, 11).invoke(it) }
    }

    private fun observeBackgroundAutoStartBottomSheet() {
        viewModel.getBackgroundAutoStartBottomSheet().observe(viewLifecycleOwner) { PermissionStateObserver(this, 2).invoke(it) }
    }

    private fun observeShowSkipConfirmationDialog() {
        // Every emission shows the skip dialog titled with the emitted text; its buttons confirm or
        // cancel the skip in the view model (PermissionStateObserver's dialog case).
        viewModel.skipDialogText.observe(viewLifecycleOwner) { PermissionStateObserver(this, SKIP_DIALOG).invoke(it) }
    }

    private fun observeHelpGuideWebView() {
        // A null link is ignored, so the web view keeps whatever it showed before.
        viewModel.helpGuideWebView.observe(viewLifecycleOwner) { link ->
            if (link != null) {
                loadHelpWebViewPage(link)
            }
        }
    }

    private fun observeAzanLogReportSummery() {
        viewModel.azanReportSummery.observe(viewLifecycleOwner) { model ->
            setupLogChart(model)
        }
    }

    private fun observeButtonsText() {
        viewModel.powerSavingData.observe(viewLifecycleOwner) { map ->
            setPermissionTextButtons(map)
        }
    }

    /**
     * The source string must contain "%s"; indexOf would otherwise return -1 and setSpan would
     * receive an invalid range. The icon's bounds form a square whose side is the three_sp
     * dimension in pixels.
     */
    private fun setHintText() {
        val tvScreenGuideDescription = mBinding.tvScreenGuideDescription
        val mContext = mContext
        val height = resources.getDimensionPixelOffset(R.dimen.three_sp)
        val width = resources.getDimensionPixelOffset(R.dimen.three_sp)
        val sourceString = mContext.resources.getString(R.string.text_screen_guid_descraption)
        val spannable = SpannableStringBuilder(sourceString)
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_cost)!!
        drawable.mutate()
        drawable.setBounds(0, 0, height, width)
        // The "%s" placeholder in the text is replaced by the icon
        val placeholderIndex = sourceString.indexOf("%s")
        spannable.setSpan(
            CenteredImageSpan(drawable),
            placeholderIndex,
            placeholderIndex + "%s".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        tvScreenGuideDescription.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * A granted state gives a green background with icon 0 and gravity 4; a denied state gives
     * redColor with R.string.close as the font icon and gravity 1.
     */
    fun changeButtonState(button: MaterialButtonRegularWithFontIcon, state: Boolean) {
        if (state) {
            setButtonsView(
                button,
                R.color.green,
                0,
                4,
            )
        } else {
            setButtonsView(
                button,
                R.color.redColor,
                R.string.close,
                1,
            )
        }
    }

    private fun setButtonsView(
        button: MaterialButtonRegularWithFontIcon,
        colorRes: Int,
        fontIcon: Int,
        iconGravity: Int,
    ) {
        // Makes the button visible on every call, so a state emission can show a button that the
        // page layout had hidden.
        button.visible()
        button.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                colorRes,
            ),
        )
        button.setFontIcon(fontIcon)
        button.setFontIconGravity(iconGravity)
    }

    private fun sendAlarmLogs() {
        // Any exception from sending is printed and swallowed, so setup still finishes when log
        // sending fails.
        try {
            PowerSavingLogSender(mContext).sendLogsIfNeeded(LogType.POWER_SAVING_WARN_LOG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs from setupView and again from updateUiWithReportTypeStatus for the WITHOUT_PERMISSIONS
     * page. The other page type hides this button on its own.
     */
    private fun setBtnAutoStartVisibility() {
        // The auto-start button is shown only when both checks pass. The check only asks, it
        // opens nothing.
        if (SystemUtils.isXiaomiDevice() &&
            AutoStartManager.instance.openSettings(
                requireContext(),
                false,
                false,
            )
        ) {
            mBinding.includePermissionButtons.btnAutoStart.visibility = View.VISIBLE
        } else {
            mBinding.includePermissionButtons.btnAutoStart.visibility = View.GONE
        }
    }

    /**
     * The button labels come from the config model, so they change with each powerSavingData
     * emission rather than coming from fixed resources.
     */
    fun setPermissionTextButtons(model: PowerSavingConfigModel) {
        with(mBinding.includePermissionButtons) {
            btnDisplayOverAppPermission.text = model.getDisplayOverAppsText(mContext)
            btnBatteryOptimizationPermission.text = model.getBatteryOptimizationText(mContext)
            mBinding.includePermissionButtons.btnAutoStart.text =
                model.getBackgroundAutoStartText(requireContext())
        }
    }

    /**
     * The toolbar title is set but the toolbar is built with visible false. Its back button is
     * routed to onToolbarBackClick.
     */
    private fun setUpToolbar() {
        builder.apply {
            setView(currView.findViewById(R.id.layout_main_toolbar))
            title = resources.getString(R.string.dh_power_saving_status_text)
            visible = false
            backListener = this@AdhanPowerSavingWarningLogFragment
            build()
        }
    }

    /**
     * Keeps the model in adhanReportModel. The pie chart and its labels receive the played, delay
     * and notPlay counts, in that order.
     */
    fun setupLogChart(adhanReportModel: AzanReportSummeryModel) {
        this.adhanReportModel = adhanReportModel
        PieChartBinder(
            mBinding.pieChartReportView.pieChart,
            PieChartLabels(
                mBinding.pieChartReportView.tvSucceedAlarmsCount,
                mBinding.pieChartReportView.tvDelayedAlarmsCount,
                mBinding.pieChartReportView.tvFailedAlarmsCount,
                mBinding.pieChartReportView.tvFailedAlarms,
                mBinding.pieChartReportView.ivInfo,
                adhanReportModel.played,
                adhanReportModel.delay,
                adhanReportModel.notPlay,
            ),
        ).bind(mContext)
    }

    private fun setOnClick() {
        with(mBinding.includePermissionButtons) {
            btnDisplayOverAppPermission.setOnClickListener {
                viewModel.onDisplayOverAppPermissionButtonClicked()
            }

            btnBatteryOptimizationPermission.setOnClickListener {
                viewModel.onBatteryOptimizationPermissionButtonClicked()
            }

            btnAlarmAndRemindersPermission.setOnClickListener {
                viewModel.onAlarmAndReminderPermissionButtonClicked()
            }

            btnFullScreenPermission.setOnClickListener {
                viewModel.onFullScreenPermissionButtonClicked()
            }

            btnAutoStart.setOnClickListener {
                viewModel.onBackgroundAutoStartPermissionClicked()
            }
        }

        mBinding.pieChartReportView.tvNavigateToAzanLogsDetailScreen.setOnClickListener {
            navigateToAzanLogsDetailScreen()
        }

        mBinding.btnGetBackToApp.setOnClickListener {
            // finish only schedules the activity's end, so the view model's log call on the next
            // line still runs with the current skip flag.
            requireActivity().finish()
            viewModel.sentFirebaseLog(isSkipWithoutPermissionsEnable)
        }
    }

    /**
     * Replaces the toolbar logo with the support button, whose click opens a new ticket.
     */
    private fun showSupportButton() {
        mBinding.ivToolbarLogo.gone()
        mBinding.btnGoToSupport.apply {
            visible()
            setOnClickListener {
                navigateToNewTicketWithAdhanErrorSubject()
            }
        }
    }

    private fun navigateToAzanLogsDetailScreen() {
        // Navigation works only when hosted by AdhanPowerSavingWarningLogActivity; in any other
        // host the click does nothing.
        if (requireActivity() is AdhanPowerSavingWarningLogActivity) {
            val activity = requireActivity() as AdhanPowerSavingWarningLogActivity

            activity.onSwitch(
                CyvaTorDetailFragment(),
                true,
                "",
                false,
            )
        }
    }

    /**
     * Opens NewTicketActivity with the fixed extras keySubjectId 10 and keyMessageType 1, which
     * the ticket screen reads.
     */
    private fun navigateToNewTicketWithAdhanErrorSubject() {
        startActivity(
            Intent(
                requireActivity(),
                NewTicketActivity::class.java,
            ).apply {
                putExtra("keySubjectId", 10)
                putExtra("keyMessageType", 1)
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Every resume (e.g. back from a permission's settings page) refreshes the permission
        // states one second later, in the fragment's lifecycleScope (ResumeViewCoroutine).
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with the
            // fragment.
            ResumeViewCoroutine(this@AdhanPowerSavingWarningLogFragment)(this)
        }
    }

    override fun onToolbarBackClick() {
        // Goes through the activity's back dispatcher so registered back callbacks run. With no
        // attached activity the safe calls do nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Inflates the layout and stores the binding, after which mBinding can be read.
     */
    override fun getBindView() = ActivityWarnLogBinding.inflate(layoutInflater).also {
        _mBinding = it
    }

    override fun getLayoutId() = layoutId

    companion object {
        /**
         * Argument key for the optional URI string read in setupView.
         */
        private const val URI_ARG_KEY = "URI_ARG_KEY"

        /** PermissionStateObserver's skip-dialog case (any case it lists no branch for). */
        private const val SKIP_DIALOG = 14
    }
}
