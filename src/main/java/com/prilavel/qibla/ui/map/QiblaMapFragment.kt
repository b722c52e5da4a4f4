/*
 * Shows an osmdroid map with a geodesic line and markers between the user and the mekkahMarker
 * point, or an error screen when a location, GPS, permission or network check fails. setupView
 * attaches the retry listener and two LiveData observers, then asks the view model to
 * manageQiblaMapState. Each QiblaMapUiState is handed to MapResultHandler, and each MarkersUiState
 * redraws the line and markers. handleErrors either shows the error screen with a retry action
 * chosen by the error type, or sets up the map and requests a location. Permission flows subscribe
 * to EventChannel through one shared disposable, and a flag consumed in onResume tracks the trip
 * to the GPS settings.
 */
package com.prilavel.qibla.ui.map

import unnamed.Analytics2
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.hardware.GeomagneticField
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import unnamed.MainApplication2
import com.bumptech.glide.Glide
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentQiblaMapBinding
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular
import com.prilavel.permission.SettingPermissionActivity
import unnamed.LocationHelper2
import app.ui.MapResultHandler
import app.ui.QiblaLocationListener


import dagger.hilt.android.AndroidEntryPoint

import app.errorui.CoarseLocationErrorUiBuilder
import app.errorui.DefaultDialogConfigProvider
import app.errorui.DialogConfigProvider
import app.errorui.ErrorUiState
import app.errorui.GpsDisabledErrorUiBuilder
import app.errorui.LocationPermissionErrorUiBuilder
import app.errorui.NetworkErrorUiBuilder

import app.multi.EventChannel

import java.io.File
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.google.android.gms.maps.model.LatLng

import app.qibla.map.MarkersUiState
import app.qibla.map.QiblaMapUiState

import app.data.TaggedValue

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayManager
import org.osmdroid.views.overlay.Polyline

import app.permission2.PermissionIntentBuilder

import app.model3.StateHolder

import app.location.permission.LocationPermission2

import io.reactivex.disposables.Disposable

import app.location3.AppSettings

import app.support.AppUtils

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible

/**
 * Shows a map and son drowning a straight line from user to kaabh
 * go to setting gps when gps is disable with a button
 * show error if there is problem with gps  or there is not coarse or fine permission and network
 */

@AndroidEntryPoint
class QiblaMapFragment : Hilt_QiblaMapFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_qibla_map

    @Inject
    lateinit var preference: AppSettings

    /**
     * Built on first use, so requireActivity is only called once the fragment is attached.
     * getLocationListener runs just once, so one QiblaLocationListener serves every later request.
     */
    private val locationManager by lazy {
        LocationHelper2(requireActivity(), getLocationListener())
    }

    /**
     * Assigned only in addMapControllers; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentLatLng: LatLng

    /**
     * Set when the GPS error button opens the system location settings. onResume reads it once on
     * return and clears it.
     */
    private var isUserGoToGpsSetting = false

    /**
     * A single slot shared by both EventChannel subscriptions. Subscribing to either channel
     * disposes whatever is held here first, so only one subscription is live at a time.
     */
    private var disposable: Disposable? = null

    /**
     * Listeners
     */

    fun getLocationListener(): QiblaLocationListener {
        return QiblaLocationListener(this)
    }

    /**
     * observers
     */

    private fun observeQiblaInitialState() {
        val quibs = viewModel.qiblaMapUiState
        // The state carries only an error: with one the error screen is shown, without one the
        // error screen goes and the map is set up (the compiled observer, MapResultHandler).
        quibs.observe(viewLifecycleOwner, Observer { data ->
            data?.let { model -> MapResultHandler(this, 1).invoke(model) }
        })
    }

    private fun observeMapMarkers() {
        val maps = viewModel.qiblaMarkerUiState
        // A null emission is ignored, so the markers already on the map stay in place.
        maps.observe(viewLifecycleOwner, Observer { data ->
            data?.let { model ->
                setMarkers(model)
            }
        })
    }


    private fun observerGetSettingPermission() {
        // Without this call, replacing the field would leave the previous subscription running
        // with no handle to dispose it.
        disposeObserver()
        disposable = EventChannel.getDefault().subscribe { onSettingPermissionResult(it) }
    }

    private fun observePermissionGranted() {
        disposeObserver()
        disposable = EventChannel.getSecondary().subscribe { onPermissionResult(it) }
    }

    /**
     * Handle Results
     */
    fun onPermissionResult(it: StateHolder) {
        // location permissions requested by this page were granted
        if (it.count == 500 && it.enabled) {
            // 500 matches the requestCode used by getLocationPermission and
            // requestFineAndCoarseLocationPermission. The subscription is dropped only after a
            // grant, so a denial keeps listening.
            viewModel.manageQiblaMapState()
            disposeObserver()
        }
    }

    fun onSettingPermissionResult(generalObserverModel: TaggedValue) {
        // Any result labelled "denied" ends the subscription. The map state is refreshed only when
        // the key is "granted", as SettingPermissionActivity posts it.
        if (generalObserverModel.label == "denied") {
            if (generalObserverModel.key == "granted") {
                viewModel.manageQiblaMapState()
            }
            disposeObserver()
        }
    }

    private fun disposeObserver() {
        // Repeated calls do nothing once the subscription is disposed. The field keeps the old
        // reference until the next subscribe replaces it.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Requests of QiblaLocationListener
     */

    private fun getUserLocation() {
        locationManager.requestLocation(100)
    }

    private fun addDelayForOkButtonClickable(button: MaterialButtonRegular) {
        // Launched in lifecycleScope, so the coroutine is cancelled with the fragment. The button
        // stays unclickable for TIME_ANIMATION_MAP (3000 ms), the same length as the zoom
        // animation in addMapControllers.
        lifecycleScope.launch {
            button.isClickable = false
            delay(TIME_ANIMATION_MAP)
            button.isClickable = true
        }
    }


    /**
     * base map & marker
     */


    private fun addLineFromUserLocationToKabaa(kaabaPoint: GeoPoint, currentLocPoint: GeoPoint) {
        val polyLine = Polyline()
        // Width is in pixels and the colour comes from a resource.
        polyLine.outlinePaint.strokeWidth = 10f
        polyLine.outlinePaint.color =
            ContextCompat.getColor(mContext, R.color.Map_LineToQIBLA)
        val points = listOf(
            currentLocPoint,
            kaabaPoint
        )
        polyLine.setPoints(points)
        // Geodesic mode draws the great-circle path between the two points rather than a straight
        // screen line, so the line curves on the Mercator map.
        polyLine.isGeodesic = true

        val mapOverlays: OverlayManager = binding.mapView.overlayManager
        // The line always sits at index 0 so that markers added later are drawn above it. Only an
        // existing Polyline at that index is removed, so repeated calls replace the line instead
        // of stacking new ones.
        if (mapOverlays.size > 0 && mapOverlays[0] is Polyline) mapOverlays.removeAt(0)
        mapOverlays.add(0, polyLine)
    }

    private fun setMapSettings() {
        binding.apply {
            mapView.controller.setZoom(zoomLevel)
            // MAPNIK tiles are fetched over the network, which setUseDataConnection(true) allows.
            // They are also cached under the paths set in configureOsmdroid.
            mapView.setTileSource(TileSourceFactory.MAPNIK)
            mapView.setMultiTouchControls(true)
            mapView.isClickable = false
            mapView.setUseDataConnection(true)

            // Returning true consumes every touch before the map handles it, so the map does not
            // pan or zoom by gesture even though multi-touch is enabled. Only a click is reported.
            mapView.setOnTouchListener { view, motionEvent ->
                mapView.performClick()
                true
            }

            tvPoweredBy.visibility = View.VISIBLE

        }
    }

    /**
     * for watching live location change user can zoom map to user location
     */
    fun addMapControllers(location: Location) {
        // Public so that code outside this class can feed it a fix. It stores the position,
        // centres the map there and zooms in one level with a 3000 ms animation.
        val cerLatitude = location.latitude
        val currentLongitude = location.longitude
        currentLatLng = LatLng(cerLatitude, currentLongitude)
        val mapController = binding.mapView.controller
        mapController.setCenter(
            GeoPoint(currentLatLng.latitude, currentLatLng.longitude)
        )
        mapController.zoomIn(TIME_ANIMATION_MAP)
    }

    fun setMarkers(markers: MarkersUiState) {
        // remove all markers and show new markers
        removeAllMarkers()
        val kabaaPoint = markers.mekkahMarker.point
        val currentLocPoint = markers.userMarker.point
        addLineFromUserLocationToKabaa(kabaaPoint, currentLocPoint) // this marker must be at first

        // add markers
        markers.zoneMarker.also {
            addMarker(it.point, it.icon)
        }
        markers.qiblaMarker.also {
            addMarker(it.point, it.icon,it.rotation)
        }
        markers.userMarker.also {
            addMarker(it.point, it.icon)
        }
        markers.persianGolfMarker.also {
            addMarker(it.point, it.icon)
        }
    }

    /**
     * k is a rotation in degrees. A value of exactly 0.0 uses the drawable as is, and any other
     * value goes through rotateIcon.
     */
    private fun addMarker(point: GeoPoint, @DrawableRes icon: Int, k: Double = 0.0) {
        val marker = Marker(binding.mapView)
        marker.position = point
        // Centre anchoring puts the middle of the icon on the point, which keeps rotated icons
        // centred.
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        // With no info window, tapping a marker opens no bubble.
        marker.infoWindow = null
        if (k != 0.0) {
            rotateIcon(icon, k)
            marker.icon = rotateIcon(icon, k)
        } else {
            marker.icon = ContextCompat.getDrawable(mContext, icon)
        }
        binding.mapView.overlays.add(marker)
    }

    private fun rotateIcon(icon: Int, k: Double): BitmapDrawable {
        // The resource is decoded to a bitmap so a matrix can rotate it. The rotated result is a
        // new bitmap rather than a view rotation.
        val img = BitmapFactory.decodeResource(resources, icon)
        val matrix = Matrix()
        matrix.postRotate(k.toFloat())
        // createBitmap grows the output to the rotated bounding box, and filtering smooths the
        // edges. For example, a 40×60 icon at k = 90 becomes 60×40, and at 45 degrees it becomes
        // about 71×71.
        val rotated =
            Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        return BitmapDrawable(resources, rotated)
    }

    private fun removeAllMarkers() {
        // copy the markers first so removing them does not skip elements of the live list
        binding.mapView.overlays.filterIsInstance<Marker>().forEach {
            binding.mapView.overlays.remove(it)
        }
    }

    private fun makeFolderPathForOSM(path: File, folderName: String): File {
        val folderPath = File(path, folderName)
        // The mkdirs result is not checked; the File is returned whether or not the folder exists.
        if (!folderPath.exists()) {
            folderPath.mkdirs()
        }
        return folderPath
    }

    private fun configureOsmdroid() {
        val config = Configuration.getInstance()

        // Sent as the User-Agent header on tile requests.
        config.userAgentValue = "com.prilavel.badesaba"

        // On API 29 and above, both the base path and the tile cache are placed under the app's
        // internal filesDir, as filesDir/osmdroid and filesDir/osmdroid/tiles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val dirFile = requireContext().filesDir
            config.osmdroidBasePath = makeFolderPathForOSM(
                dirFile,
                OSMDROID_BASE_PATH_FILE_NAME
            )
            config.osmdroidTileCache = makeFolderPathForOSM(
                config.osmdroidBasePath, OSMDROID_TILE_CACHE_PATH_FILE_NAME
            )
        }

        // Loads the remaining osmdroid settings from the default shared preferences of the
        // application context.
        config.load(
            MainApplication2.getAppContext(),
            PreferenceManager.getDefaultSharedPreferences(MainApplication2.getAppContext())
        )
    }

    /**
     * initListeners
     */

    private fun initListeners() {
        binding.apply {
            btnRetryGetLocation.setOnClickListener {
                onRetryClick()
            }
        }
    }

    private fun initObservers() {
        observeQiblaInitialState()
        observeMapMarkers()
    }

    /**
     * Retries
     */
    private fun onRetryClick() {

        // The last argument passes no extra parameters to the click event.
        Analytics2.logClickEvent(PAGE_NAME, RECHECK_BUTTON, null)

        // The result arrives through the qiblaMapUiState observer, not as a return value.
        viewModel.manageQiblaMapState()
        binding.apply {
            addDelayForOkButtonClickable(btnRetryGetLocation)
        }
    }

    /**
     * configuration change and life cycles
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        // Runs only when the activity handles configuration changes itself rather than being
        // recreated.
        super.onConfigurationChanged(newConfig)

        val orientation = newConfig.orientation

        // Other values, such as ORIENTATION_UNDEFINED, do not trigger a reload.
        if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE ||
            orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
        ) {
            reloadMapAfterZoomFinish()
        }
    }

    /**
     * Waits 3000 + 500 = 3500 ms for any zoom animation to end, then invalidates the map 6 times
     * at 500 ms steps, at 3.5, 4.0 … 6.0 seconds. This gives tiles for the new size repeated
     * chances to redraw.
     */
    private fun reloadMapAfterZoomFinish() = lifecycleScope.launch {
        delay(TIME_ANIMATION_MAP + ADDITIONAL_TIME_TO_ZOOM_ANIMATION_FOR_DELAY)
        repeat(CHANGING_ORIENTATION_MAP_RELOAD_TIMES) {
            binding.mapView.invalidate()
            delay(CHANGING_ORIENTATION_MAP_RELOAD_DELAY_TIME)
        }
    }

    /**
     * Views
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the fragment's view is created, so the MapView in the layout starts with
        // this configuration.
        configureOsmdroid()
    }

    override fun setupView() {
        initListeners()
        initObservers()
        // Observers are attached before this call, so the first state emission is handled.
        viewModel.manageQiblaMapState()
    }


    /**
     * Errors
     */

    fun handleErrors(uiState: QiblaMapUiState) {
        // The five listed error types show the error screen and bind the retry action. Every other
        // value, including a null error, hides the error screen and rebuilds the map, which
        // requests a new location each time.
        uiState.let { err ->
            when (err.error) {
                is DefaultDialogConfigProvider,
                is NetworkErrorUiBuilder,
                is GpsDisabledErrorUiBuilder,
                is LocationPermissionErrorUiBuilder,
                is CoarseLocationErrorUiBuilder,
                -> {
                    showErrorScreen(err.error.dialogConfig)
                    handleErrorButtonListeners(err.error)
                }

                else -> {
                    // when code come to this part ,this mean permission is granted or in
                    // GoToGpsSetting and listener called and error wilson gone and we need
                    // drawMap
                    hideErrorScreen()
                    setupMapView() // because after back from gps setting we need to draw map
                }
            }
        }
    }

    fun hideErrorScreen() {
        binding.apply {
            // btnRetryGetLocation is left alone here. showHelpText and showWaitingForUserLocation
            // set its visibility.
            tvDescription.setVisible()
            mapView.setVisible()
            includeLayoutDisplayError.root.setGone()
        }
    }

    private fun showErrorScreen(errorState: ErrorUiState) =
        binding.run {
            tvDescription.setGone()
            btnRetryGetLocation.setGone()
            mapView.setGone()
            includeLayoutDisplayError.run {
                root.setVisible()
                // The message resource may contain HTML markup, which is rendered in compact mode.
                tvErrorMessage.text = HtmlCompat.fromHtml(
                    getString(errorState.errorMessageId),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // An empty button text hides the retry button entirely.
                btnRetry.isVisible = errorState.buttonText.isNotEmpty()
                btnRetry.text = errorState.buttonText

                // Glide ties the image load to the activity lifecycle.
                Glide.with(requireActivity())
                    .load(errorState.errorImageId)
                    .into(ivErrorImage)
            }
        }


    private fun handleErrorButtonListeners(dialogConfig: DialogConfigProvider) {
        binding.apply {
            // The listener is replaced on every error display and captures that error type. A
            // DefaultDialogConfigProvider has no branch, so tapping does nothing for it.
            includeLayoutDisplayError.btnRetry.setOnClickListener {
                when (dialogConfig) {
                    is NetworkErrorUiBuilder -> {
                        viewModel.manageQiblaMapState()
                    }
                    is LocationPermissionErrorUiBuilder -> {
                        getLocationPermission()
                    }
                    is CoarseLocationErrorUiBuilder -> {
                        upgradeCoarseToFineLocationPermission()
                    }
                    is GpsDisabledErrorUiBuilder -> {
                        goToGPSSetting()
                        // The flag is set after startActivity, and it is consumed in onResume when
                        // the user returns.
                        isUserGoToGpsSetting = true
                    }
                }
            }
        }
    }


    /**
     * Method Helpers
     */

    private fun getLocationPermission() {
        // Subscribing before the request is shown keeps the result event from being missed.
        observePermissionGranted()

        PermissionIntentBuilder().apply {
            context = requireContext()
            permissions = AppUtils.getLocationPermissions(true)
            // Must stay 500, since onPermissionResult acts only on count 500.
            requestCode = 500
            neverAskAgain = getString(R.string.permission_never_ask_again_btn_text)
            setNeverAskDialog(getString(R.string.permission_dialog_title), getString(R.string.goSettingBtnTitle))
        }.apply {
            show()
        }
    }

    fun showHelpText() {
        binding.apply {
            // The string is trimmed before HTML parsing so surrounding whitespace does not show.
            tvDescription.text = HtmlCompat.fromHtml(
                getString(R.string.permission_message_map_location).trim(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            btnRetryGetLocation.setVisible()
        }
    }

    private fun showWaitingForUserLocation() {
        binding.apply {
            tvDescription.text = getString(R.string.message_waiting_user_location)
            btnRetryGetLocation.setGone()
        }
    }

    fun setupMapView() {
        // Map settings apply before the location request so the first fix lands on a configured
        // map.
        setMapSettings()
        showWaitingForUserLocation() // when come here we send a listener to location manager
        getUserLocation()
    }

    private fun goToGPSSetting() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun upgradeCoarseToFineLocationPermission() {
        // If the system would show a rationale, or the app has asked before, the user is sent to
        // the settings guidance screen. Otherwise this is a first request, and it goes straight to
        // the system dialog.
        if (shouldShowLocationRequestPermissionRationale() || isLocationPermissionRequestedBefore()) {
            showLocationPermissionBottomSheet()
        } else {
            requestFineAndCoarseLocationPermission()
        }
    }

    private fun shouldShowLocationRequestPermissionRationale(): Boolean {
        // Starting from true and using && means the result is true only when a rationale applies
        // to both fine and coarse location. When fine is false, coarse is not checked.
        var result = true
        result = result && ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        result = result && ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return result
    }

    private fun showLocationPermissionBottomSheet() {
        // Subscribes to the default channel before launching the activity, so that its result
        // reaches onSettingPermissionResult.
        observerGetSettingPermission()

        // show which permission is needed fine or coars when both are needed
        // we don't access background location means user must upgrade his decision
        // from coarse to fine
        val context = mContext
        val guidanceTitle = getString(R.string.permissionShowLocationQiblaMapBottomSheetTitle)
        val descriptionTitle = getString(R.string.permissionShowLocationQiblaMapBottomSheetMessage)
        val language = Locale.getDefault().language
        // The language code is compared ignoring case; only "fa" selects the right-to-left
        // animation.
        val gifId = if (language.equals("fa", true)) {
            R.drawable.gif_upgrade_location_rtl
        } else {
            R.drawable.gif_upgrade_location
        }
        val permission = LocationPermission2.FINE_LOCATION
        val buttonText = getString(R.string.goSettingBtnTitle)
        // When mContext is null nothing is launched. Exceptions from starting the activity are
        // only printed.
        if (context != null) {
            try {
                val intent = Intent(context, SettingPermissionActivity::class.java)
                val bundle = Bundle()
                bundle.putString("guidanceTitle", guidanceTitle)
                bundle.putString("descriptionTitle", descriptionTitle)
                bundle.putString("deniedMessage", "")
                bundle.putInt("gifId", gifId)
                bundle.putString("actionSetting", Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The enum constant's name is passed as the permission key.
                bundle.putString("permission", permission.name)
                bundle.putString("buttonText", buttonText)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun isLocationPermissionRequestedBefore(): Boolean {
        // Defaults to false, so the first request goes through the system dialog.
        return preference.prefs.getBoolean("location_permission_requested", false)
    }

    private fun requestFineAndCoarseLocationPermission() {
        // Below API 23 there are no runtime permissions, and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // saving SharedPreference indicate that location permission request is sent
            // after this method call user has two choices either have Fine permission
            // or still Denied and has Coarse Permission
            preference.prefs.edit {
                // Written before the request, so any later call takes the settings bottom sheet
                // path, whatever the user answers.
                putBoolean("location_permission_requested", true)
            }
            // both permission Fine and Coarse are necessary to be sent to code I don't know why
            // Under the code the location request of getLocationPermission uses (500), which
            // onPermissionResult answers.
            ActivityCompat.requestPermissions(
                requireActivity(),
                AppUtils.getLocationPermissions(true),
                500
            )
        }
    }

    /**
     * Helpers
     */

    fun getCircleDrawableHeight(): Int {
        // Returns 0 when the drawable cannot be loaded.
        return ContextCompat.getDrawable(mContext, R.drawable.bg_circle_qibla_map)?.intrinsicHeight ?: 0
    }

    fun updateGeomagneticField(location: Location): GeomagneticField {
        // Altitude is in metres and time in milliseconds since the epoch, converted to floats as
        // the constructor requires.
        return GeomagneticField(
            location.latitude.toFloat(), location.longitude.toFloat(),
            location.altitude.toFloat(), location.time
        )
    }



    override fun getBindView(): FragmentQiblaMapBinding {
        // A new binding is inflated on each call and stored in _binding, which the binding getter
        // then reads.
        _binding = FragmentQiblaMapBinding.inflate(layoutInflater)
        return binding
    }

    override fun onResume() {
        super.onResume()
        // when user goes to setting for gps we need to do some ui and logic when he comes back
        if (isUserGoToGpsSetting) {
            getUserLocation()
            isUserGoToGpsSetting = false
        }
        // Runs on every resume, so the screen re-checks permission, GPS and network whenever it
        // returns to the foreground.
        viewModel.manageQiblaMapState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any permission subscription still pending when the fragment is destroyed.
        disposeObserver()
    }

    private var _binding: FragmentQiblaMapBinding? = null
    /**
     * Throws NullPointerException if read before getBindView has assigned _binding.
     */
    val binding get() = _binding!!


    /**
     * Scoped to this fragment, so the view model lives as long as the fragment instance.
     */
    val viewModel: QiblaMapViewModel by viewModels()

    companion object {
        // Used by reloadMapAfterZoomFinish to set the number of invalidations and the gap between
        // them.
        private const val CHANGING_ORIENTATION_MAP_RELOAD_TIMES = 6
        private const val CHANGING_ORIENTATION_MAP_RELOAD_DELAY_TIME = 500L
        private const val ADDITIONAL_TIME_TO_ZOOM_ANIMATION_FOR_DELAY = 500L
        // The length of the zoom animation in milliseconds, also used as the retry button's
        // disabled period.
        private const val TIME_ANIMATION_MAP: Long = 3000
        // The initial zoom set in setMapSettings; addMapControllers later zooms in one level from
        // there.
        private const val zoomLevel = 17.5

        // Folder names under filesDir, used only on API 29 and above.
        private const val OSMDROID_BASE_PATH_FILE_NAME = "osmdroid"
        private const val OSMDROID_TILE_CACHE_PATH_FILE_NAME = "tiles"

        // logClick
        private const val PAGE_NAME = "qibla"
        private const val RECHECK_BUTTON = "retryButton"
    }

}
