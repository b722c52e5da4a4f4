/*
 * Finds the device's coordinates and turns them into a city choice through a server lookup.
 * startLocating reads one fix from LocationTracker: a disabled provider shows an error dialog, an
 * invalid fix goes to LocationRequester, and a valid fix goes to searchCity or, offline, to a
 * background task. Replies pass through handleResponse and handleServerMessage to a city search
 * dialog, an error dialog or a DeferredSettingsAction on the UI thread. The step field picks the
 * progress dialog and what retryGetDataGPS repeats, while waiting gates whether a reply is
 * processed.
 */
package app.location

import com.prilavel.badesaba.R
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialog
import app.dialog.ProgressBackListener
import app.dialog.ProgressBarDialog
import unnamed.NewsApiRequest
import app.notification6.LocationTracker
import app.city.dialog.CitySearchDialog
import app.update4.ResponseListener
import gpsdialog.LocationCallback
import gpsdialog.LocationRequester
import com.prilavel.calendar.ui.activity.CalendarBackgroundTask
import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment
import dialog.InfoDialog
import dialog.PermissionResultListener
import network.NetworkUtils
import com.google.android.gms.maps.model.LatLng

/**
 * dialogManager and locationRequester must be assigned by the owner before startLocating can reach
 * showErrorDialog or the LOCATION_ERROR branch, since both are dereferenced with !!.
 */
class GpsLocator(val activity: FragmentActivity?) : ResponseListener, LocationCallback, ProgressBackListener {
    var dialogManager: InfoDialog? = null
    var progressDialog: ProgressBarDialog? = null
    var loadingDialog: LoadingDialog? = null
    val locationProvider: LocationTracker = LocationTracker(activity)
    var locationRequester: LocationRequester? = null
    /**
     * True from showProgress until hideProgress. handleResponse discards any reply that arrives
     * while it is false.
     */
    var waiting = false
    /**
     * Set at the start of startLocating, to (0, 0) first and then to the fix if the provider is
     * on. handleServerMessage reads it, so it must not run before startLocating.
     */
    lateinit var location: LatLng
    /**
     * Current phase: LOCATION_COORDINATE while getting a fix, LOCATION_CITIES for the offline city
     * path, and 0 before any call.
     */
    var step = 0
    var gpsRetry = false

    //for use city fragment
    var cityFragment: ShowCitysDefaultFragment? = null

    /**
     * hideProgress picks the dialog to dismiss from step, so the matching dismissal depends on
     * step being the same as when the dialog was shown.
     */
    fun showProgress() {
        hideProgress()
        if (step == LOCATION_CITIES) {
            progressDialog = ProgressBarDialog(activity)
            progressDialog?.title = activity!!.getString(R.string.app_name)
            progressDialog?.message = activity!!.getString(R.string.server_comuinication_mess)
            progressDialog?.listener = this
            progressDialog?.show2()
        } else {
            loadingDialog = LoadingDialog(activity)
            loadingDialog?.setMessage(activity!!.getString(R.string.server_comuinication_mess))
            loadingDialog?.show()
        }
        waiting = true
    }

    fun hideProgress() {
        if (step == LOCATION_CITIES) {
            if (progressDialog != null) {
                progressDialog!!.dismissDialog()
                progressDialog = null
            }
        } else {
            // also runs even when loadingDialog is null, so the field is always cleared.
            loadingDialog?.dismiss().also { loadingDialog = null }
        }
        waiting = false
    }

    fun showErrorDialog(whatError: Int, mess: String) {
        // dialogManager must be set before any error is shown. Only error 1 gets a callback on the
        // button: it opens the location settings.
        if (dialogManager!!.isShowing) dialogManager!!.dismiss()
        // One shared builder is reused, so each call overwrites the title, message and listener.
        // Clearing the listener for other codes stops an earlier error-1 settings action from
        // firing.
        val infoDialogParts = dialogManager!!.builder
        infoDialogParts.title = activity!!.getString(R.string.app_name)
        infoDialogParts.message = mess
        infoDialogParts.positiveText = activity.getString(R.string.accept)
        if (whatError == 1) infoDialogParts.positiveListener = PermissionResultListener { openLocationSettings() }
        else infoDialogParts.positiveListener = null
        infoDialogParts.show()
    }

    /**
     * The location settings screen, whose result comes back under request code 6. Without this
     * check, a device with no location settings screen would throw ActivityNotFoundException; the
     * toast is shown instead.
     */
    fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (intent.resolveActivity(activity!!.packageManager) != null) {
            activity.startActivityForResult(intent, 6)
        } else {
            Toast.makeText(activity, 2131953196, Toast.LENGTH_SHORT).show()
        }
    }

    fun startLocating() {
        step = LOCATION_COORDINATE
        locationProvider.requestLocation()
        // This starting value is always overwritten. A disabled provider gives LOCATION_PROVIDER;
        // an enabled one gives success or error depending on isValidCoordinate.
        var gpsStatus = LOCATION_SUCCESS
        location = LatLng(0.0, 0.0)
        if (locationProvider.providerEnabled) {
            // Get location coordinates
            val latitude = locationProvider.latitude
            val longitude = locationProvider.longitude
            location = LatLng(latitude, longitude)
            gpsStatus = if (LocationTracker.isValidCoordinate(latitude, longitude))
                LOCATION_SUCCESS else LOCATION_ERROR
        } else gpsStatus = LOCATION_PROVIDER
        // Updates stop right after one read, whatever the outcome, so each call uses a single fix.
        locationProvider.stopLocationUpdates()
        when (gpsStatus) {
            LOCATION_PROVIDER -> showErrorDialog(
                1,
                activity!!.getString(R.string.enebleGpsProvider)
            )

            LOCATION_ERROR -> {
                // The requester reports back through this object's callback overrides.
                locationRequester!!.callback = this
                locationRequester?.request()
            }

            LOCATION_SUCCESS -> {
                // Coordinates are sent as decimal strings, so 35.7 becomes "35.7".
                val latStr = "" + location.latitude
                val lonStr = "" + location.longitude
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    showProgress()
                    val dispatcherData = NewsApiRequest()
                    dispatcherData.searchCity(latStr, lonStr)
                    dispatcherData.listener = this
                } else {
                    // With no network, the city step runs in CalendarBackgroundTask. step is set
                    // first so that a retry reruns this task instead of locating again.
                    step = LOCATION_CITIES
                    CalendarBackgroundTask(this, 2).execute()
                }
            }
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------//
    //                                       process result city server and retry get data
    //----------------------------------------------------------------------------------------------------------------------------//
    override fun retryGetDataGPS() {
        // At step 0, before any startLocating, a retry does nothing.
        when (step) {
            LOCATION_COORDINATE -> startLocating()
            LOCATION_CITIES -> {
                step = LOCATION_CITIES
                CalendarBackgroundTask(this, 2).execute()
            }
        }
    }

    fun handleServerMessage(mResult: String) {
        val message = mResult.trim { it <= ' ' }
        if (message.equals(SERVER_KEYPOINT2, ignoreCase = true)) {
            // "%%" is the server's "no city here": inside Iran the city search dialog opens,
            // outside it error 3 explains why. (R8 had merged this into app.text.ActionRunnable,
            // kind 29.)
            if (activity != null) activity.runOnUiThread {
                // The box check uses the coordinates from the last startLocating.
                if (isInIran(location)) CitySearchDialog(activity, 2131558454).show()
                else showErrorDialog(3, activity.getString(2131953082))
            }
        } else if (message.isNotEmpty() && message.contains(SERVER_KEYPOINT)) {

            // Example: "12~~1" splits into ["12", "1"], giving result_id 12 and isDefault true;
            // any second field other than 1 gives false. A non-numeric or missing field throws,
            // and handleResponse catches it.
            val split: Array<String?> = message.split(SERVER_KEYPOINT.toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val isDefault = (split[1]!!.toInt() == 1)
            val result_id = split[0]!!.toInt()
            if (activity != null) activity.runOnUiThread(
                DeferredSettingsAction(
                    this,
                    result_id,
                    isDefault
                )
            )
        }
    }

    //------------------------------------------------------------------------------------------------------------------------//
    //                                                   Implement Interface
    //------------------------------------------------------------------------------------------------------------------------//
    override fun OnBackPressedProgressBarCustom() {
    }

    /**
     * Opens the same settings screen as openLocationSettings, returning under
     * RESULT_OK_GPS_SETTING, which is also 6.
     */
    override fun gotoGPSSetting() {
        val LocationStr = "android.settings.LOCATION_SOURCE_SETTINGS"
        val locationIntent = Intent(LocationStr)
        if (locationIntent.resolveActivity(activity!!.packageManager) != null) {
            activity.startActivityForResult(locationIntent, RESULT_OK_GPS_SETTING)
        } else {
            Toast.makeText(activity, R.string.gpsSetProvider, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResponse(respondStatus: Int, content: ByteArray?, url: String?) {
        handleResponse(respondStatus, content)
    }

    /**
     * Errors carry no content, so handleResponse only hides the progress dialog.
     */
    override fun onResponseError(errorNum: Int, version: String?) {
        handleResponse(errorNum, null)
    }

    fun handleResponse(respondStatus: Int, content: ByteArray?) {
        try {
            // Failed, empty or non-200 replies, and replies arriving while waiting is false, only
            // hide the progress dialog.
            if (!waiting || content == null || content.size <= 0 || respondStatus != SUCCESS_RESPONSE) {
                hideProgress()
                return
            }
            hideProgress()
            val mResult = String(content).trim { it <= ' ' }
            // Expected shape is "##status##payload", where the leading separator leaves split[0]
            // empty. Example: "##%%##12~~1" gives ["", "%%", "12~~1"] and passes "12~~1" on. Any
            // other status is shown as the text of error 5, and replies without the "##" prefix
            // are dropped.
            if (mResult.startsWith(SERVER_KEYPOINT3) && mResult.length > 2) {
                // dropLastWhile removes trailing empty fields, so "##%%##" yields only two entries
                // and split[2] throws, landing in the catch.
                val split: Array<String?> = mResult.split(SERVER_KEYPOINT3.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (!split[1].equals(SERVER_KEYPOINT2, ignoreCase = true)) {
                    if (activity != null) activity.runOnUiThread { showErrorDialog(5, split[1]!!) }
                } else handleServerMessage(split[2]!!)
            }
        } catch (e: Exception) {
            // Parse failures here and in handleServerMessage end in this catch, so a malformed
            // reply still hides the progress dialog.
            e.printStackTrace()
            hideProgress()
        }
    }

    companion object {
        /**
         * Values for step. The gpsStatus codes below reuse 1 and 2 with a separate meaning.
         */
        private const val LOCATION_COORDINATE = 1
        private const val LOCATION_CITIES = 2

        private const val LOCATION_PROVIDER = 1
        private const val LOCATION_ERROR = 2
        private const val LOCATION_SUCCESS = 3

        /**
         * Reply separators. split treats them as regex patterns, but none of these characters is
         * special, so they match literally.
         */
        private const val SERVER_KEYPOINT = "~~"
        private const val SERVER_KEYPOINT2 = "%%"
        private const val SERVER_KEYPOINT3 = "##"

        private const val SUCCESS_RESPONSE = 200
        private const val RESULT_OK_GPS_SETTING = 6

        @JvmStatic
        fun isInIran(location: LatLng): Boolean {
            // The clamps leave 25 and 40 unchanged, so the box is latitude 25 to 40 and longitude
            // 43 to 64, bounds included. Example: (35.7, 51.4) is inside, while (41.0, 51.4) is
            // outside.
            val minLat = Math.max(-90.0, Math.min(90.0, 25.0))
            val maxLat = Math.max(-90.0, Math.min(90.0, 40.0))
            val minLon = 43.0
            val maxLon = 64.0

            val lat = location.latitude
            val lon = location.longitude
            return (lat in minLat..maxLat) && (lon in minLon..maxLon)
        }
    }
}
