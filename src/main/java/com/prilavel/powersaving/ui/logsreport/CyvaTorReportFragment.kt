/*
 * Shows a report of early, late and missed counts (SelviMexCount) as a pie chart, with permission
 * buttons, a help web view of suggested fixes and a flow for sending logs to support. setupView
 * prepares the views, attaches one observer per view-model LiveData, then starts the view model's
 * page event, log upload and refresh. Emissions update views either directly here or through
 * CyvaTorUiStateHandler, which receives this fragment and a kind number. Web view progress arrives
 * through the WebViewLoadListener callbacks, a finished login through onLoginChange, and each
 * resume triggers another refresh after a one-second delay.
 */
package com.prilavel.powersaving.ui.logsreport

import analytics.ScreenTracker
import preference.PreferenceUtil

import unnamed.PermissionChecker2
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentCyvaTorReportBinding
import com.prilavel.badesaba.databinding.LayoutPrivacyPolicyCheckboxBinding
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon
import com.prilavel.base.ui.customwidget.webview.WebViewLoadError
import com.prilavel.base.ui.customwidget.webview.WebViewLoadListener
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.permission.alarm.ui.bottomSheet.ExactAlarmPermissionBottomSheet
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet
import com.prilavel.setting.ui.activity.SettingActivity
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.dialog.LoadingDialog

import dialog.ErrorDialog
import dialog.InfoDialog
import dialog.InfoDialog2
import dialog.PermissionResultListener
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog

import app.permission.PermissionStates

import login.LoginListener

import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarFirstIconListener
import app.ui.widget.ToolbarSecondIconListener

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible

import autostart.AutoStartManager
import unnamed.SystemUtils
import app.adhan.SelviMexCount
import app.pie.chart.PieChartBinder
import app.pie.chart.PieChartLabels
import app.powersaving4.PowerSavingType
import app.config.urls.UrlKey
import app.location3.AppSettings
import cyvator.CyvaTorLoginProvider
import cyvator.CyvaTorUiStateHandler
import links.LinkTouchMethod
import unnamed.PermissionConfigPresenter.PermissionScreen

/**
 * Hilt entry point built on the generated Hilt_ base. It implements LoginListener for login
 * results, FragmentSwitchListener for opening the details screen, and WebViewLoadListener for the
 * help web view.
 */
@AndroidEntryPoint
class CyvaTorReportFragment : Hilt_CyvaTorReportFragment(), LoginListener,
    FragmentSwitchListener, WebViewLoadListener {

    /**
     * Lazy because requireContext throws before the fragment is attached; setupView's
     * privacy-policy setup is the first read.
     */
    private val preferences: AppSettings by lazy { AppSettings.getInstance(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_adhan_logs_report

    /**
     * Stores the inflated binding in _binding. Until this runs, every read of binding throws.
     */
    override fun getBindView(): FragmentCyvaTorReportBinding {
        _binding = FragmentCyvaTorReportBinding.inflate(layoutInflater)
        return binding
    }

    private var _binding: FragmentCyvaTorReportBinding? = null
    /**
     * The !! throws a NullPointerException if read before getBindView. This class never sets
     * _binding back to null.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var builder: ToolbarBuilder
    /**
     * Holds at most one loading dialog: showProgressDialog dismisses any current one before it
     * creates another.
     */
    private var progressMyDialog: LoadingDialog? = null
    @Inject
    lateinit var infoDialog: InfoDialog
    @Inject
    lateinit var errorDialog: ErrorDialog
    @Inject
    lateinit var successDialog: InfoDialog2
    val viewModel: CyvaTorReportViewModel by viewModels()
    /**
     * Built on first use from CyvaTorLoginProvider with kind 0. The cast throws ClassCastException
     * if the provider returns anything that is not a LoginManager.
     */
    private val loginManager: LoginManager by lazy { CyvaTorLoginProvider(this, 0).invoke() as LoginManager }


    lateinit var selviMexCount: SelviMexCount

    /**
     * The order matters in places. The web view gets its listener before any observer can load a
     * URL into it. All observers and the toolbar are set up before the view model is asked to send
     * the page event, upload logs and refresh.
     */
    override fun setupView() {
        setBtnAutoStartVisibility()
        initHelpGuideWebView()
        addAzanLogCategoryToFCM()
        setupObservers()
        setUpToolbar()
        setupPermissionButtonsListener()
        initPrivacyPolicyViewForSendAzanLogsToServer()
        viewModel.apply {
            sentFirebasePageEvent()
            sendAzanLogsToServer()
            onResumeView()
        }
    }

    /**
     * The auto-start button appears only on Xiaomi devices, and only when AutoStartManager,
     * queried with open = false, returns true. In every other case it is GONE.
     */
    private fun setBtnAutoStartVisibility() {
        if (SystemUtils.isXiaomiDevice() && AutoStartManager.instance.openSettings(requireContext(), open = false))
            binding.includePermissionButtons.btnAutoStart.setVisibility(View.VISIBLE)
        else
            binding.includePermissionButtons.btnAutoStart.setVisibility(View.GONE)
    }

    /**
     * The first toolbar action asks the view model whether logs may be sent, and the answer comes
     * back through sendLogForSupportState. The second action opens the settings screen. build runs
     * only after every field is set.
     */
    private fun setUpToolbar() {
        builder.apply {
            setView(currView.findViewById(R.id.toolbar))
            title = resources.getString(2131951917)
            visible = true
            backListener = ToolbarBackListener {
                back()
            }

            firstLabel = resources.getString(2131952321)
            firstDescription = resources.getString(2131953991)
            firstListener = ToolbarFirstIconListener {
                viewModel.checkCanSendLogForSupportToServer()
            }

            secondLabel = resources.getString(2131952323)
            secondDescription = resources.getString(2131953698)
            secondListener = ToolbarSecondIconListener {
                navigateToAzanSetting()
            }
        }.also {
            it.build()
        }
    }

    /**
     * Only reports screen number 51 to ScreenTracker.
     */
    private fun addAzanLogCategoryToFCM() {
        ScreenTracker.trackScreen(51)
    }

    /**
     * Wraps the single permission in an array for PermissionChecker2.hasPermissions. The result is
     * true only if that permission is granted.
     */
    fun checkPermission(permission: String): Boolean {
        return PermissionChecker2.hasPermissions(mContext, arrayOf(permission))
    }

    /**
     * Each button only notifies the view model. The bottom sheet or guide that follows arrives
     * through the matching show…Request observer, not from here.
     */
    private fun setupPermissionButtonsListener() {
        binding.includePermissionButtons.apply {
            btnDisplayOverAppPermission.setOnClickListener { viewModel.onDisplayOverAppPermissionClicked() }
            btnBatteryOptimizationPermission.setOnClickListener { viewModel.onBatteryOptimizationPermissionClicked() }
            btnAlarmAndRemindersPermission.setOnClickListener { viewModel.onAlarmAndRemindersPermissionClicked() }
            btnFullScreenPermission.setOnClickListener { viewModel.onFullScreenPermissionClicked() }
            btnAutoStart.setOnClickListener { viewModel.onBackgroundAutoStartClicked() }
        }
    }

    /**
     * Attaches 18 observers, all bound to this fragment's lifecycle. Most pass their value to
     * CyvaTorUiStateHandler with a kind number; the rest update views here.
     */
    private fun setupObservers() {
        observeSelviMexStatusCount()
        observeInAppMessaging()
        observeChartReportTitle()
        observePermissionsState()
        observeShowAllAzansPlayedProperly()
        observeShowWebViewSuggestionWaysToFixRalteLor()
        observeBatteryOptimizationRequestPermission()
        observeDisplayOverAppsRequestPermission()
        observeAlarmAndRemindersRequestPermission()
        observeFullScreenNotificationRequestPermission()
        observeShowBackgroundAutoStartBottomSheet()
        observeSendLogsForSupportState()
        observePostedLogWithSupportState()
        observeLoadingDialog()
        observePermissionsButtonVisibilityState()
        observeShowNoInternetErrorDialog()
        observeShouldShowWebViewSuggestionWaysToFixRalteLor()
        observeTextOfDisplayOverAppsAndBatteryOptimizationPermissions()
    }

    private fun observeSelviMexStatusCount() {
        // The handler's first kind shows the chart card, sets selviMexCount (lateinit: read before the
        // first emission it throws), draws the chart and wires the card's arrow and details link.
        viewModel.selviMexStatusCount.observe(this) { CyvaTorUiStateHandler(this, 0).invoke(it) }
    }

    /**
     * Shows every emitted message as a short toast.
     */
    private fun observeInAppMessaging() {
        viewModel.inAppMessaging.observe(this) {
            Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets only the title on the same builder that setUpToolbar filled, then builds the toolbar
     * again.
     */
    private fun observeChartReportTitle() {
        viewModel.chartReportTitle.observe(this) {
            builder.apply {
                title = it
            }.build()
        }
    }

    private fun observePermissionsState() {
        viewModel.permissionsState.observe(this) { CyvaTorUiStateHandler(this, 9).invoke(it) }
    }

    private fun observeTextOfDisplayOverAppsAndBatteryOptimizationPermissions() {
        viewModel.displayOverAppsAndBatteryOptimizationPermissionsText.observe(this) {
            CyvaTorUiStateHandler(this, BUTTON_TEXTS).invoke(it)
        }
    }

    /**
     * Only true opens the dialog; false is ignored. Each true creates a new SelectInternetDialog
     * without a tag, and its retry button runs onResumeView again.
     */
    private fun observeShowNoInternetErrorDialog() {
        viewModel.showNoInternetError.observe(this) {
            if (it) {
                SelectInternetDialog.newInstance().apply {
                    setListener(getNoInternetErrorDialogListeners())
                }.show(childFragmentManager, null)
            }
        }
    }

    private fun observeShowAllAzansPlayedProperly() {
        viewModel.showAllRight.observe(this) { CyvaTorUiStateHandler(this, 13).invoke(it) }
    }

    private fun observeShowWebViewSuggestionWaysToFixRalteLor() {
        // Each emitted URL makes the web view visible and loads it, whatever state the rest of the
        // section is in.
        viewModel.linkOfWebViewSuggestionWaysToFixRalteLor.observe(this) {
            loadWebViewSuggestionWaysToFixRalteLor(it)
        }
    }

    private fun observeShouldShowWebViewSuggestionWaysToFixRalteLor() {
        // True switches the screen to the suggestion layout. False leaves the views as they are.
        viewModel.shouldShowWebViewSuggestionWaysToFixRalteLor.observe(this) {
            if (it) {
                showWebViewSuggestionWaysToFixRalteLor(binding)
            }
        }
    }

    /**
     * Each permission request has its own handler kind: battery optimization 2, display over apps
     * 4, alarms and reminders 1, full screen 5, auto start 14.
     */
    private fun observeBatteryOptimizationRequestPermission() {
        viewModel.showBatteryOptimizationPermissionRequest.observe(this) { CyvaTorUiStateHandler(this, 2).invoke(it) }
    }

    private fun observeDisplayOverAppsRequestPermission() {
        viewModel.showDisplayOverAppsPermissionRequest.observe(this) { CyvaTorUiStateHandler(this, 4).invoke(it) }
    }

    private fun observeAlarmAndRemindersRequestPermission() {
        viewModel.showAlarmAndReminderPermissionRequest.observe(this) { CyvaTorUiStateHandler(this, 1).invoke(it) }
    }

    private fun observeFullScreenNotificationRequestPermission() {
        viewModel.showFullScreenPermissionRequest.observe(this) { CyvaTorUiStateHandler(this, 5).invoke(it) }
    }

    private fun observeShowBackgroundAutoStartBottomSheet() {
        viewModel.showBackgroundAutoStart.observe(this) { CyvaTorUiStateHandler(this, 14).invoke(it) }
    }

    private fun observeLoadingDialog() {
        viewModel.showLoadingDialog.observe(this) {
            showLoadingDialog(it)
        }
    }

    private fun observePermissionsButtonVisibilityState() {
        // False sets the button container to GONE, so it takes no space in the layout.
        viewModel.showPermissionsButton.observe(this) {
            if (it) binding.flRootPermissionButtons.setVisible() else binding.flRootPermissionButtons.setGone()
        }
    }

    private fun observePostedLogWithSupportState() {
        // The final step of the send-log flow: the server's answer picks a success or an error
        // dialog.
        viewModel.shareLogWithSupportIsSuccessful.observe(this) {
            showResultOfPostedLogsToTheSupportDialog(it)
        }
    }

    private fun observeSendLogsForSupportState() {
        viewModel.sendLogForSupportState.observe(this) {
            processLogSupport(it)
        }
    }

    /**
     * Returns a new listener on each call. Retry repeats the view model's refresh; closing does
     * nothing.
     */
    fun getNoInternetErrorDialogListeners() = object : InternetDialogListener {
        override fun onRetryClickInDialogSelectInternet() {
            viewModel.onResumeView()
        }

        override fun onCloseDialog() {}
    }

    /**
     * Opens SettingActivity with extra keyFragment set to 2.
     */
    private fun navigateToAzanSetting() {
        Intent(mContext, SettingActivity::class.java).apply {
            putExtra("keyFragment", 2)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Starts NewTicketActivity with keySubjectId 10 and keyMessageType 1. requireActivity throws
     * if the fragment is detached.
     */
    fun navigateToNewTicketWithAdhanErrorSubject() {
        Intent(requireActivity(), NewTicketActivity::class.java).apply {
            putExtra("keySubjectId", 10)
            putExtra("keyMessageType", 1)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Goes through onSwitch, which adds the details fragment to the back stack and ignores the tag
     * and retainIt values.
     */
    fun openCyvaTorDetailsScreen() {
        onSwitch(CyvaTorDetailFragment.newInstance(), true, "", false)
    }

    /**
     * Passes the type's numeric type field and PermissionScreen.SETTING. The sheet is shown on the
     * activity's fragment manager, not the child manager.
     */
    fun showPermissionRequestBottomSheet(powerSavingType: PowerSavingType) {
        PermissionBottomSheet.newInstance(powerSavingType.type, PermissionScreen.SETTING)
            .show(requireActivity().supportFragmentManager, null)
    }

    fun showExactAlarmPermissionBottomSheetGuide() {
        ExactAlarmPermissionBottomSheet.newInstance().show(childFragmentManager, "")
    }

    /**
     * Granted (true) and not granted (false) differ only in background colour, font icon and icon
     * gravity. Granted uses icon 0 with gravity 4; not granted uses a real icon resource with
     * gravity 1.
     */
    fun updatePermissionButtonsState(button: MaterialButtonRegularWithFontIcon, state: Boolean) {
        if (state) updatePermissionButtonStyle(button, 2131101285, 0, 4)
        else updatePermissionButtonStyle(button, 2131101283, 2131952139, 1)
    }

    /**
     * Always makes the button visible first, so styling a hidden button also shows it.
     */
    private fun updatePermissionButtonStyle(
        button: MaterialButtonRegularWithFontIcon,
        @ColorRes backgroundColor: Int,
        fontIcon: Int,
        iconGravity: Int
    ) {
        button.setVisible()
        button.setBackgroundColor(ContextCompat.getColor(mContext, backgroundColor))
        button.setFontIcon(fontIcon)
        button.setFontIconGravity(iconGravity)
        button.setTextColor(ContextCompat.getColor(mContext, 2131101231))
        button.setFontIconColor(2131101231)
    }

    /**
     * The button container is always shown. The suggestion group appears if the overlay,
     * battery-optimization or alarm permission is missing. The played-properly check runs last and
     * wins: with the overlay permission missing but every adhan played properly, the group ends up
     * GONE.
     */
    fun updateUiStateWithPermissionsState(state: PermissionStates) {
        binding.apply {
            flRootPermissionButtons.setVisible()
        }

        if (!state.displayOverlayPermission || !state.batteryOptimizationPermission || !state.alarmAndRemindersPermission) {
            binding.apply {
                suggestionWaysToFixRalteLorGroupView.setVisible()
                tvSuggestionWaysToFixRalteLorGuide.text = getString(2131952666)
            }
        }
        if (viewModel.isAllAdhanPlayedProperly()) {
            binding.suggestionWaysToFixRalteLorGroupView.setGone()
        }
    }

    /**
     * Gathers the chart's label views and counts, then lets PieChartBinder draw them with the
     * fragment's context.
     */
    fun setUpAzanPieChartChart(selviMexCount: SelviMexCount) {
        val pieChartLabels = getAzanLogsChardModel(selviMexCount)
        PieChartBinder(
            binding.pieChartReportView.pieChart,
            pieChartLabels
        ).bind(mContext)
    }

    /**
     * Passes the three count views, the failed label and the info icon, then early, late and
     * missed in that order. The arguments are positional, so swapping any of them mislabels the
     * chart.
     */
    private fun getAzanLogsChardModel(selviMexCount: SelviMexCount): PieChartLabels {
        return with(binding.pieChartReportView) {
            PieChartLabels(
                tvSucceedAlarmsCount,
                tvDelayedAlarmsCount,
                tvFailedAlarmsCount,
                tvFailedAlarms,
                ivInfo,
                selviMexCount.early,
                selviMexCount.late,
                selviMexCount.missed
            )
        }
    }

    /**
     * Hides the suggestion group and the permission buttons container together.
     */
    private fun hideSuggestionWaysToFixRalteLorSection(binding: FragmentCyvaTorReportBinding) {
        binding.apply {
            suggestionWaysToFixRalteLorGroupView.setGone()
            flRootPermissionButtons.setGone()
        }
    }

    /**
     * Switches the screen to its settings-updated state. The two notices appear, and the web view,
     * suggestion section, permission buttons and third toolbar action are all removed.
     */
    fun showSettingsUpdatedMessage(binding: FragmentCyvaTorReportBinding) {
        binding.apply {
            tvAllPermissionsUpdated.setVisible()
            tvShouldPassOneDayAfterUpdateSettings.setVisible()

            webViewSuggestionWaysToFixRalteLor.setGone()

            hideSuggestionWaysToFixRalteLorSection(this)
            hideSupportButtonInToolbar()
        }
    }

    /**
     * Switches the screen to suggestion mode: the web view and group appear, success and updated
     * notices are hidden, and the guide text is replaced. The view model is then asked to load the
     * help page.
     */
    fun showWebViewSuggestionWaysToFixRalteLor(binding: FragmentCyvaTorReportBinding) {
        binding.apply {
            webViewSuggestionWaysToFixRalteLor.setVisible()
            tvAllPermissionsUpdated.setGone()
            suggestionWaysToFixRalteLorGroupView.setVisible()

            tvSuggestionWaysToFixRalteLorGuide.text = getString(2131952665)
            ivSuccess.setGone()
            tvAllAzanPlayed.setGone()
            tvAllPermissionsUpdated.setGone()
            tvShouldPassOneDayAfterUpdateSettings.setGone()
        }

        viewModel.loadAdhanHelpWebView()
    }

    /**
     * Clears the label, description and listener of the toolbar's third action, then rebuilds it.
     */
    private fun hideSupportButtonInToolbar() {
        builder.apply {
            thirdLabel = null
            thirdDescription = null
            thirdListener = null
        }.also {
            it.build()
        }
    }

    /**
     * Early counts are ignored. For example, missed 0 and late 2 gives true, while missed 0, late
     * 0 and early 5 gives false.
     */
    fun isThereAnyFailedRalteLorProblemExist(selviMexCount: SelviMexCount): Boolean {
        selviMexCount.apply {
            return missed > 0 || late > 0
        }
    }

    /**
     * The web view is made visible before loadUrl, so the page shows while it loads.
     */
    fun loadWebViewSuggestionWaysToFixRalteLor(url: String) {
        binding.webViewSuggestionWaysToFixRalteLor.apply {
            setVisible()
            loadUrl(url)
        }
    }

    /**
     * Each load start shows the guide text and the support button again. It also sets the button's
     * click listener anew, which opens a new ticket.
     */
    override fun onLoadStarted() {
        binding.apply {
            tvSuggestionWaysToFixRalteLorGuide.setVisible()
            btnGoToSupport.apply {
                setVisible()
                setOnClickListener {
                    navigateToNewTicketWithAdhanErrorSubject()
                }
            }
        }
    }

    override fun onLoadFinished() {}

    /**
     * Without internet, only the guide text and support button are hidden and the group stays. An
     * unknown error hides the whole group. Any other error changes nothing.
     */
    override fun onLoadError(errorCause: WebViewLoadError) {
        when (errorCause) {
            WebViewLoadError.NOT_ACCESS_TO_THE_INTERNET -> {
                binding.apply {
                    tvSuggestionWaysToFixRalteLorGuide.setGone()
                    btnGoToSupport.setGone()
                }
            }

            WebViewLoadError.UNKNOWN_ERROR -> binding.suggestionWaysToFixRalteLorGroupView.setGone()

            else -> {}
        }
    }

    fun showLoadingDialog(isShow: Boolean) {
        if (isShow) showProgressDialog() else dismissProgressDialog()
    }

    /**
     * Dismisses first, so repeated true emissions never stack dialogs. Each call shows a new
     * LoadingDialog.
     */
    private fun showProgressDialog() {
        dismissProgressDialog()
        LoadingDialog(mContext).apply {
            progressMyDialog = this
            show()
        }
    }

    /**
     * Safe when no dialog exists. Clearing the field lets a later show start fresh.
     */
    private fun dismissProgressDialog() {
        progressMyDialog?.dismiss()
        progressMyDialog = null
    }

    /**
     * Shown when the view model refuses sending. The positive listener does nothing, so this
     * dialog only informs.
     */
    private fun showLogIsSentForTodayDialog() {
        infoDialog.builder.apply {
            title = getString(2131953127)
            message = resources.getString(2131953209)
            positiveText = getString(2131954234)
            negativeText = ""
            positiveListener = PermissionResultListener { }
            show()
        }
    }

    /**
     * Confirming goes on to the login check. The dialog can be cancelled, which ends the flow.
     */
    private fun showSendLogsToSupportDialog() {
        infoDialog.builder.apply {
            title = getString(2131953127)
            message = resources.getString(2131952664)
            positiveText = resources.getString(2131954396)
            positiveListener = PermissionResultListener {
                checkUserIsLogin()
            }

            negativeText = resources.getString(2131953512)
            cancelable = true
            show()
        }
    }

    /**
     * Neither dialog sets a listener, so closing it ends the flow.
     */
    fun showResultOfPostedLogsToTheSupportDialog(isSuccess: Boolean) {
        when (isSuccess) {
            true -> {
                successDialog.builder.apply {
                    title = getString(2131954100)
                    message = getString(2131953848)
                    positiveText = getString(2131954234)
                    show()
                }
            }

            false -> {
                errorDialog.builder.apply {
                    title = getString(2131953127)
                    message = getString(2131953847)
                    positiveText = getString(2131954234)
                    show()
                }
            }
        }
    }

    /**
     * Fills in the policy text before wiring the checkbox.
     */
    private fun initPrivacyPolicyViewForSendAzanLogsToServer() {
        binding.layoutPrivacyPolicyCheckbox.apply {
            initPrivacyPolicyText(this)
            initPrivacyPolicyCheckBox(this)
        }
    }

    /**
     * Sets the web view's no-internet message and registers this fragment as its listener. That is
     * how onLoadStarted and onLoadError below get called.
     */
    private fun initHelpGuideWebView() {
        binding.webViewSuggestionWaysToFixRalteLor.apply {
            setNoInternetErrorMessage(2131954198)
            setListeners(this@CyvaTorReportFragment)
        }
    }

    /**
     * The box starts from the stored "userAcceptSendLog" value, which defaults to true when
     * nothing is stored. Every toggle writes the new value back at once.
     */
    private fun initPrivacyPolicyCheckBox(
        privacyPolicyCheckboxBinding: LayoutPrivacyPolicyCheckboxBinding
    ) {
        privacyPolicyCheckboxBinding.apply {
            cbAcceptPolicy.apply {
                isChecked = preferences.prefs.getBoolean("userAcceptSendLog", true)
                setOnCheckedChangeListener { _, isChecked ->
                    if (preferences != null) {
                        PreferenceUtil.putBoolean(
                            preferences.prefs,
                            "userAcceptSendLog",
                            isChecked
                        )
                    }
                }
            }
        }
    }

    /**
     * Formats the string resource with the privacy-policy URL and renders it as HTML.
     * LinkTouchMethod then handles touches on the resulting links.
     */
    private fun initPrivacyPolicyText(binding: LayoutPrivacyPolicyCheckboxBinding) {
        val tvAcceptPolicyDescription = binding.tvAcceptPolicyDescription
        tvAcceptPolicyDescription.text = Html.fromHtml(
            requireActivity().getString(
                2131951918,
                getAzanPrivacyPolicyLink()
            )
        )
        tvAcceptPolicyDescription.movementMethod = LinkTouchMethod(mContext, getString(2131953738))
    }

    /**
     * Looks up the base URL stored under the azan privacy-policy key in AppSettings.
     */
    private fun getAzanPrivacyPolicyLink() =
        preferences.getBaseUrl(UrlKey.AZAN_PRIVACY_POLICY_KEY.key)

    companion object {
        // Wait in milliseconds between onResume and the view model's refresh.
        const val ON_RESUME_OPERATION_DELAY_DURATION = 1000L

        /** CyvaTorUiStateHandler's branch for the permission buttons' texts (any type it lists no branch for). */
        private const val BUTTON_TEXTS = 17

        @JvmStatic
        fun newInstance(): CyvaTorReportFragment {
            return CyvaTorReportFragment()
        }
    }

    /**
     * Ignores tag and retainIt and always passes addBackStack through to changeFragment.
     */
    override fun onSwitch(fragment: Fragment, addBackStack: Boolean, tag: String, retainIt: Boolean) {
        changeFragment(fragment, addBackStack)
    }

    /**
     * Each resume starts its own delayed refresh. lifecycleScope cancels it if the fragment is
     * destroyed within the second. Two resumes within one second produce two refreshes.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(ON_RESUME_OPERATION_DELAY_DURATION)
            viewModel.onResumeView()
        }
    }

    /**
     * A logged-in user sends right away. Otherwise the login dialog opens, and sending resumes in
     * onLoginChange.
     */
    private fun checkUserIsLogin() {
        if (loginManager.isUserLoggedIn()) {
            viewModel.callSenLogForSupport()
        } else {
            loginManager.showLoginDialog(LoginMode.LOGIN)
        }
    }

    /**
     * Only a successful login (state true) goes on to send the logs. A failed or cancelled one
     * ends the flow.
     */
    override fun onLoginChange(state: Boolean, mobile: String) {
        if (state) {
            viewModel.callSenLogForSupport()
        }
    }

    /**
     * One step of the send-log flow. The toolbar's first action leads here, true shows the
     * confirmation dialog, and confirming runs checkUserIsLogin. The result then comes back
     * through shareLogWithSupportIsSuccessful. False means logs were already sent for today.
     */
    fun processLogSupport(isPermitSendLogsToServer: Boolean) {
        when (isPermitSendLogsToServer) {
            true -> showSendLogsToSupportDialog()
            false -> showLogIsSentForTodayDialog()
        }
    }
}
