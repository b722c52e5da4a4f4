/*
 * Shows a map centred on the device position, with a geodesic line and flat markers pointing
 * toward a fixed target coordinate, and turns the camera bearing to follow the azimuth from the
 * rotation vector sensor. Startup runs from onCreateView through setupViews and manageShowView,
 * which check network and then location permission. Once both pass, the map is requested
 * asynchronously, and onMapReady configures it and, if GPS is on, uses the last known location or
 * asks for one fresh update. Each new location refreshes the geomagnetic field, the camera and the
 * overlays, and every camera move redraws the overlays. Error panels cover the map container and
 * send their retry button back to onRetryErrorClick, while permission results arrive over RxBus
 * under request code 500.
 */
package com.prilavel.telvano.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.prilavel.activity.TelvanoActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import errors.ErrorManager;
import errors.RetryListener;

import io.reactivex.disposables.Disposable;

import permissions.PermissionRequest;
import permissions.PermissionUtils;

import bus.RxBus;

import theme.ThemeUtils;

import help.HelpManager;

import events.PermissionEvent;

import io.reactivex.functions.Consumer;

import network.NetworkUtils;

import geometry.MapUtils;

import dialogs.OptionsDialog;

/**
 * Map page that draws a line and markers toward TELVANO_LATLNG from the device position and turns
 * the camera bearing with the rotation vector sensor.
 */
public class MapFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnCameraMoveListener
        , SensorEventListener, LocationSource, View.OnClickListener, RetryListener {

    public static final int DELAY_MILLIS = 2000;

    private static final String TAG = MapFragment.class.getName();

    /**
     * Zoom used by updateCamera. It is reset to DEFAULT_ZOOM there unless the my-location button
     * was clicked; in that case the zoom read from the camera in the location callback is kept.
     */
    private float zoomLevel = 16;

    private TextView ivSensors;

    /**
     * Fixed target, as latitude and longitude in degrees, that the blue line ends at and whose
     * heading sets the target marker's position and rotation.
     */
    final private static LatLng TELVANO_LATLNG = new LatLng(21.4225, 39.8262);
    /**
     * Fallback camera centre, used by updateCamera when no current LatLng is known yet.
     */
    final private static LatLng mDefaultLatLng = new LatLng(35.715298, 51.404343);


    /**
     * Set only in onLocationChanged. It stays null until the first fix, and setMarkers and
     * updateLocationUI draw nothing while it is null.
     */
    private LatLng mCurrentLatlng;
    /**
     * The polyline is added last of the five overlays, so setMarkers uses a non-null value here to
     * mean that every overlay exists and can be removed.
     */
    private Polyline lineTelvano;
    /**
     * Read from the arguments in onCreate; manageShowActionBar indexes this array with currID to
     * decide whether to show the header icons.
     */
    private int[] id;
    private int currID;
    private OptionsDialog mUtilTheme;
    /**
     * Set by the my-location button after its checks pass; it stops updateCamera from resetting
     * the zoom to DEFAULT_ZOOM.
     */
    private boolean locationButtonClicked = false;

    /**
     * Set when a GPS retry opens the system settings, so that onResume retries the location lookup
     * once the user comes back.
     */
    private boolean settingGpsFlag;

    /**
     * Shows or hides the three header icons in the given view. When showing them it wires their
     * clicks to onClick and tints the sensor toggle white or grey to match isSensorEnable. Hiding
     * them leaves their listeners in place.
     */
    public void manageActionBar(View v, boolean visibility) {
        int[] iconsHeaderId = new int[]{R.id.header_action_chane_algorithm, R.id.header_action_help, R.id.header_action_maptype};
        if (visibility) {

            for (int iconId : iconsHeaderId) {
                View icon = v.findViewById(iconId);
                icon.setVisibility(View.VISIBLE);
                icon.setOnClickListener(this);
            }

            // Cached so changeSensorButton can retint it; that method is reached only from a click
            // on this icon, which the loop above wires.
            ivSensors = v.findViewById(R.id.header_action_chane_algorithm);
            if (isSensorEnable)
                ThemeUtils.setTextColor(mContext, R.color.white, ivSensors);
            else
                ThemeUtils.setTextColor(mContext, R.color.disable_icon, ivSensors);

        } else {
            for (int iconId : iconsHeaderId) {
                View icon = v.findViewById(iconId);
                icon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCameraMove() {
        // Runs on every camera movement, including the bearing changes made in
        // onOrientationChanged, so all overlays are removed and added again each time.
        setMarkers();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_action_chane_algorithm:
                changeSensorButton();
                break;

            case R.id.header_action_help:
                showHelp();
                break;

            case R.id.header_action_maptype:
                changeMapType((ImageView) v);
                break;

            case R.id.btnTurnOnGPS:
                goToGPSSetting();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments bundle that newInstance sets; the keys "ID" and "CurrID" must
        // match the ones used there.
        id = getArguments().getIntArray("ID");
        currID = getArguments().getInt("CurrID", -1);
        mUtilTheme = OptionsDialog.getInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The currView returned below is also the root that setupViews searches and that the error
        // panels use.
        setLayoutView(R.layout.fragment_map, inflater, container);
        init();
        return currView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the sensor listener, the RxBus subscription and any location callback. The null
        // checks cover the case where updates were never requested.
        disableSensor();
        disposeObserver();
        if (mLocationCallback != null && mFusedLocationProviderClient != null)
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        setMapSettings();
        // A location is sought only when the GPS provider is on; otherwise the GPS panel is shown
        // and its retry path takes over.
        if (manageGpsProviderError())
            setMapLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after the GPS retry sent the user to settings. If GPS is still off, the flag
        // stays set, so a later resume tries again.
        if (settingGpsFlag && manageGpsProviderError()) {    // gps enable
            setMapLocation();  // set map user location

            settingGpsFlag = false;      // reset flag of on
        }
    }

    @Override
    public void onRetryErrorClick(String type) {
        // The type strings are the errorType values given to each ErrorManager in the getters
        // below.
        switch (type) {

            case INTERNET:
                // Network retry reruns the full gate: network, then permission, then map setup.
                manageShowView();
                break;

            case LOCATION_PERMISSION:
                getLocationPermission();
                break;

            case GPS:
                goToGPSSetting();
                settingGpsFlag = true;  //when user return set map user location
                break;
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            if (!mTruncateVector) {
                // SensorManager.getRotationMatrixFromVector may throw if the rotation
                // vector has more than 4 values; then only the first 4 values are used.
                try {
                    // After the first exception, mTruncateVector stays true, so later events go
                    // straight to the four-value path.
                    SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values);
                } catch (IllegalArgumentException e) {
                    mTruncateVector = true;
                    getRotationMatrixFromTruncatedVector(event.values);
                }
            } else getRotationMatrixFromTruncatedVector(event.values);

            final float[] angles = new float[3];
            // getOrientation fills azimuth, pitch and roll in radians; angles[0] is the azimuth,
            // in the range −π to π.
            SensorManager.getOrientation(mRotationMatrix, angles);
            // The azimuth is brought into 0–360: −90° comes out as 270°.
            final float mAzimuth = mod((float) Math.toDegrees(angles[0]));

            onOrientationChanged(mAzimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {
    }

    /* Helper Method */
    private void changeMapType(ImageView btn) {

        // Cycles satellite → hybrid → normal → satellite and sets a matching button icon. Any
        // other map type, such as terrain, is left unchanged.
        if (mMap == null) return;

        if (mMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            btn.setImageResource(R.drawable.ic_ab_layer2);
        } else if (mMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            btn.setImageResource(R.drawable.ic_ab_layer1);
        } else if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            btn.setImageResource(R.drawable.ic_ab_layer3);
        }
    }

    private void changeSensorButton() {
        // Flipped on every tap; inResume reads it to decide whether to restart the sensor.
        isUserDisableSensor = !isUserDisableSensor;

        // The branch is chosen from isSensorEnable, the actual sensor state, and the tint follows
        // the branch taken.
        if (isSensorEnable) {
            changeStatusSensors(false);
            ThemeUtils.setTextColor(mContext, R.color.disable_icon, ivSensors);
        } else {
            changeStatusSensors(true);
            ThemeUtils.setTextColor(mContext, R.color.white, ivSensors);
        }
    }

    private void changeStatusSensors(boolean enable) {
        if (enable)
            enableSensor();
        else disableSensor();
    }

    private void disableSensor() {
        setRotateSensors(false);
        isSensorEnable = false;
    }

    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void enableSensor() {
        // Needs both network and fine-location permission. If either is missing, nothing changes
        // and isSensorEnable keeps its old value.
        if (NetworkUtils.isConnected(mContext) && hasLocationPermission()) {
            setRotateSensors(true);
            isSensorEnable = true;
        }
    }

    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        try {
            Task<Location> locationResult = getFusedLocationProviderClient().getLastLocation();
            // MAIN_THREAD runs the listener on the main thread, where the map and views are
            // touched.
            locationResult.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener() {
                @Override
                public void onSuccess(Object object) {
                    Location lastKnownLocation = (Location) object;
                    // Set the map's camera position to the current location of the device.
                    if (lastKnownLocation != null) {
                        mLastLocation = lastKnownLocation;
                        onLocationChanged(mLastLocation);
                    } else
                        startLocationUpdates();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "exception: ", e);
        }
    }

    /**
     * Creates the client on first use; getDeviceLocation and startLocationUpdates share it, and
     * onDestroy reads the field directly.
     */
    private FusedLocationProviderClient getFusedLocationProviderClient() {
        if (mFusedLocationProviderClient == null)
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        return mFusedLocationProviderClient;
    }

    /**
     * Built once and cached. The panel covers mapContainer, and its button reaches
     * onRetryErrorClick with type GPS. The other two error getters follow the same pattern.
     */
    private ErrorManager getGpsErrorManager() {
        if (gpsErrorManager == null) {
            ErrorManager errorManager = new ErrorManager();
            errorManager.rootView = currView;
            errorManager.message = getString(R.string.TurnOnGPSMap);
            errorManager.imageResId = R.drawable.ic_no_gps;
            errorManager.buttonText = getString(R.string.trunOnGps);
            errorManager.contentView = mapContainer;
            errorManager.errorType = GPS;
            errorManager.retryListener = this;
            errorManager.build();
            gpsErrorManager = errorManager;
        }
        return gpsErrorManager;
    }

    private ErrorManager getInternetErrorManager() {
        if (internetErrorManager == null) {
            ErrorManager errorManager = new ErrorManager();
            errorManager.rootView = currView;
            errorManager.message = getString(R.string.error_not_found_network);
            errorManager.imageResId = R.drawable.nowificonnection;
            errorManager.buttonText = getString(R.string.try_again);
            errorManager.contentView = mapContainer;
            errorManager.errorType = INTERNET;
            errorManager.retryListener = this;
            errorManager.build();
            internetErrorManager = errorManager;
        }
        return internetErrorManager;
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        // The checks short-circuit: if the network check fails, the permission panel is not
        // updated.
        if (manageInternetError()
                && manageLocationPermissionError()) {
            enableSensor();
            getDeviceLocation();
        }
    }

    private LocationManager getLocationManager() {
        if (locationManager == null)
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager;
    }

    private void getLocationPermission() {
        // The bus subscription is made before the request so the result event for code 500 cannot
        // be missed.
        observePermissionGranted();

        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.context = mContext;
        permissionRequest.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        // request code of the location permission
        permissionRequest.requestCode = 500;
        permissionRequest.neverAskMessage = getString(R.string.locationNeverAskMessage);
        permissionRequest.setDialogTexts(getString(R.string.confirm)
                , ""
                , ""
                , getString(R.string.setting_app_permission)
                , ""
                , "setting_action");
        permissionRequest.request();
    }

    private ErrorManager getLocationPermissionErrorManager() {
        if (locationErrorManager == null) {
            ErrorManager errorManager = new ErrorManager();
            errorManager.rootView = currView;
            errorManager.message = getString(R.string.permission_telvano_location_deny_message);
            errorManager.buttonText = getString(R.string.allow);
            errorManager.contentView = mapContainer;
            errorManager.errorType = LOCATION_PERMISSION;
            errorManager.retryListener = this;
            errorManager.build();
            locationErrorManager = errorManager;
        }
        return locationErrorManager;
    }

    private void getRotationMatrixFromTruncatedVector(float[] vector) {
        // use only the first 4 values of the rotation vector
        float[] truncatedRotationVector = new float[4];
        System.arraycopy(vector, 0, truncatedRotationVector, 0, 4);
        SensorManager.getRotationMatrixFromVector(mRotationMatrix, truncatedRotationVector);
    }

    private void goToGPSSetting() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private boolean hasLocationPermission() {
        return PermissionUtils.hasPermissions(mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    private void init() {
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        setupViews();
    }

    private boolean isGpsEnabled() {
        // Only the GPS provider is checked; the network provider being on does not count here.
        return getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isRotationVectorSensorSupported() {
        Sensor rotVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        return rotVectorSensor != null;
    }

    private boolean manageGpsProviderError() {
        // Shows or hides the panel and returns whether GPS is on. The three manage…Error methods
        // share this shape so callers can chain them with && and stop at the first failed check.
        if (!isGpsEnabled()) {    //gps is off
            getGpsErrorManager().show(true);
            return false;
        } else {
            getGpsErrorManager().show(false);
            return true;
        }
    }

    private boolean manageInternetError() {
        if (NetworkUtils.isConnected(mContext)) {
            showInternetErrorMessage(false);
            return true;
        } else {
            showInternetErrorMessage(true);
            return false;
        }
    }

    private boolean manageLocationPermissionError() {
        if (hasLocationPermission()) {
            getLocationPermissionErrorManager().show(false);
            return true;
        } else {
            getLocationPermissionErrorManager().show(true);
            return false;
        }
    }

    private void manageShowActionBar() {
        // The header icons are shown only when the entry at currID is 0.
        if (id[currID] == 0)
            manageActionBar(((TelvanoActivity) getActivity()).getMainView(), true);
    }

    private void manageShowView() {
        // Entry gate used at startup and on retry. Without network it stops at the network panel;
        // without permission it asks for it, and the grant event calls back into this method.
        if (manageInternetError()) {  //if internet is available
            if (manageLocationPermissionError()) //if permission granted
                setupMapView();
            else getLocationPermission();
        }
    }

    public static MapFragment newInstance(int[] id, int currID) {
        // The only shown way to create this fragment with the arguments that onCreate reads.
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putIntArray("ID", id);
        args.putInt("CurrID", currID);
        fragment.setArguments(args);
        return fragment;
    }

    private void observePermissionGranted() {
        // Any earlier subscription is dropped first, so at most one is active. Events with other
        // request codes are ignored. A denial keeps the subscription and shows the permission
        // panel; a grant reruns the gate and then unsubscribes.
        disposeObserver();

        disposable = RxBus.getInstance()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        PermissionEvent event = (PermissionEvent) o;

                        if (event.requestCode == 500) {
                            if (event.granted) {
                                manageShowView();
                                disposeObserver();
                            } else
                                getLocationPermissionErrorManager().show(true);
                        }
                    }
                });
    }

    private void onLocationChanged(Location location) {
        // Assign the new location
        mCurrentLatlng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
        // The field is refreshed before updateLocationUI so setMarkers reads the declination for
        // the new position.
        updateGeomagneticField(location);
        // Call. the method for updating UI
        updateLocationUI();
    }

    private float mod(float a) {
        final float b = MAX_DEGREE;
        // a % b that always returns +ve number.
        return (a % b + b) % b;
    }

    private void onOrientationChanged(double orientation) {

        // Camera updates are skipped while the fragment is not marked visible to the user.
        if (!getUserVisibleHint()) return;

        if (mMap == null || mLastLocation == null) return;

        CameraPosition position = mMap.getCameraPosition();
        // In degrees. With bearing 10.0, an orientation of 10.3 is ignored and 10.6 updates the
        // camera. There is no wrap-around handling: bearing 359.8 and orientation 0.1 differ by
        // 359.7, so the camera is updated.
        double minDiff = 0.5;
        if (Math.abs(position.bearing - orientation) > minDiff) {
            // The builder copies target, zoom and tilt from the current position, and only the
            // bearing changes.
            CameraPosition goodPosition = new CameraPosition.Builder(position)
                    .bearing((float) orientation)
                    .build();
            mMap.d(CameraUpdateFactory.newCameraPosition(goodPosition));
        }
    }

    private void setMapLocation() {
        if (mMap == null) return;

        // The waiting box stays up until updateCamera hides it.
        showWaiting(true);
        getLocation();      //try find user location
    }

    private void setMapSettings() {
        if (mMap == null) return;

        try {
            mMap.a.s1(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setOnCameraMoveListener(this);

        // Registered as the location source, but activate is empty, so no location is delivered
        // through it.
        mMap.setLocationSource(this);
        try {
            mMap.getUiSettings().a.a1(false);
            mMap.getUiSettings().a.L0(true);
            mMap.getUiSettings().a.D0(true);
            mMap.getUiSettings().a.c0(true);
            mMap.getUiSettings().a.Y(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Runs the network, permission and GPS checks in order. If all pass, it asks for a fresh
        // fix and sets locationButtonClicked so the current zoom is kept. Returning false lets the
        // map also run its default button behaviour.
        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                if (manageInternetError()      // click targetButton detect internet
                        && manageLocationPermissionError()    //check permission
                        && manageGpsProviderError()) {    //check gps
                    //find location user
                    startLocationUpdates();
                    locationButtonClicked = true;
                }
                return false;
            }
        });
    }

    private void setMarkers() {
        if (mMap == null) return;

        // All five overlays are created together below, so a non-null lineTelvano means every
        // marker exists and the old set can be removed before redrawing.
        if (lineTelvano != null) {
            markerSouth.remove();
            markerNorth.remove();
            markerTelvano.remove();
            lineTelvano.remove();
            markerCurrentPlace.remove();
        }

        // mGeomagneticField is set in onLocationChanged before mCurrentLatlng is used, so the
        // declination is available whenever this branch runs. The target marker uses the heading
        // minus the declination: for example, heading 250 and declination 4 give 246 for both the
        // offset direction and the rotation.
        if (mCurrentLatlng != null) {
            // add markers to mMap
            //telvano
            markerTelvano = mMap.addMarker(new MarkerOptions()
                    .position(MapUtils.computeOffset(mCurrentLatlng, TELVANO_MARKER_DISTANCE,
                            MapUtils.computeHeading(mCurrentLatlng, TELVANO_LATLNG)
                                    - mGeomagneticField.getDeclination()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.kaaba_marker))
                    .flat(true)
                    .rotation((float) (MapUtils.computeHeading(mCurrentLatlng, TELVANO_LATLNG)
                            - mGeomagneticField.getDeclination()))
            );

            // south
            markerSouth = mMap.addMarker(new MarkerOptions()
                    .position(MapUtils.computeOffset(mCurrentLatlng, SOUTH_MARKER_DISTANCE * Math.sqrt(2), 180))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.south_marker))
                    .flat(true)
                    .alpha(0.7f)
                    .anchor(0.5f, .5f)
                    .rotation(180)
            );
            // north
            markerNorth = mMap.addMarker(new MarkerOptions()
                    .position(MapUtils.computeOffset(mCurrentLatlng, NORTH_MARKER_DISTANCE * Math.sqrt(2), 0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.north_marker))
                    .flat(true)
                    .alpha(0.7f)
                    .anchor(0.5f, .5f)
                    .rotation(0)
            );

            // A plain marker at the device position itself.
            markerCurrentPlace = mMap.addMarker(new MarkerOptions()
                    .position(mCurrentLatlng));

            // make a polyLine between current place and telvano
            lineTelvano = mMap.addPolyline(new PolylineOptions()
                    .geodesic(true)
                    .add(mCurrentLatlng, TELVANO_LATLNG)
                    .width(5)
                    .color(Color.BLUE));

        }
    }

    private void setRotateSensors(boolean state) {
        // we enable sensors only if supported
        // we don't need to check permissions
        if (state) {
            if (isRotationVectorSensorSupported()) {
                Sensor rotVectorSensor = mSensorManager.getDefaultSensor(
                        Sensor.TYPE_ROTATION_VECTOR);
                if (rotVectorSensor != null) {
                    mSensorManager
                            .registerListener(this, rotVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    isRotateSensorStarted = true;
                }
            }
        } else if (isRotateSensorStarted) {
            mSensorManager.unregisterListener(this);
            isRotateSensorStarted = false;
        }
    }

    private void setupMapView() {
        // getMapAsync calls onMapReady later, once the child map fragment's map is ready.
        if (getActivity() != null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            if (mapFragment != null) mapFragment.getMapAsync(this);

            // show help manager
            if (!HelpManager.isHelpShown(2))
                showHelp();
        }
    }

    private void setupViews() {
        // This same view is the contentView that every error panel covers.
        mapContainer = currView.findViewById(R.id.map);

        waitingBox = currView.findViewById(R.id.waiting_fl);

        manageShowActionBar();
        manageShowView();
    }

    private void showHelp() {
        new HelpManager(getActivity(), 2).show();
    }

    private void showInternetErrorMessage(boolean show) {
        getInternetErrorManager().show(show);
    }

    private void showWaiting(boolean show) {
        if (show)
            waitingBox.setVisibility(View.VISIBLE);
        else
            waitingBox.setVisibility(View.GONE);
    }

    private void startLocationUpdates() {
        // Asks for one high-accuracy fix (NUM_UPDATES is 1) with a 10 s interval and a 5 s fastest
        // interval. Any earlier callback is removed first, so at most one is registered.
        // Looper.myLooper() delivers results on the calling thread, and the callers shown run on
        // the main thread.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        mLocationRequest.setNumUpdates(NUM_UPDATES);
        if (mLocationCallback != null)
            getFusedLocationProviderClient().removeLocationUpdates(mLocationCallback);
        mLocationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                mLastLocation = locationResult.getLastLocation();
                CameraPosition position = mMap.getCameraPosition();
                // The user's current zoom is kept here, so updateCamera reuses it when the button
                // was clicked.
                zoomLevel = position.zoom;
                showWaiting(true);
                onLocationChanged(mLastLocation);
            }
        };
        getFusedLocationProviderClient().requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    private void updateCamera(GoogleMap mMap, LatLng latLng) {
        // Worked example: without a button click the zoom becomes 16; after a click it stays at
        // whatever zoom was read in the location callback.
        if (!locationButtonClicked) zoomLevel = DEFAULT_ZOOM;
        // A non-null latLng means a fix exists, and the camera then uses mLastLocation's
        // coordinates; otherwise it falls back to mDefaultLatLng.
        if (latLng != null)
            mMap.d(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude()
                    , mLastLocation.getLongitude())
                    , zoomLevel));
        else
            mMap.d(CameraUpdateFactory.newLatLngZoom(new LatLng(mDefaultLatLng.latitude, mDefaultLatLng.longitude)
                    , zoomLevel));
        // This is the one place that hides the waiting box shown by setMapLocation and the
        // location callback.
        showWaiting(false);
    }

    private void updateGeomagneticField(Location location) {
        // GeomagneticField takes altitude in metres and time in milliseconds since the epoch,
        // matching Location.getAltitude and Location.getTime.
        if (location != null)
            mGeomagneticField = new GeomagneticField(
                    (float) location.getLatitude(),
                    (float) location.getLongitude(),
                    (float) location.getAltitude(),
                    location.getTime());
    }

    private void updateLocationUI() {
        // The camera is updated even without a fix, to the default point; markers are drawn only
        // once a position exists.
        updateCamera(mMap, mCurrentLatlng);

        if (mCurrentLatlng != null)
            setMarkers();
    }

    /**
     * stops the rotation sensor
     */
    public void inPause() {
        disableSensor();
    }

    /**
     * starts the rotation sensor again unless the user turned it off
     */
    public void inResume() {
        // isUserDisableSensor keeps a sensor that the user switched off from being restarted on
        // resume.
        if (!isUserDisableSensor)
            enableSensor();
    }

    /**
     * Error-type keys, shared between the ErrorManager getters and onRetryErrorClick.
     */
    private static final String INTERNET = "internet";
    private static final String GPS = "GPS";
    private static final String LOCATION_PERMISSION = "LocationPermission";

    /**
     * Overwritten by each successful fix before onLocationChanged reads it.
     */
    private Location mLastLocation = new Location("");

    private boolean isSensorEnable;
    private boolean isUserDisableSensor;
    private boolean isRotateSensorStarted = false;
    private SensorManager mSensorManager;
    /**
     * A 4×4 matrix, one of the two sizes that getRotationMatrixFromVector and getOrientation
     * accept.
     */
    private float[] mRotationMatrix = new float[16];
    /**
     * Set on the first IllegalArgumentException and never cleared.
     */
    private boolean mTruncateVector = false;

    private FusedLocationProviderClient mFusedLocationProviderClient;
    private LocationCallback mLocationCallback;
    private GoogleMap mMap;
    private Marker markerSouth;
    private Marker markerNorth;
    private Marker markerTelvano;
    private Marker markerCurrentPlace;

    /**
     * Null until the first location reaches updateGeomagneticField.
     */
    private GeomagneticField mGeomagneticField;
    private View waitingBox;

    private static final float DEFAULT_ZOOM = 16;

    /**
     * LocationRequest intervals, in milliseconds.
     */
    private static final int INTERVAL = 10000;
    private static final int FASTEST_INTERVAL = 5000;
    private static final int NUM_UPDATES = 1;
    private static final float MAX_DEGREE = 360.0f;
    /**
     * Distances passed to MapUtils.computeOffset for the marker positions; south and north are
     * also scaled by √2.
     */
    private static final int SOUTH_MARKER_DISTANCE = 200;
    private static final int TELVANO_MARKER_DISTANCE = 150;
    private static final int NORTH_MARKER_DISTANCE = 200;

    private LocationManager locationManager;

    /**
     * Holds the RxBus subscription for permission results; it is replaced in
     * observePermissionGranted and disposed in onDestroy.
     */
    private Disposable disposable;
    private ErrorManager internetErrorManager;
    private ErrorManager gpsErrorManager;
    private ErrorManager locationErrorManager;
    private ErrorManager contentViewError;
    private View mapContainer;
}
