/*
 * Shows and edits the city, daylight saving time (DST) and date settings screen. On first creation
 * the view is inflated, the header is set up through CustomDialog.Builder, and click listeners are
 * wired. On every resume the DST checkbox is rebuilt from the stored city type. Turning on auto
 * location runs a chain: an explanation dialog, then a permission request, then a GPS check,
 * possibly through the system location settings and back via onActivityResult. The chain ends in
 * activeLocationFinder or diActiveLocationFinder. The public lateinit fields builder, infoDialog
 * and warningDialog must be assigned before the paths that read them run, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.prilavel.setting.ui.fragment

import dialog.PermissionDenyListener

import dialog.PermissionResultListener

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SettingCityTimeBinding
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import app.task.TaskType
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.setting.util.autolocation.AutomaticLocationUpdater
import com.prilavel.setting.util.autolocation.LocationPermission
import d9.CustomDialog
import dialog.InfoDialog
import dialog.WarningDialog
import ir.DaylightSavingTime
import hp.TimeDateChecker
import cg.ProgressDialog
import oa.LunarDateUpdater
import s9.NetworkUtil
import to.Preferences
import x8.CitySelector
import di.Tracker
import cs.WidgetUpdater
import hr.DstState
import oh.EventBus
import ph.Event

/**
 * Receives its own clicks, retries from the no-internet dialog, the lunar date update result and
 * the location permission result.
 */
class CityAndTimeFragment : BaseFragment(), View.OnClickListener, InternetDialogListener,
    LunarDateUpdater.Listener, LocationPermission.Listener {

    companion object {

        /**
         * The two alert types pick which dialog showAutoLocationAlertDialog builds; GPS_TURN_OFF
         * is the request code matched in onActivityResult.
         */
        private const val SHOW_ALERT_TYPE_NOTIFY = 0x1
        private const val SHOW_ALERT_TYPE_TURNED_ON_GPS = 0x2
        private const val GPS_TURN_OFF = 6

        @JvmStatic
        fun newInstance(): Fragment {
            return CityAndTimeFragment()
        }
    }

    /**
     * Used by setHeaderTitleAndBackIcon during the first onCreateView, so it must be set before
     * the view is created.
     */
    lateinit var builder: CustomDialog.Builder
    private lateinit var binding: SettingCityTimeBinding
    private lateinit var dstCheckBox: CheckBox
    private lateinit var dstDescriptionTextView: TextView
    private lateinit var dtsTitleTextView: TextView
    /**
     * At most one progress dialog is held; it is null whenever none is showing.
     */
    private var progressMyDialog: ProgressDialog? = null
    /**
     * Created lazily and cached by getDaylightSavingTime.
     */
    private var daylightSavingTime: DaylightSavingTime? = null
    lateinit var infoDialog: InfoDialog
    lateinit var warningDialog: WarningDialog
    /**
     * Assigned just before each showAutoLocationAlertDialog call; the initial 0 matches neither
     * type, so no dialog would show.
     */
    private var showAlertType = 0

    // true: DST is set automatically and can't be changed from the checkbox
    // false (user defined city in Iran): the user sets DST from the checkbox
    private var isAutoChangeDst = true

    // checks the device time and date
    private fun CheckTimeAndDateCorrectness() {
        val timeAndDataChecker = TimeDateChecker(requireActivity())
        timeAndDataChecker.checkTimeAndDate(true)
    }

    /**
     * DST is computed for the city: the checkbox is disabled and shows the computed value, and
     * isAutoChangeDst makes a row click only show a toast.
     */
    private fun ManageDSTForForeign() {

        val isDST = getDaylightSavingTime().isDstEnabled
        setEnableDSTCheckBox(false)
        setCheckDSTCheckBox(isDST)
        showDescriptionDST()
        changeTextColorDSTItem(true)
        isAutoChangeDst = true
    }

    private fun activeLocationFinder() {
        // The preference must be saved first, because updateLocation re-reads it and does nothing
        // while it is off.
        getPreference().setAutoLocationEnabled(true)
        setStatusOfAutoLocation(true)
        updateLocation()
    }

    private fun backPage() {
        activity?.onBackPressed()
    }

    /**
     * true colours both texts with background_solat_level (the automatic cases); false uses
     * text_title and gray (the user-defined Iran case).
     */
    private fun changeTextColorDSTItem(isEnable: Boolean) {
        if (isEnable) {
            dstDescriptionTextView.setTextColor(resources.getColor(R.color.background_solat_level))
            dtsTitleTextView.setTextColor(resources.getColor(R.color.background_solat_level))
        } else {
            dtsTitleTextView.setTextColor(resources.getColor(R.color.text_title))
            dstDescriptionTextView.setTextColor(resources.getColor(R.color.gray))
        }
    }

    private fun diActiveLocationFinder() {
        getPreference().setAutoLocationEnabled(false)
        setStatusOfAutoLocation(false)
    }

    /**
     * Does nothing when no dialog is held, so it can be called before showing a new one or from a
     * result callback.
     */
    private fun dismissMyDialog() {
        progressMyDialog?.let {
            it.dismiss()
            progressMyDialog = null
        }

    }

    override fun onCloseDialog() {

    }

    /**
     * Re-runs the whole connectivity check, so being offline again opens the internet dialog
     * again.
     */
    override fun onRetryClickInDialogSelectInternet() {
        manageLunarDate()
    }

    private fun enableDaylightSaving(enable: Boolean) {
        setCheckDSTCheckBox(enable)
        // The state is stored as JSON with value 1.0 or 0.0; for example enable=true saves
        // DstState(true, 1.0), which manageDSTForIranDefine later reads as checked.
        val dst = if (enable) 1.0 else 0.0
        getPreference().saveDstState(Gson().toJson(DstState(enable, dst)))
        // Tells listeners and home widgets to refresh, so the new DST value shows outside this
        // screen.
        EventBus.getInstance().post(Event("oghatCard", "update"))
        WidgetUpdater().update(context)
    }

    private fun findView() {
        // Relies on currView having been set by setLayoutView in onCreateView.
        dstCheckBox = currView.findViewById(R.id.setting_city_cb_dayLightSaving)
        dstDescriptionTextView = currView.findViewById(R.id.setting_city_tv_dst_description)
        dtsTitleTextView = currView.findViewById(R.id.dtsTitleTextView)
        // The auto location row is wired here, not in setOnclick; onClick routes its id to
        // manageActivationLocationFinderFromLayoutClicked.
        binding.autoLocationRL.setOnClickListener(this)

        // reflect the saved auto location state
        setStatusOfAutoLocation(getPreference().isAutoLocationEnabled())

    }

    private fun getDaylightSavingTime(): DaylightSavingTime {
        if (daylightSavingTime == null)
            daylightSavingTime = DaylightSavingTime(mContext)

        return daylightSavingTime as DaylightSavingTime
    }

    /**
     * Each call creates a new LocationPermission and adds it as a lifecycle observer. The answer
     * comes back through onPermissionLocationGranted or onPermissionLocationDeny.
     */
    private fun requestLocationPermission() {
        val locationPermission = LocationPermission(mContext, this)
        lifecycle.addObserver(locationPermission)
        locationPermission.getLocationPermission()
    }

    private fun manageDSTClick() {
        // When the user may edit DST, the new value is the opposite of the current check. For
        // example, checked gives enableDaylightSaving(false), which unchecks the box and saves
        // 0.0.
        if (!this.isAutoChangeDst) {
            enableDaylightSaving(!dstCheckBox.isChecked)
        } else {
            manageShowMessage()
        }
    }

    private fun manageDSTForIran() {
        val isDST = getDaylightSavingTime().isDstEnabled

        setEnableDSTCheckBox(false)
        setCheckDSTCheckBox(isDST)
        showDescriptionDST()
        changeTextColorDSTItem(true)
        isAutoChangeDst = true
    }

    private fun manageDSTForIranDefine() {
        val dstState = getPreference().getDstState()

        // Any non-zero stored value counts as DST on.
        val isDST = dstState.value != 0.0
        setEnableDSTCheckBox(true)
        setCheckDSTCheckBox(isDST)
        changeTextColorDSTItem(false)
        // Replaces the description set by showDescriptionDST with a different string.
        dstDescriptionTextView.text = getString(R.string.enableMotion_TextLable)
        isAutoChangeDst = false
    }

    private fun manageDayLightSavingTimeWithLocation() {

        // findCityType turns the stored id into a string. A string matching no branch leaves the
        // checkbox and isAutoChangeDst as they were, which at first is true.
        when (getCityType(getCityTypeInDB())) {
            "iranDbCity" -> manageDSTForIran()
            "foreignDbCity", "userDefineCityInForeign" -> ManageDSTForForeign()
            "userDefineCityInIran" -> manageDSTForIranDefine()
        }
    }

    private fun manageLunarDate() {
        if (NetworkUtil.isOnline(mContext)) {
            // The progress dialog is shown before the update starts and is dismissed in
            // onResultLunarDate.
            showMyDialog()
            val lunarDateUpdater = LunarDateUpdater(mContext, this)
            lunarDateUpdater.start()
        } else {
            // Offline, the internet dialog opens with TaskType.SEND_INFO, and its retry comes back
            // to this method.
            showAlertErrorCon(TaskType.SEND_INFO)
        }
    }

    private fun setHeaderTitleAndBackIcon() {
        // Needs currView, so setupView is called only after setLayoutView.
        builder.view(currView)
        builder.title = getString(R.string.date_title)
        builder.backListener = { backPage() }
        builder.show()
    }

    private fun setOnclick() {
        val viewList = intArrayOf(
            R.id.setting_city_ll_fullCity,
            R.id.setting_city_ll_dayLightSaving,
            R.id.setting_city_btn_registerLunarDate,
            R.id.setting_city_btn_correctDateTime
        )
        // Each id is expected in the inflated layout, since the result of findViewById is used
        // without a null check.
        for (id in viewList) {
            currView.findViewById<View>(id).setOnClickListener(this)
        }
    }

    private fun setupView() {
        Tracker.trackScreen(49)
        // The header is set up first, then views are found, then listeners attached.
        setHeaderTitleAndBackIcon()
        findView()
        setOnclick()
    }

    private fun showAutoLocationAlertDialog() {

        // NOTIFY explains the feature and asks for location permission. TURNED_ON_GPS offers the
        // system location settings, and its negative button turns auto location off. Any other
        // value shows nothing.
        when (showAlertType) {
            SHOW_ALERT_TYPE_NOTIFY ->
                warningDialog.builder.let {
                    it.title = requireContext().getString(R.string.pitch_accept_title)
                    it.description = requireContext().getString(R.string.pitch_accept_positive)
                    it.negativeText = getString(R.string.notTurnOn_TextLable)
                    it.positiveListener = PermissionResultListener { requestLocationPermission() }
                    it.positiveText = getString(R.string.notification_button_description)
                    it.show()
                }

            SHOW_ALERT_TYPE_TURNED_ON_GPS -> {
                infoDialog.builder.let {
                    it.title = requireContext().getString(2131953064)
                    it.description = requireContext().getString(R.string.turnOnGPS_AlertLable)
                    it.positiveText = getString(R.string.turnOn_title)
                    it.positiveListener = PermissionResultListener { manageTurnOnGPS() }
                    it.negativeText = getString(2131954099)
                    it.negativeListener = PermissionDenyListener { diActiveLocationFinder() }
                    it.show()
                }
            }
        }
    }

    private fun showMessageOfLunarUpdate(message: String) {
        // Posts the toast to the UI thread, whatever thread calls this; if the fragment has no
        // activity, the message is dropped.
        activity?.runOnUiThread {
            showToast(message)
        }
    }

    private fun showMyDialog() {
        dismissMyDialog()
        progressMyDialog = ProgressDialog(mContext)
        progressMyDialog!!.show()
    }

    private fun showToast(toastMessage: String) {

        // Uses a custom toast layout, and the message is parsed as HTML so markup in the string
        // resources is rendered.
        val mToast = Toast(mContext)
        val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val mView = layoutInflater!!.inflate(R.layout.amu_message_layout, null)
        val textToast = mView.findViewById<TextView>(R.id.id_description_message)
        mToast.duration = Toast.LENGTH_LONG
        textToast.text = Html.fromHtml(toastMessage)
        mToast.view = mView
        mToast.show()

    }

    private fun updateLocation() {

        // Works only while auto location is enabled; the updater is tied to this fragment's
        // lifecycle.
        if (Preferences.getInstance(mContext).isAutoLocationEnabled()) {
            val locationUpdater = AutomaticLocationUpdater(context)
            lifecycle.addObserver(locationUpdater)
            locationUpdater.updateLocation()
        }
    }

    /**
     * When off, this starts the enable chain with an explanation dialog; when on, it turns the
     * feature off at once, with no confirmation.
     */
    fun manageActivationLocationFinderFromLayoutClicked() {
        if (!getPreference().isAutoLocationEnabled()) {
            showAlertType = SHOW_ALERT_TYPE_NOTIFY
            showAutoLocationAlertDialog()

        } else {
            diActiveLocationFinder()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location settings request is handled. The result code is ignored and the GPS
        // provider state is read again: on activates, off deactivates.
        if (requestCode == GPS_TURN_OFF) {
            val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gps_enabled) {
                activeLocationFinder()
            } else {
                diActiveLocationFinder()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.setting_city_ll_fullCity -> manageSelectCity()
            R.id.setting_city_ll_dayLightSaving -> manageDSTClick()
            R.id.setting_city_btn_correctDateTime -> CheckTimeAndDateCorrectness()
            R.id.setting_city_btn_registerLunarDate -> manageLunarDate()
            R.id.autoLocationRL -> manageActivationLocationFinderFromLayoutClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // currView is reused across calls, so inflation and setup run only once per fragment
        // instance.
        if (currView == null) {
            binding = SettingCityTimeBinding.inflate(layoutInflater)
            setLayoutView(binding, R.layout.setting_city_and_time_layout, "")
            setupView()
        }

        return currView
    }

    /**
     * Denial turns the feature off, then shows infoDialog as it is currently set up.
     */
    override fun onPermissionLocationDeny() {
        diActiveLocationFinder()
        infoDialog.show()
    }

    override fun onPermissionLocationGranted() {

        val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // With permission granted, an enabled GPS provider activates at once; otherwise the user
        // is asked to turn GPS on.
        if (gps_enabled) {
            activeLocationFinder()
        } else {
            showAlertType = SHOW_ALERT_TYPE_TURNED_ON_GPS
            showAutoLocationAlertDialog()
        }

    }

    override fun onResultLunarDate(isSuccess: Boolean, isServerError: Boolean) {
        // The progress dialog is closed first. Success, server failure and other failures each map
        // to their own message.
        dismissMyDialog()
        if (!isSuccess) {
            if (isServerError) {
                showMessageOfLunarUpdate(mContext.getString(R.string.errorUpdateLunar))
            } else {
                showMessageOfLunarUpdate(mContext.getString(R.string.errorUpdateLunarNetwork))
            }
        } else {
            showMessageOfLunarUpdate(mContext.getString(R.string.successfulUpdateLunar))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a city picked through CitySelector is reflected when the screen
        // returns.
        manageDayLightSavingTimeWithLocation()
    }

    fun showAlertErrorCon(errorCode: TaskType) {
        val dialog: SelectInternetDialog = SelectInternetDialog.newInstance()
        dialog.setListener(this)
        dialog.prepare(errorCode)
        // Shown with this fragment's tag through the child fragment manager.
        dialog.show(childFragmentManager, tag)
    }

    private fun getCityType(cityTypeId: Int): String {
        return getDaylightSavingTime().findCityType(cityTypeId)
    }

    private fun getCityTypeInDB(): Int {
        return getPreference().getCityTypeId()
    }

    private fun getDescriptionDST(): String {
        return getString(R.string.canDefineDST_TextLable)
    }

    private fun getPreference(): Preferences {
        return Preferences.getInstance(this.context)
    }

    private fun manageSelectCity() {
        // The selected city is read back in onResume through manageDayLightSavingTimeWithLocation.
        CitySelector.getInstance().open(this.context)
    }

    private fun manageShowMessage() {
        showToast(getString(R.string.react_auto_dst))
    }

    private fun manageTurnOnGPS() {
        val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Whatever the user does in settings, control returns to onActivityResult with
        // GPS_TURN_OFF.
        startActivityForResult(callGPSSettingIntent, GPS_TURN_OFF)
    }

    private fun setCheckDSTCheckBox(isCheck: Boolean) {
        dstCheckBox.isChecked = isCheck
    }

    private fun setEnableDSTCheckBox(enable:Boolean){
        dstCheckBox.isEnabled=enable
    }

    private fun setStatusOfAutoLocation(enable: Boolean) {
        // Only the checkbox is updated; the stored preference is changed by the callers.
        binding.autoLocationCheckBox.isChecked = enable
    }

    private fun showDescriptionDST() {
        dstDescriptionTextView.text = getDescriptionDST()
    }
}
