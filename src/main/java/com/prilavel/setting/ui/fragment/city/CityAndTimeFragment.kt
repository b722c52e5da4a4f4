/*
 * A settings screen that lets the user pick a city, switch automatic location on or off, see or
 * set daylight saving time, refresh the lunar calendar and check the device time. onCreateView
 * inflates and wires the view only once, and later calls return the same currView. Every tap
 * passes through onClick to one handler. Turning auto location on follows a chain: a notify
 * dialog, its callback, the location permission request, a GPS check, and maybe the system
 * location settings screen with its result. The daylight saving row is rebuilt on every onResume
 * from the stored city type, and that sets isAutoChangeDst, which decides whether a tap toggles
 * the setting or only shows a toast.
 */
package com.prilavel.setting.ui.fragment.city

import analytics.ScreenTracker
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import androidx.fragment.app.FragmentManager
import app.calendar2.PackageInstallChecker
import app.calendar2.showSelectCity
import com.google.gson.Gson
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SettingCityTimeBinding
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.setting.util.autolocation.AutomaticLocationUpdater
import com.prilavel.setting.util.autolocation.LocationPermission
import com.prilavel.setting.util.autolocation.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import app.data.TaggedValue
import dialog.InfoDialog
import dialog.WarningDialog
import app.multi.EventChannel
import javax.inject.Inject
import app.lunar.LunarCalendarUpdater
import network.NetworkUtils
import app.notification4.WidgetUpdater
import app.dialog.LoadingDialog
import app.location3.AppSettings
import app.summertime.SummerTimeConfig
import app.task.TaskType
import app.ui.widget.ToolbarBackListener
import app.timesync.TimeSyncController
import app.timezone.SummerTimeResolver
import app.ui.widget.ToolbarBuilder

/**
 * Hilt injects the toolbar builder and both dialogs. The fragment is itself the click listener,
 * the no-internet dialog listener, the location permission listener and the lunar update listener.
 */
@AndroidEntryPoint
class CityAndTimeFragment : Hilt_CityAndTimeFragment(), View.OnClickListener, InternetDialogListener,
    PermissionListener, LunarCalendarUpdater.Listener {

    /**
     * Set only on the first onCreateView; findView and setStatusOfAutoLocation reach its views
     * through it.
     */
    private lateinit var binding: SettingCityTimeBinding
    @Inject
    lateinit var builder: ToolbarBuilder
    @Inject
    lateinit var infoDialog : InfoDialog
    @Inject
    lateinit var warningDialog : WarningDialog

    /**
     * Non-null only while a loading dialog is on screen; showMyDialog and dismissMyDialog keep at
     * most one alive.
     */
    private var progressMyDialog: LoadingDialog? = null
    /**
     * Created lazily by getDaylightSavingTime and cached after that.
     */
    private var daylightSavingTime: SummerTimeResolver? = null
    /**
     * Chooses which dialog showAutoLocationAlertDialog builds. The initial 0 matches neither
     * constant, so every caller sets it just before the call.
     */
    private var showAlertType = 0
    private lateinit var dstCheckBox: CheckBox
    private lateinit var dstDescriptionTextView: TextView
    private lateinit var dtsTitleTextView: TextView
    /**
     * When true, the daylight saving setting follows the city and a tap only shows a toast. It
     * stays at its last value if the city type matches no branch in
     * manageDayLightSavingTimeWithLocation.
     */
    private var isAutoChangeDst: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Setup runs only while no view exists, so listeners and the toolbar are not wired a
        // second time when the view is requested again.
        if (!isCurrentViewInitialized()) {
            binding = SettingCityTimeBinding.inflate(layoutInflater)
            setLayoutView(binding, R.layout.setting_city_time)
            setupView()
        }
        return currView
    }

    private fun setupView() {
        ScreenTracker.trackScreen(49)
        setHeaderTitleAndBackIcon()
        findView()
        setOnclick()
    }

    private fun setHeaderTitleAndBackIcon() {
        builder.apply {
            setView(currView)
            title = getString(R.string.select_city_and_time)
            // Back goes through the companion's goBack, which ends in the activity's
            // onBackPressed.
            backListener = ToolbarBackListener { CityAndTimeFragment.goBack(this@CityAndTimeFragment) }
            build()
        }
    }

    private fun backPage() {
        activity?.onBackPressed()
    }

    private fun findView() {
        dstCheckBox = currView.findViewById(R.id.day_light_saving_time_checkBox)
        dstDescriptionTextView = currView.findViewById(R.id.Time_Summer_Details_tv)
        dtsTitleTextView = currView.findViewById(R.id.Time_Summer_tv)
        // The auto-location row is wired here and not in setOnclick. Its checkbox starts out
        // matching the stored flag.
        binding.autoLocationRL.setOnClickListener(this)
        setStatusOfAutoLocation(preference.isAutoLocationActive)
    }

    private fun setOnclick() {
        val clickFaceIds = intArrayOf(
            R.id.Select_City_RL,
            R.id.Time_Summer_RL,
            R.id.Date_Lunar_RL,
            R.id.Check_Date_Time_RL,
        )
        // Each of the four rows sends its clicks to onClick.
        for (i in clickFaceIds.indices) {
            val singleClickFaceId = clickFaceIds[i]
            currView.findViewById<View>(singleClickFaceId).setOnClickListener(this)
        }
    }

    private fun manageSelectCity() {
        PackageInstallChecker.showSelectCity(context, false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.autoLocationRL -> manageActivationLocationFinderFromLayoutClicked()
            R.id.Select_City_RL -> manageSelectCity()
            R.id.Time_Summer_RL -> manageDSTClick()
            R.id.Check_Date_Time_RL -> {
                CheckTimeAndDateCorrectness()
            }
            R.id.Date_Lunar_RL -> {
                manageLunarDate()
            }
        }
    }

    /**
     * Saves the choice as JSON of SummerTimeConfig under "summerTimeCheckBox". The amount is 1.0
     * when enabled and 0.0 when disabled. manageDSTForIranDefine later reads that amount back, so
     * saving 1.0 shows as checked and 0.0 as unchecked.
     */
    private fun enableDaylightSaving(shouldEnable: Boolean) {
        setCheckDSTCheckBox(shouldEnable)
        val value = if (shouldEnable) 1.0 else 0.0
        val settings = preference
        val json = Gson().toJson(SummerTimeConfig(value, shouldEnable))
        val editor: SharedPreferences.Editor = settings.prefs.edit()
        editor.putString("summerTimeCheckBox", json)
        // commit writes synchronously, so the stored value is in place before the update event
        // below is posted.
        editor.commit()
        EventChannel.getDefault().post(TaggedValue("oghatCard", "update"))
        WidgetUpdater.disableNotifications(context)
    }

    private fun manageDSTClick() {
        // Only user-defined cities in Iran let the user flip the setting; the other city types get
        // an explanatory toast instead.
        if (!isAutoChangeDst)
            enableDaylightSaving(!dstCheckBox.isChecked)
        else
            manageShowMessage()
    }

    private fun manageShowMessage() {
        showToast(getString(R.string.city_time_title_alert2))
    }

    private fun setCheckDSTCheckBox(shouldEnable: Boolean) {
        dstCheckBox.isChecked = shouldEnable
    }

    /**
     * Ends the loading dialog started by manageLunarDate and picks one of three messages: success,
     * failure with a connection, or failure without one.
     */
    override fun onResultLunarDate(isUpdated: Boolean, isNetConnected: Boolean) {
        dismissMyDialog()
        if (!isUpdated) {
            if (isNetConnected)
                showMessageOfLunarUpdate(mContext.getString(R.string.msg_update_fail))
            else
                showMessageOfLunarUpdate(mContext.getString(R.string.no_Connection_tehran_server))
        } else
            showMessageOfLunarUpdate(mContext.getString(R.string.msg_update_succsess))
    }

    private fun showMessageOfLunarUpdate(msg: String) {
        // The toast is posted to the UI thread; if the fragment has no activity, the message is
        // dropped.
        getActivity()?.runOnUiThread {
            showLunarMessageOnUiThread(msg)
        }
    }

    private fun showLunarMessageOnUiThread(msg: String) {
        showToast(msg)
    }

    private fun updateLocation() {
        // Nothing happens unless the stored auto-location flag is on. The updater observes this
        // fragment's lifecycle before it is started.
        if (AppSettings.getInstance(mContext).isAutoLocationActive) {
            val automaticLocationUpdater = AutomaticLocationUpdater(context)
            lifecycle.addObserver(automaticLocationUpdater)
            automaticLocationUpdater.updateLocation()
        }
    }

    override fun onCloseDialog() {}

    /**
     * Having the permission is not enough: auto location turns on only if the GPS provider is
     * enabled, otherwise the GPS dialog is shown.
     */
    override fun onPermissionLocationGranted() {
        val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
            activeLocationFinder()
        else {
            showAlertType = SHOW_ALERT_TYPE_TURNED_ON_GPS
            showAutoLocationAlertDialog()
        }
    }

    override fun onPermissionLocationDeny() {
        diActiveLocationFinder()
        infoDialog.show()
    }

    /**
     * Turning the feature on starts with the notify dialog, and the flag is set only after the
     * permission and GPS checks pass. Turning it off takes effect at once.
     */
    fun manageActivationLocationFinderFromLayoutClicked() {
        if (!preference.isAutoLocationActive) {
            showAlertType = SHOW_ALERT_TYPE_NOTIFY
            showAutoLocationAlertDialog()
        } else
            diActiveLocationFinder()
    }

    private fun disableAutoLocation(checked: Boolean) {
        diActiveLocationFinder()
    }

    /**
     * Saves the flag, updates the checkbox and starts a location update; updateLocation reads the
     * flag just saved.
     */
    private fun activeLocationFinder() {
        preference.setAutoLocationActive(true)
        setStatusOfAutoLocation(true)
        updateLocation()
    }

    private fun diActiveLocationFinder() {
        preference.setAutoLocationActive(false)
        setStatusOfAutoLocation(false)
    }

    private fun setStatusOfAutoLocation(status: Boolean) {
        binding.autoLocationCheckBox.isChecked = status
    }

    /**
     * The permission helper observes the lifecycle and reports back through
     * onPermissionLocationGranted or onPermissionLocationDeny.
     */
    private fun requestLocationPermissionFromAlert() {
        val permission = LocationPermission(mContext, this)
        lifecycle.addObserver(permission)
        permission.getLocationPermission()
    }

    override fun onRetryClickInDialogSelectInternet() {
        manageLunarDate()
    }

    /**
     * With a connection, a loading dialog is shown and the result arrives in onResultLunarDate.
     * Without one, the no-internet dialog appears, and its retry calls this method again.
     */
    private fun manageLunarDate() {
        if (NetworkUtils.isConnected(mContext)) {
            showMyDialog()
            LunarCalendarUpdater(mContext, this).updateLunarCalendar()
        } else {
            showAlertErrorCon(TaskType.SEND_INFO)
        }
    }

    /**
     * Shown in the child fragment manager, with this fragment as the listener that receives retry
     * and close events.
     */
    fun showAlertErrorCon(taskType: TaskType) {
        val fragmentManager: FragmentManager = childFragmentManager
        val errorCon = SelectInternetDialog.newInstance()
        errorCon.setListener(this)
        errorCon.prepare(taskType)
        errorCon.show(fragmentManager, this.tag)
    }

    private fun manageTurnOnGPS() {
        // Opens the system location settings; the return is handled in onActivityResult under the
        // GPS_TURN_OFF request code.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, GPS_TURN_OFF)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result code is ignored. The GPS provider is checked again directly: auto
            // location is turned on if GPS is enabled and off otherwise.
            GPS_TURN_OFF -> {
                val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    activeLocationFinder()
                else
                    diActiveLocationFinder()
            }
        }
    }

    /**
     * NOTIFY builds the warning dialog that offers to turn on auto location. TURNED_ON_GPS builds
     * the info dialog that offers the GPS settings. Each button is bound to a CityAndTimeCallback
     * carrying this fragment and a distinct code.
     */
    private fun showAutoLocationAlertDialog() {
        when (showAlertType) {
            SHOW_ALERT_TYPE_NOTIFY -> {
                warningDialog.builder.apply {
                    title = requireContext().getString(R.string.title_alert3)
                    message = requireContext().getString(R.string.msg_alert3)
                    positiveText = getString(R.string.active_auto_location_dialog)
                    positiveListener = CityAndTimeCallback(this@CityAndTimeFragment, 0)
                    negativeText = getString(R.string.noAnswer)
                    show()
                }
            }
            SHOW_ALERT_TYPE_TURNED_ON_GPS -> {
                infoDialog.builder.apply {
                    title = requireContext().getString(R.string.warning)
                    message = requireContext().getString(R.string.activeGPS)
                    negativeText = getString(R.string.noAnswer)
                    positiveListener = CityAndTimeCallback(this@CityAndTimeFragment, 1)

                    positiveText = getString(R.string.on_gps_dialog_Setting)
                    closeListener = CityAndTimeCallback(this@CityAndTimeFragment, 2)
                    show()
                }
            }
        }
    }

    /**
     * Runs on every resume, so a city chosen on another screen is reflected in the daylight saving
     * row.
     */
    override fun onResume() {
        super.onResume()
        manageDayLightSavingTimeWithLocation()
    }

    /**
     * Fetched on every access; requireContext throws if the fragment is not attached.
     */
    private val preference: AppSettings
        get() = AppSettings.getInstance(requireContext())

    private fun getCityTypeInDB(): Int {
        return preference.dbTypeCity
    }

    private fun getCityType(cityTypeInDB: Int): String {
        return getDaylightSavingTime().getCityType(cityTypeInDB)
    }

    /**
     * The resolver turns the stored city type into one of these keys; any other key leaves the row
     * unchanged.
     */
    private fun manageDayLightSavingTimeWithLocation() {
        val cityType = getCityType(getCityTypeInDB())
        when (cityType) {
            "userDefineCityInForeign", "foreignDbCity"
            -> ManageDSTForForeign()
            "iranDbCity" -> manageDSTForIran()
            "userDefineCityInIran" -> manageDSTForIranDefine()
        }
    }

    /**
     * Foreign cities follow the resolver: the checkbox is disabled, ticked when summer time is
     * currently in effect, and taps only show the toast.
     */
    private fun ManageDSTForForeign() {
        val isSummerTimeNow = getDaylightSavingTime().isSummerTimeNow()
        setEnableDSTCheckBox(false)
        setCheckDSTCheckBox(isSummerTimeNow)
        showDescriptionDST()
        changeTextColorDSTItem(true)
        isAutoChangeDst = true
    }

    private fun manageDSTForIran() {
        val isSummerTimeNow = getDaylightSavingTime().isSummerTimeNow()
        setEnableDSTCheckBox(false)
        setCheckDSTCheckBox(isSummerTimeNow)
        showDescriptionDST()
        changeTextColorDSTItem(true)
        isAutoChangeDst = true
    }

    private fun setEnableDSTCheckBox(enable: Boolean) {
        dstCheckBox.isEnabled = enable
    }

    /**
     * User-defined cities in Iran are set by hand: the checkbox is enabled and ticked when the
     * stored amount is not 0.0, for example 1.0 gives ticked and 0.0 gives unticked.
     */
    private fun manageDSTForIranDefine() {
        val isSummerTime =
            preference.summerTimeConfig.amount != 0.0
        setEnableDSTCheckBox(true)
        setCheckDSTCheckBox(isSummerTime)
        changeTextColorDSTItem(false)
        dstDescriptionTextView.text = getString(R.string.userDefinDSTDesc)
        isAutoChangeDst = false
    }

    private fun getDescriptionDST(): String {
        return getString(R.string.dstDesc)
    }

    private fun showDescriptionDST() {
        dstDescriptionTextView.text = getDescriptionDST()
    }

    /**
     * The automatic cases pass true and get the primary dark color. The manual case uses the
     * divider and description colors.
     */
    private fun changeTextColorDSTItem(isActive: Boolean) {
        if (isActive) {
            dstDescriptionTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            dtsTitleTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        } else {
            dtsTitleTextView.setTextColor(resources.getColor(R.color.divider_line))
            dstDescriptionTextView.setTextColor(resources.getColor(R.color.settingDescDefine))
        }
    }

    /**
     * Uses a custom toast layout. The text is parsed as HTML, so markup in the string resources
     * shows as formatting.
     */
    private fun showToast(text: String) {
        val toast = Toast(mContext)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val layout = inflater!!.inflate(R.layout.toast_custom_layout, null)
        val textView = layout.findViewById<TextView>(R.id.toast_message)
        toast.duration = Toast.LENGTH_LONG
        textView.text = Html.fromHtml(text)
        toast.view = layout
        toast.show()
    }

    private fun CheckTimeAndDateCorrectness() {
        TimeSyncController(requireActivity()).requestTime(true)
    }

    private fun dismissMyDialog() {
        progressMyDialog?.let {
            it.dismiss()
            progressMyDialog = null
        }
    }

    /**
     * Closes any earlier loading dialog first, so a second lunar request does not leave one
     * stranded.
     */
    private fun showMyDialog() {
        dismissMyDialog()
        progressMyDialog = LoadingDialog(mContext)
        progressMyDialog!!.show()
    }

    /**
     * Builds the resolver on first use and returns the same instance for the rest of the
     * fragment's life.
     */
    private fun getDaylightSavingTime(): SummerTimeResolver {
        if (daylightSavingTime == null)
            daylightSavingTime = SummerTimeResolver(mContext)
        return daylightSavingTime!!
    }

    /**
     * The two alert types are the values of showAlertType; GPS_TURN_OFF is the request code for
     * the location settings screen.
     */
    companion object {
        private const val SHOW_ALERT_TYPE_NOTIFY = 1
        private const val SHOW_ALERT_TYPE_TURNED_ON_GPS = 2
        private const val GPS_TURN_OFF = 6

        @JvmStatic
        fun newInstance(): Fragment = CityAndTimeFragment()

        // Static entry points used by the listener objects created in this fragment.
        @JvmStatic
        fun requestLocationPermission(cityAndTimeFragment: CityAndTimeFragment) {
            cityAndTimeFragment.requestLocationPermissionFromAlert()
        }

        @JvmStatic
        fun showLunarMessageOnUi(cityAndTimeFragment: CityAndTimeFragment, msg: String) {
            cityAndTimeFragment.showLunarMessageOnUiThread(msg)
        }

        @JvmStatic
        fun turnOnGps(cityAndTimeFragment: CityAndTimeFragment) {
            cityAndTimeFragment.manageTurnOnGPS()
        }

        @JvmStatic
        fun goBack(cityAndTimeFragment: CityAndTimeFragment) {
            cityAndTimeFragment.backPage()
        }

        @JvmStatic
        fun disableAutoLocationCallback(cityAndTimeFragment: CityAndTimeFragment, checked: Boolean) {
            cityAndTimeFragment.disableAutoLocation(checked)
        }
    }
}
