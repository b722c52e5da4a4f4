/*
 * A setup-wizard page that lets the user set their city either automatically from the device
 * location or by hand through a city picker. setupView wires the four buttons and subscribes to
 * the fragment-scoped WizardGpsViewModel, whose LiveData outputs (city name, loading state, search
 * mode, messages, no-internet, bottom sheet, find-by-GPS flag) drive the dialogs and views here.
 * Permission results and manual city changes arrive instead over two EventChannel subscriptions,
 * kept in disposable and cityDisposable, replaced on each resubscribe and disposed in onDestroy.
 * The search mode last emitted by the view model decides which loading dialog is used, and showing
 * and dismissing both read it.
 */
package com.prilavel.wizard.ui.gps

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import app.wizard.gps.HiltFragment
import app.wizard.gps.MessageType
import app.wizard.gps.UiMessage

import gpsdialog.LocationCallback
import gpsdialog.LocationRequester

import citysearch.BottomSheetProperty
import citysearch.LoadingState
import citysearch.SearchMode

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentWizardGpsBinding
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.wizard.ui.main.WizardMainViewModel

import app.dialog.ProgressBackListener
import app.dialog.ProgressBarDialog
import app.dialog.LoadingDialog

import dialog.DialogBuilder
import dialog.PermissionResultListener
import dialog.ErrorDialog
import dialog.InfoDialog

import app.support.AppUtils

import app.calendar2.PackageInstallChecker
import app.calendar2.showSelectCity

import app.permission2.PermissionIntentBuilder

import app.multi.EventChannel

import app.data.TaggedValue

import app.model3.StateHolder

import io.reactivex.disposables.Disposable

/**
 * Besides handling clicks, this fragment is the callback for the location requester
 * (gotoGPSSetting, retryGetDataGPS), the no-internet dialog (retry) and the progress-bar dialog
 * (back press).
 */
@AndroidEntryPoint
class WizardGpsFragment : HiltFragment(), View.OnClickListener, LocationCallback, InternetDialogListener,
    ProgressBackListener {
    /**
     * Assigned in getBindView; any use before that throws, as it is lateinit.
     */
    private lateinit var binding: `FragmentWizardGpsBinding`
    /**
     * Created in onCreate and scoped to this fragment.
     */
    lateinit var viewModel: `WizardGpsViewModel`
    /**
     * Scoped to the activity, so it is the same instance the wizard host uses; isPageVisible reads
     * the page list and position from it.
     */
    private lateinit var sharedViewModel: `WizardMainViewModel`

    /**
     * At most one of these two dialogs is held at a time; which one depends on searchMode, and
     * dismissMyDialog nulls it.
     */
    private var progressBar: ProgressBarDialog? = null
    private var progressMyDialog: LoadingDialog? = null
    //  dialog

    @Inject
    lateinit var gpsDataInvalid: `LocationRequester`

    @Inject
    lateinit var infoDialog: `InfoDialog`

    @Inject
    lateinit var errorDialog: `ErrorDialog`

    // flag
    private var isAutoSetButton = false
    /**
     * Makes manageGetPermission act only once per fragment instance.
     */
    private var isFirstCheck = false
    /**
     * Null until the view model emits a mode; retryGetDataGPS requires it to be set.
     */
    private var searchMode: SearchMode? = null

    /**
     * Subscription to permission results on the secondary event channel.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription to city-change events on the default event channel.
     */
    private var cityDisposable: Disposable? = null
    private lateinit var globalFunction: PackageInstallChecker

    /**
     * initVariable runs first so globalFunction is set before a click can open the city picker;
     * the observers use viewLifecycleOwner, so they detach with the view.
     */
    override fun setupView() {
        initVariable()
        managePermissionOnVisiblePage()
        setOnClick()
        setDefaultCity()
        observeCityName()
        observeShowMessageDataInvalid()
        observeShowLoading()
        observeNoInternet()
        observeBottomSheet()
        observeAlertDialog()
        observeSearchMode()
        observeFindByGps()
    }

    /**
     * Both view models are assigned here so they exist before setupView and isPageVisible read
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[WizardGpsViewModel::class.java]
        getParentViewModel()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_wizard_gps
    }

    /**
     * Inflates with the fragment's own inflater and no parent, and keeps the binding for later
     * view access.
     */
    override fun getBindView(): ViewBinding? {
        binding = FragmentWizardGpsBinding.inflate(layoutInflater)
        return binding
    }

    private fun getParentViewModel() {
        sharedViewModel = ViewModelProvider(requireActivity())[WizardMainViewModel::class.java]
    }

    private fun initVariable() {
        globalFunction = PackageInstallChecker.getInstance()
    }

    /**
     * The permission flow starts only when this fragment is the wizard's current page.
     */
    private fun managePermissionOnVisiblePage() {
        if (isPageVisible()) {
            manageGetPermission()
        }
    }

    /**
     * Three outcomes: no location permission starts the request with an explanation screen;
     * permission granted and isAutoSetButton set runs automatic GPS and clears the flag; otherwise
     * the automatic city search runs. isFirstCheck is set after any of them, so later calls do
     * nothing.
     */
    private fun manageGetPermission() {
        if (activity != null && !isFirstCheck) {
            if (!AppUtils.hasLocationPermission(mContext)) {
                checkAutoLocationPermission()
            } else if (isAutoSetButton) {
                viewModel.manageAutomaticGPS()
                isAutoSetButton = false
            } else {
                viewModel.manageSearchCityAuto()
            }
            isFirstCheck = true
        }
    }

    private fun setOnClick() {
        binding.manualSearchBtn.setOnClickListener(this)
        binding.automateSearchBtn.setOnClickListener(this)
        binding.currentCityCL.setOnClickListener(this)
        binding.retryAutomateSearchBtn.setOnClickListener(this)
    }

    /**
     * The name set here is emitted through cityName and shown by setCityNameText.
     */
    private fun setDefaultCity() {
        viewModel.addDefaultCityToTable()
        viewModel.setDefaultCityName()
    }

    // handle response from view model

    private fun onShowMessageDataInvalid(showMessageDataInvalid: Boolean) {
        // The Boolean is not read; every emission starts a new location request.
        showMessageDataInvalid()
    }

    /**
     * Other labels on the default channel are ignored. After a manual pick, clearing the GPS flag
     * makes setGPSIcon empty the GPS text.
     */
    private fun onCityChangeEvent(cityChange: TaggedValue) {
        if ("change_city" == cityChange.label) {
            viewModel.setCityName()
            viewModel.setFindByGPS(false)
        }
    }

    private fun onNoInternet(noInternetVisibility: Boolean) {
        // The value is not read; each emission opens a new no-internet dialog.
        showDialogNoInternet()
    }

    /**
     * VISIBLE shows or updates a dialog; any other state dismisses it.
     */
    private fun loading(loadingState: LoadingState) {
        if (loadingState == LoadingState.VISIBLE)
            showMyDialog(loadingState)
        else
            dismissMyDialog()

    }

    /**
     * Both dialogs are dismissed before showing so only one message is on screen, built on the
     * dialog that matches the message type.
     */
    private fun manageAlertDialogs(messageInfo: `UiMessage`) {
        val dialogBuilder = if (messageInfo.type == MessageType.ERROR) {
            errorDialog.builder
        } else {
            infoDialog.builder
        }

        //dismiss dialogs
        if (infoDialog.isShowing) {
            infoDialog.dismiss()
        }
        if (errorDialog.isShowing) {
            errorDialog.dismiss()
        }
        dialogBuilder.also {
            getDialogBuilderParams(messageInfo, it).show()
        }
    }

    private fun onSearchModeChanged(searchMode: SearchMode) {
        this.searchMode = searchMode
    }

    /**
     * Example: code 10 gets the settings button text and re-runs the server lookup; code 6 gets
     * the same text and opens location settings; code 3 gets an empty button text but opens the
     * city picker; any other code gets empty text and no listener.
     */
    private fun getDialogBuilderParams(
        messageInfo: `UiMessage`,
        messageBuilder: `DialogBuilder`,
    ): `DialogBuilder` {
        val isOpenGpsSetting =
            (messageInfo.code == SERVER_MES_IN_SEND_POL
                    || messageInfo.code == GPS_TURN_OFF)
        // handle text
        messageBuilder.title = getString(`R`.string.gps_var)
        messageBuilder.message = messageInfo.message
        if (isOpenGpsSetting)
            messageBuilder.positiveText = getString(`R`.string.goto_setting)
        else
            messageBuilder.positiveText = ""

        //handle action
        when (messageInfo.code) {
            MANUAL_SET_CITY -> {
                messageBuilder.positiveListener = PermissionResultListener { showManualSelectCity() }
            }

            SERVER_MES_IN_SEND_POL -> {
                messageBuilder.positiveListener = PermissionResultListener { refreshCityFindServer() }
            }

            GPS_TURN_OFF -> {
                messageBuilder.positiveListener = PermissionResultListener { manageTurnOnGPS() }
            }

            else -> {
                messageBuilder.positiveListener = null
            }
        }
        return messageBuilder
    }

    /**
     * Only enabled results for request code 500 are handled. When the request came from the
     * button, the subscription is disposed after starting automatic GPS; on the automatic path it
     * stays subscribed.
     */
    private fun onPermissionGranted(stateHolder: StateHolder) {
        // 500 is the request code of the location permission request
        if (500 == stateHolder.count && stateHolder.enabled) {
            if (isAutoSetButton) {
                viewModel.manageAutomaticGPS()
                isAutoSetButton = false
                disposeObserver()
            } else {
                viewModel.manageSearchCityAuto()
            }
        }
    }

    private fun setCityNameText(city: String) {
        binding.currentCityTv.text = city
    }

    /**
     * Passes cityFindServer's current value back through its setter; any effect comes from that
     * setter.
     */
    private fun refreshCityFindServer() {
        viewModel.cityFindServer = viewModel.cityFindServer
    }

    /**
     * Both buttons lead to checkLocationPermission, so only the label of the action changes.
     */
    private fun changeSearchAutoStyle() {
        binding.automateSearchBtn.visibility = View.INVISIBLE
        binding.retryAutomateSearchBtn.visibility = View.VISIBLE
    }

    /**
     * Sets isAutoSetButton before subscribing so the grant is routed to automatic GPS. Request
     * code 500 must match the check in onPermissionGranted. No explanation screen is configured
     * here.
     */
    private fun checkLocationPermission() {
        isAutoSetButton = true
        observePermissionGranted()
        val permissionIntentBuilder = `PermissionIntentBuilder`()
        permissionIntentBuilder.context = mContext
        permissionIntentBuilder.permissions = AppUtils.getLocationPermissions(false)
        permissionIntentBuilder.requestCode = 500
        permissionIntentBuilder.permissionMessage = getString(`R`.string.GpsMsg_6)
        permissionIntentBuilder.neverAskAgain = getString(`R`.string.GpsMsg_9)

        permissionIntentBuilder.setDenyDialog(
            mContext.getString(`R`.string.alertDialogTitle),
            mContext.getString(`R`.string.location_permission_deny_message)
        )
        permissionIntentBuilder.setNeverAskDialog(
            mContext.getString(`R`.string.alertDialogTitle),
            mContext.getString(`R`.string.location_permission_settings)
        )
        permissionIntentBuilder.show()
    }

    /**
     * Used on the automatic first check; unlike the button path, it adds an explanation screen
     * with grant and cancel buttons and leaves isAutoSetButton unchanged.
     */
    private fun checkAutoLocationPermission() {
        observePermissionGranted()
        val permissionIntentBuilder = `PermissionIntentBuilder`()
        permissionIntentBuilder.context = mContext
        permissionIntentBuilder.permissions = AppUtils.getLocationPermissions(false)
        permissionIntentBuilder.explanation = getString(`R`.string.permission_explanation_message)
        permissionIntentBuilder.requestCode = 500
        permissionIntentBuilder.permissionMessage = getString(`R`.string.GpsMsg_6)
        permissionIntentBuilder.neverAskAgain = getString(`R`.string.GpsMsg_9)

        permissionIntentBuilder.setDenyDialog(
            mContext.getString(`R`.string.alertDialogTitle),
            mContext.getString(`R`.string.location_permission_deny_message)
        )
        permissionIntentBuilder.setNeverAskDialog(
            mContext.getString(`R`.string.alertDialogTitle),
            mContext.getString(`R`.string.location_permission_settings)
        )

        val expButtonText = mContext.getString(`R`.string.grant_permission)
        val expCancelText = mContext.getString(`R`.string.alertMessageCancel)
        val expLink = ""
        val expAction = ""
        val expCancelAction = ""
        val expCancelLink = ""

        permissionIntentBuilder.expButton = expButtonText
        permissionIntentBuilder.leftExpLink = expLink
        permissionIntentBuilder.expAction = expAction
        permissionIntentBuilder.expCancelButton = expCancelText
        permissionIntentBuilder.expCancelAction = expCancelAction
        permissionIntentBuilder.expLink = expCancelLink

        permissionIntentBuilder.show()
    }

    /**
     * Subscribes before opening the picker so the change event it sends is not missed.
     */
    private fun showManualSelectCity() {
        observerChangeCityManual()
        globalFunction.showSelectCity(activity, true)
    }

    /**
     * Backing out of the progress dialog cancels the running location search.
     */
    override fun OnBackPressedProgressBarCustom() {
        viewModel.cancelSearchLocation()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.automateSearchBtn, R.id.retryAutomateSearchBtn -> {
                checkLocationPermission()
            }

            R.id.currentCityCL, R.id.manualSearchBtn -> {
                showManualSelectCity()
            }
        }
    }

    /**
     * This fragment is set as the callback before the request so gotoGPSSetting and
     * retryGetDataGPS are delivered here.
     */
    private fun showMessageDataInvalid() {
        gpsDataInvalid.callback = this
        gpsDataInvalid.request()
    }

    override fun onCloseDialog() {
    }

    /**
     * Offline example: with a bar already shown and progress 40, only the percentage updates and
     * the method returns; with progress 0 or no bar, the old dialog is dismissed and a new bar is
     * shown. Online mode always replaces the loading dialog.
     */
    private fun showMyDialog(loadingVisibility: LoadingState) {
        if (searchMode == SearchMode.OFFLINE_SEARCH_CITY) {
            progressBar?.let {
                val percent: Int = loadingVisibility.progress
                if (percent > 0) {
                    it.updateProgress(percent)
                    return
                }
            }

            dismissMyDialog()

            progressBar = ProgressBarDialog(mContext).also {
                it.title = getString(R.string.please_wait_for_finish_search_city)
                it.listener = this
                it.show2()
            }
        } else {
            dismissMyDialog()

            progressMyDialog = LoadingDialog(mContext).also {
                it.setMessage(getString(R.string.please_wait_for_finish_search_city))
                it.cancelable = false
                it.dismissOnBack = true
                it.show()
            }
        }
    }

    /**
     * Restarts the automatic search, then closes the dialog that offered the retry.
     */
    override fun onRetryClickInDialogSelectInternet() {
        viewModel.manageSearchCityAuto()
        noInternetDialog?.dismiss()
    }

    private fun showBottomSheet(bottomSheetProperty: BottomSheetProperty) {
        LocationSetBottomSheetFragment.newInstance(bottomSheetProperty.message)
            .show(requireActivity().supportFragmentManager, tag)
    }

    /**
     * Holds the last no-internet dialog so the retry callback can dismiss it; each show replaces
     * the reference.
     */
    private var noInternetDialog: `SelectInternetDialog`? = null
    private fun showDialogNoInternet() {
        noInternetDialog = `SelectInternetDialog`.newInstance()
        noInternetDialog?.setListener(this)
        noInternetDialog?.show(requireActivity().supportFragmentManager, tag)
    }

    /**
     * It only dismisses the dialog type that matches the current searchMode, so it relies on the
     * same mode that showMyDialog saw.
     */
    private fun dismissMyDialog() {
        if (searchMode == SearchMode.OFFLINE_SEARCH_CITY) {
            progressBar?.run {
                dismissDialog()
            }
            progressBar = null
        } else {
            progressMyDialog?.run {
                dismiss()
            }
            progressMyDialog = null
        }
    }

    override fun gotoGPSSetting() {
        manageTurnOnGPS()
    }

    /**
     * Offline mode retries device location, online mode retries the server lookup, and other modes
     * do nothing; searchMode must be non-null.
     */
    override fun retryGetDataGPS() {
        when (searchMode!!) {
            SearchMode.OFFLINE_SEARCH_CITY -> viewModel.manageAutomaticGPS()
            SearchMode.ONLINE_SEARCH_CITY -> viewModel.manageCityFromServer()
            else -> {}
        }
    }


    /**
     * GPS_TURN_OFF is reused as the request code, so returning from settings reaches
     * onActivityResult. If no activity handles the settings intent, a toast is shown.
     */
    private fun manageTurnOnGPS() {
        val activity = requireActivity()
        val intentGPS = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (intentGPS.resolveActivity(activity.packageManager) != null) {
            startActivityForResult(intentGPS, GPS_TURN_OFF)
        } else {
            Toast.makeText(activity, R.string.gps_location_not_found, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * A true value writes the gps_off text and switches to the retry button; false only clears the
     * text.
     */
    private fun setGPSIcon(isEnabled: Boolean) {
        if (isEnabled) {
            binding.currentCityFi.text = mContext.resources.getString(R.string.gps_off)
            changeSearchAutoStyle()
        } else {
            binding.currentCityFi.text = ""
        }
    }


    /**
     * Any return from location settings retries, whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GPS_TURN_OFF) {
            retryGetDataGPS()
        }
    }

    /**
     * The shared position must be a valid index into wizardPages.
     */
    private fun isPageVisible(): Boolean {
        return (activity != null
                && (sharedViewModel.wizardPages[sharedViewModel.position] is WizardGpsFragment))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // result unused; only makes sure the view model exists
        ViewModelProvider(this)[WizardGpsViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only the event-channel subscriptions need manual disposal; LiveData observers end with the
     * view lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeObserver()
        disposeCityObserver()
    }

    // region setup observe

    private fun observeAlertDialog() {
        `viewModel`.dialogsUiState.observe(viewLifecycleOwner) { manageAlertDialogs(it) }
    }

    private fun observeShowMessageDataInvalid() {
        // showMessageDataInvalid() is called once here and its LiveData is observed.
        `viewModel`.showMessageDataInvalid().observe(viewLifecycleOwner) {
            onShowMessageDataInvalid(it)
        }
    }

    private fun observeShowLoading() {
        `viewModel`.loading.observe(viewLifecycleOwner) { loading(it) }
    }

    private fun observeCityName() {
        `viewModel`.cityName.observe(viewLifecycleOwner) { setCityNameText(it) }
    }

    private fun observeFindByGps() {
        viewModel.findByGPS.observe(viewLifecycleOwner) { setGPSIcon(it) }
    }

    private fun observeSearchMode() {
        viewModel.searchMode.observe(viewLifecycleOwner) { onSearchModeChanged(it) }
    }

    private fun observeNoInternet() {
        viewModel.noInternet.observe(viewLifecycleOwner) { onNoInternet(it) }
    }

    private fun observeBottomSheet() {
        viewModel.showBottomSheet.observe(viewLifecycleOwner) { showBottomSheet(it) }
    }

    /**
     * Disposing first keeps a single subscription, however often the picker is opened.
     */
    private fun observerChangeCityManual() {
        disposeCityObserver()
        val rxBus = EventChannel.getDefault()
        cityDisposable =
            rxBus.subscribe { onCityChangeEvent(it) }
    }

    /**
     * Same pattern as the city observer, on the secondary channel.
     */
    private fun observePermissionGranted() {
        disposeObserver()
        val rxBus = EventChannel.getSecondary()
        disposable = rxBus.subscribe { onPermissionGranted(it) }

    }

    /**
     * The field keeps the disposed instance; the isDisposed check makes repeated calls harmless.
     */
    private fun disposeObserver() {
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    private fun disposeCityObserver() {
        cityDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }
    // endregion

    companion object {
        /**
         * Codes compared against UiMessage.code; GPS_TURN_OFF is also the request code for the
         * location settings activity.
         */
        const val MANUAL_SET_CITY = 3
        const val SERVER_MES_IN_SEND_POL = 10
        const val GPS_TURN_OFF = 6
    }
}
