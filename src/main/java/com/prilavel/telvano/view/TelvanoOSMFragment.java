/*
 * Shows an osmdroid map centred on the device's location, with a geodesic line and markers toward
 * TELVANO_LATLNG, a compass overlay and zoom buttons. Setup runs as a chain: onCreateView calls
 * init, which reaches manageShowView; if the stored map flag allows it, initMap checks the network
 * and fine-location permission, setupMapView configures the map and checks the GPS provider, and
 * setMapLocation fetches a fix that ends in onLocationChanged, which draws everything. Each failed
 * check shows an ErrorManager panel whose retry button calls onRetryErrorClick with that panel's
 * tag, re-entering the chain at the matching step. Permission results arrive through an RxBus
 * subscription, and a return from the GPS settings screen is handled in onResume.
 */
package com.prilavel.telvano.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.GeomagneticField;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.MyApplication;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.prilavel.activity.TelvanoActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import m.RxBus;

import app.location3.AppSettings;

import nd.HelpDialog;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.compass.CompassOverlay;

import pb.ErrorManager;

import pb.RetryErrorListener;

import bh.PermissionEvent;

import app.geo.LatLng;

import y8.NetworkUtils;

import zg.PermissionChecker;

import zg.PermissionRequest;

public class TelvanoOSMFragment extends BaseFragment implements RetryErrorListener, View.OnClickListener
{

    public static final int DELAY_MILLIS_HELP = 7000;
    /**
     * Static and mutable, so the current zoom is shared by every instance and kept when the
     * fragment is recreated; zoomIN and zoomOut step it by 1 inside MAP_MIN_ZOOM_LEVEL to
     * MAP_MAX_ZOOM_LEVEL.
     */
    public static double MAP_ZOOM_LEVEL = 19.5;
    private static final LatLng TELVANO_LATLNG = new LatLng(21.4225, 39.8262);
    private static final double MAP_MIN_ZOOM_LEVEL = 16.5, MAP_MAX_ZOOM_LEVEL = 24.5;
    private static final int INTERVAL = 1000 * 10;
    private static final int FASTEST_INTERVAL = 1000 * 5;
    private static final int NUM_UPDATES = 1;
    private static final long TIME_ANIMATION_MAP = 3000L;
    private static final int TELVANO_MARKER_DISTANCE = 10;
    /**
     * These tags are given to the three ErrorManagers and come back to onRetryErrorClick, so each
     * value must match one case of its switch.
     */
    private static final String INTERNET = "internet", LOCATION_PERMISSION = "LocationPermission", GPS = "GPS";
    private static final String TAG = TelvanoOSMFragment.class.getName();
    private View mapContainer;
    private View waitingBox;
    /**
     * Index into id, read from the "CurrID" argument; init reads id[currID], so it must be a valid
     * index into the "ID" array.
     */
    private int currID;
    private int[] id;
    /**
     * Last received position; setLineOfQibla, setKabeMarker and setPersonIcon read it, so it must
     * be set before setMarkers runs.
     */
    private LatLng mCurrentLatlng;
    private MapView mMapView;
    private MapController mMapController;
    private GeomagneticField mGeomagneticField;
    private FontIconTextView zoomIn, zoomOut;
    private LocationManager locationManager;
    /**
     * Set when the GPS settings screen is opened, so that the next onResume checks the provider
     * again and finishes map setup.
     */
    private boolean settingGpsFlag;
    /**
     * Holds the RxBus subscription for permission results; observePermissionGranted replaces it
     * and onDestroy disposes it.
     */
    private Disposable disposable;
    private ErrorManager locationErrorManager;
    private ErrorManager internetErrorManager;
    private ErrorManager gpsErrorManager;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private LocationCallback mLocationCallback;
    private CompassOverlay mCompassOverlay;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context ctx = MyApplication.getAppContext();
        // osmdroid's configuration is loaded before the layout is inflated, so the MapView inside
        // it is created with the stored settings.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx));
        setLayoutView(R.layout.qibla_osm_layout, inflater, container);
        // init needs currView from setLayoutView and the id and currID values read in onCreate,
        // which runs before this method.
        init();

        return currView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment has to be built through
        // newInstance.
        id = getArguments().getIntArray("ID");
        currID = getArguments().getInt("CurrID", -1);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Drops the permission subscription, stops any pending location request and stops the
        // compass's sensor listening, so no callback reaches a destroyed fragment.
        disposeObserver();
        if (mFusedLocationProviderClient != null && mLocationCallback != null)
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        if (mCompassOverlay != null)
            mCompassOverlay.disableCompass();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (settingGpsFlag)
        {
            // If GPS is still off, the flag stays set and the next resume tries again; once it is
            // on, the zoom buttons and a location request follow.
            if (manageGpsProviderError())
            {
                setZoomButton();
                setMapLocation();
                settingGpsFlag = false;
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.headerIconTxtHt)//telvano header
            showHelp(0);
        else if (view.getId() == R.id.zoom_in)
            zoomIN();
        else if (view.getId() == R.id.zoom_out)
            zoomOut();
    }

    @Override
    public void onRetryErrorClick(String type)
    {
        switch (type) {
            case GPS:
                goToGPSSetting();
                // The flag is set after the settings screen is started; that is enough, because
                // onResume only runs when the user comes back.
                settingGpsFlag = true;
                break;
            case INTERNET:
                // Re-runs the whole display check, so a restored connection goes on to the
                // permission and GPS checks.
                manageShowView();
                break;
            case LOCATION_PERMISSION:
                getLocationPermission();
                break;
        }
    }

    public static TelvanoOSMFragment newInstance(int[] ids, int currId)
    {
        TelvanoOSMFragment fragment = new TelvanoOSMFragment();
        Bundle bundle = new Bundle();
        bundle.putIntArray("ID", ids);
        bundle.putInt("CurrID", currId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void prepareHeader(View mainView, boolean isVisible)
    {
        // A single-entry id list; the loops show or hide each listed header view the same way.
        int[] mainId = {R.id.headerIconTxtHt};
        if (isVisible)
        {
            for (int i = 0; i < mainId.length; i++)
            {
                View view = mainView.findViewById(mainId[i]);
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(this);
            }
            ((TextView) mainView.findViewById(R.id.headerIconTxtHt)).setText(getString(R.string.setting_icon));
        }
        else
        {
            for (int aMainId : mainId) mainView.findViewById(aMainId).setVisibility(View.GONE);
        }
    }

    private void init()
    {
        setupViews();
        // Only when the entry at currID is 0 does the header on the hosting TelvanoActivity's main
        // view get shown and wired to onClick, which then opens the help dialog.
        if (id[currID] == 0)
            prepareHeader(((TelvanoActivity) getActivity()).getMainView(), true);
    }

    private void observePermissionGranted()
    {
        // Any earlier subscription is dropped first, so repeated retries never leave two listeners
        // reacting to the same event.
        disposeObserver();
        // Every bus event is cast to PermissionEvent; only events with the matching request code
        // are acted on.
        disposable = RxBus.getInstance().subscribe(o -> {
            PermissionEvent event = (PermissionEvent) o;
            // 500 is the request code used for the location permission
            if (event.requestCode == 500)
            {
                if (event.granted)
                {
                    // A grant restarts the display chain from manageShowView, and the subscription
                    // is then released because it is no longer needed.
                    manageShowView();
                    disposeObserver();
                }
                else getLocationPermissionErrorManager().setErrorVisible(true);
            }
        });
    }

    private void disposeObserver()
    {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void getLocationPermission()
    {
        // The subscription is made before the request is sent, so a result that is published at
        // once is not missed.
        observePermissionGranted();
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.context = mContext;
        permissionRequest.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        permissionRequest.requestCode = 500;
        permissionRequest.message = getString(R.string.permission_message);
        permissionRequest.setButtonTexts(getString(R.string.GoLblPermission), getString(R.string.cancel));
        permissionRequest.request();
    }

    private void getLocation()
    {
        // The network and permission are checked again here because setMapLocation can also be
        // reached from onResume, after state may have changed.
        if (manageInternetError())
        {
            if (manageLocationPermissionError())
                getDeviceLocation();
        }
    }

    private FusedLocationProviderClient getFusedLocationProviderClient()
    {
        if (mFusedLocationProviderClient == null)
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        return mFusedLocationProviderClient;
    }

    private void getDeviceLocation()
    {
        try
        {
            // A cached fix is used when one exists; a null result means none is cached, so a fresh
            // request is started. The listener has no executor, so it runs on the main thread.
            getFusedLocationProviderClient().getLastLocation().addOnSuccessListener(location -> {
                if (location != null)
                    onLocationChanged(location);
                else
                    startLocationUpdates();
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, "exception: ", e);
        }
    }

    private void startLocationUpdates()
    {

        // Built with INTERVAL (10 000 ms), FASTEST_INTERVAL (5 000 ms) and NUM_UPDATES (1),
        // assigned through the request's single-letter members.
        LocationRequest mLocationRequestHighAccuracy = new LocationRequest();
        mLocationRequestHighAccuracy.i = true;
        mLocationRequestHighAccuracy.a = 100;
        mLocationRequestHighAccuracy.a(INTERVAL);
        LocationRequest.c(FASTEST_INTERVAL);
        mLocationRequestHighAccuracy.d = true;
        mLocationRequestHighAccuracy.c = FASTEST_INTERVAL;
        mLocationRequestHighAccuracy.f = NUM_UPDATES;

        // An earlier callback is unregistered before it is replaced, so at most one callback
        // registered here is active and onDestroy can remove it by reference.
        if (mLocationCallback != null)
            getFusedLocationProviderClient().removeLocationUpdates(mLocationCallback);
        mLocationCallback = new LocationCallback()
        {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult)
            {
                onLocationChanged(locationResult.getLastLocation());
            }
        };
        // Looper.myLooper() is the main looper here, since this method is only reached from the
        // success listener, so the callback may touch views.
        getFusedLocationProviderClient().requestLocationUpdates(mLocationRequestHighAccuracy, mLocationCallback, Looper.myLooper());
    }

    private void setupViews()
    {
        mapContainer = currView.findViewById(R.id.mapview);
        waitingBox = currView.findViewById(R.id.waitingLayout);
        manageShowView();
    }

    private void manageShowView()
    {
        // The preference defaults to true, so the map is shown unless the flag has been stored as
        // false.
        if (AppSettings.getInstance(mContext).prefs.getBoolean("telvano_map_status", true))
            initMap();
        else
            showServiceNotAvailableLayout();
    }

    private void showServiceNotAvailableLayout()
    {
        ((TextView) currView.findViewById(R.id.text)).setVisibility(View.GONE);
        ((TextView) currView.findViewById(R.id.title_service)).setText(R.string.service_discontinue);
        View errorHttp = currView.findViewById(R.id.not_avb_service);
        View addressLayout = currView.findViewById(R.id.layout_address);
        errorHttp.setVisibility(View.VISIBLE);
        // The map, the address layout and the text view are hidden, and the not_avb_service panel
        // is shown in their place.
        mapContainer.setVisibility(View.GONE);
        addressLayout.setVisibility(View.GONE);
    }

    private void initMap()
    {
        if (manageInternetError())
        {
            if (manageLocationPermissionError())
            {
                setupMapView();
            }
            else
            {
                // Without permission a request is made; observePermissionGranted calls
                // manageShowView again once it is granted.
                getLocationPermission();
            }
        }
    }

    private void setupMapView()
    {
        // Guards against running after the fragment has been detached, for example when a
        // permission result arrives late.
        if (getActivity() != null)
        {
            mMapView = currView.findViewById(R.id.mapview);
            setMapSettings();
            // The map is configured even when GPS is off, but the location request and zoom
            // buttons wait until onResume finds the provider enabled.
            if (manageGpsProviderError())
            {
                setMapLocation();
                setZoomButton();
            }
        }
    }

    private void setMapSettings()
    {
        mMapController = (MapController) mMapView.getController();
        mMapController.setZoom(MAP_ZOOM_LEVEL);
        // Tiles are downloaded from the Wikimedia source, which is why setUseDataConnection is on
        // and the network is checked first.
        mMapView.setTileSource(TileSourceFactory.WIKIMEDIA);
        mMapView.setMultiTouchControls(true);
        mMapView.setClickable(false);
        mMapView.setMinZoomLevel(MAP_MIN_ZOOM_LEVEL);
        mMapView.setUseDataConnection(true);
        // MapTouchListener consumes every touch, so panning and pinch gestures never reach the
        // map, and zoom changes only come from the buttons.
        mMapView.setOnTouchListener(new MapTouchListener());
    }

    private void setMapLocation()
    {
        // The waiting box stays up until onLocationChanged hides it; if no fix arrives it remains
        // visible.
        showWaiting(true);
        getLocation();
    }

    private void onLocationChanged(@NonNull Location location)
    {
        mCurrentLatlng = new LatLng(location.getLatitude(), location.getLongitude());
        // Computed from the fix's latitude, longitude, altitude and time, and only stored in the
        // field.
        mGeomagneticField = updateGeomagneticField(location);
        mMapController.setCenter(new GeoPoint(mCurrentLatlng.latitude, mCurrentLatlng.longitude));
        // Animates one zoom level in over TIME_ANIMATION_MAP (3000 ms) from the level set in
        // setMapSettings; MAP_ZOOM_LEVEL itself is not changed by this.
        mMapController.zoomIn(TIME_ANIMATION_MAP);
        showWaiting(false);
        setMarkers();
        initCompass();
        // The help dialog with id 2 opens automatically DELAY_MILLIS_HELP (7 s) after a fix, only
        // if it has not been shown before.
        if (!HelpDialog.wasShown(2))
        {
            showHelp(DELAY_MILLIS_HELP);
        }
    }

    private void initCompass()
    {
        // The previous compass overlay is stopped and replaced on every location update.
        if (mCompassOverlay != null)
        {
            mCompassOverlay.disableCompass();
            // Removing the old overlay before adding a new one keeps exactly one compass overlay
            // on the map after repeated fixes.
            mMapView.getOverlays().remove(mCompassOverlay);
        }
        mCompassOverlay = new CompassOverlay(mContext, mMapView);
        mCompassOverlay.enableCompass();
        mMapView.getOverlays().add(mCompassOverlay);
    }

    private GeomagneticField updateGeomagneticField(Location location)
    {
        return new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(), (float) location.getAltitude(), location.getTime());
    }

    private void showWaiting(boolean show)
    {
        if (show)
            waitingBox.setVisibility(View.VISIBLE);
        else
            waitingBox.setVisibility(View.GONE);
    }

    private void setZoomButton()
    {
        zoomIn = currView.findViewById(R.id.zoom_in);
        zoomOut = currView.findViewById(R.id.zoom_out);
        TextView zoomText = currView.findViewById(R.id.text);
        zoomIn.setVisibility(View.VISIBLE);
        zoomOut.setVisibility(View.VISIBLE);
        zoomIn.setOnClickListener(this);
        zoomOut.setOnClickListener(this);
        // This is the same text view that showServiceNotAvailableLayout hides, so the two paths
        // leave it in opposite states.
        zoomText.setVisibility(View.VISIBLE);
    }

    private void setMarkers()
    {
        // The line is drawn first because setLineOfQibla keeps it at overlay index 0, under the
        // markers that follow.
        setLineOfQibla();
        setKabeMarker();
        setPersonIcon();
        setPersianGolfIcon();
    }

    private void setLineOfQibla()
    {
        Polyline line = new Polyline();
        // TELVANO_MARKER_DISTANCE (10) is used here as the stroke width of the line.
        line.getOutlinePaint().setStrokeWidth(TELVANO_MARKER_DISTANCE);
        line.getOutlinePaint().setColor(mContext.getResources().getColor(R.color.item_counter_backgroud_bookmark));
        List<GeoPoint> points = new ArrayList<>();
        points.add(new GeoPoint(mCurrentLatlng.latitude, mCurrentLatlng.longitude));
        points.add(new GeoPoint(TELVANO_LATLNG.latitude, TELVANO_LATLNG.longitude));
        line.setPoints(points);
        // Geodesic mode draws the segment as a great-circle path rather than a straight line on
        // the projection.
        line.setGeodesic(true);

        // If index 0 already holds a Polyline from an earlier fix, it is replaced; otherwise the
        // new line is simply inserted at the bottom.
        if (mMapView.getOverlayManager().size() > 0 && (mMapView.getOverlayManager().get(0) instanceof Polyline))
        {
            mMapView.getOverlayManager().remove(0);
        }
        mMapView.getOverlayManager().add(0, line);
    }

    private void setKabeMarker()
    {
        LatLng currentLatLng = mCurrentLatlng;
        LatLng telvanoLatLng = TELVANO_LATLNG;
        double mAzimuth;

        // Initial bearing from the current position to the telvano
        double currentLatRad = Math.toRadians(currentLatLng.latitude);
        double currentLongRad = Math.toRadians(currentLatLng.longitude);
        double qiblaLatRad = Math.toRadians(telvanoLatLng.latitude);
        double qiblaLongRad = Math.toRadians(telvanoLatLng.longitude);
        // Standard initial-bearing formula: atan2(y, x) gives the angle from north. Example: with
        // the same longitude and a target further north, longRad is 0, y is 0, x is sin(target
        // minus current latitude) > 0, so the bearing is 0 degrees.
        double longRad = qiblaLongRad - currentLongRad;
        double y = Math.sin(longRad) * Math.cos(qiblaLatRad);
        double x = Math.cos(currentLatRad) * Math.sin(qiblaLatRad) - Math.sin(currentLatRad)
                * Math.cos(qiblaLatRad) * Math.cos(longRad);

        double result = Math.toDegrees(Math.atan2(y, x));
        // atan2 already returns -180 to 180, so only exactly 180 is remapped: ((180 + 180) % 360 +
        // 360) % 360 - 180 = -180.
        result = result >= -180 && result < 180 ? result : ((result + 180) % 360 + 360) % 360 - 180;
        // The map is drawn to true north, so the true bearing is used as is.
        mAzimuth = result;

        // Destination point 10 m from the current position along that bearing
        double longitude = Math.toRadians(currentLatLng.longitude);
        double latitude = Math.toRadians(currentLatLng.latitude);
        // The 10 m distance becomes a central angle in radians by dividing by 6371000, the sphere
        // radius in metres used by the formula; about 1.57e-6 rad.
        double angularDistance = 10 / 6371000.0;
        double trueCourse = Math.toRadians(mAzimuth);

        // Spherical destination formula: from the start latitude, the angular distance and the
        // true course it gives the new latitude, and dlon gives the change in longitude.
        double lat = Math.asin(Math.sin(latitude) *
                Math.cos(angularDistance)
                + Math.cos(latitude) * Math.sin(angularDistance) * Math.cos(trueCourse));

        double dlon = Math.atan2(Math.sin(trueCourse) *
                        Math.sin(angularDistance) * Math.cos(latitude),
                Math.cos(angularDistance) - Math.sin(latitude) *
                        Math.sin(lat));

        double lon = Math.toDegrees(longitude + dlon);
        // Wraps longitudes past the antimeridian; for example 181 becomes ((1 % 360) + 360) % 360
        // - 180 = -179.
        lon = lon >= -180 && lon < 180 ? lon : ((lon - 180) % 360 + 360) % 360 - 180;
        // The latitude is clamped to the range -90 to 90 before the GeoPoint is built.
        GeoPoint kabePoint = new GeoPoint(Math.max(-90, Math.min(90, Math.toDegrees(lat))), lon);

        Marker kabeMarker = new Marker(mMapView);
        kabeMarker.setPosition(kabePoint);
        kabeMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
        kabeMarker.setIcon(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.kabe_icon, requireActivity().getApplication().getTheme()));
        // No info window is attached, so the marker shows only its icon.
        kabeMarker.setInfoWindow(null);
        mMapView.getOverlays().add(kabeMarker);
    }

    private void setPersonIcon()
    {
        Marker personMarker = new Marker(mMapView);
        // Placed exactly at the current fix, centred on it, so it sits at the start of the line
        // drawn by setLineOfQibla.
        personMarker.setPosition(new GeoPoint(new GeoPoint(mCurrentLatlng.latitude, mCurrentLatlng.longitude)));
        personMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
        personMarker.setIcon(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.persona_icon, getActivity().getApplication().getTheme()));
        personMarker.setInfoWindow(null);
        mMapView.getOverlays().add(personMarker);
    }


    private void setPersianGolfIcon()
    {
        Marker persianGolfMarker = new Marker(mMapView);
        // Placed at fixed coordinates, independent of the device's location.
        persianGolfMarker.setPosition(new GeoPoint(new GeoPoint(27.098727, 51.27794)));
        persianGolfMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
        persianGolfMarker.setIcon(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.kalij_icon, getActivity().getApplication().getTheme()));
        persianGolfMarker.setInfoWindow(null);
        mMapView.getOverlays().add(persianGolfMarker);
    }

    private void zoomIN()
    {
        // Example: from 19.5 the steps are 20.5, 21.5, 22.5, 23.5, 24.5; at 24.5 the check fails,
        // so the maximum is reached exactly.
        if (mapContainer != null && MAP_ZOOM_LEVEL < MAP_MAX_ZOOM_LEVEL)
        {
            MAP_ZOOM_LEVEL++;
            mMapController.setZoom(MAP_ZOOM_LEVEL);
        }
    }

    private void zoomOut()
    {
        // The check is made before stepping; from 19.5 the steps are 18.5, 17.5, 16.5, then 15.5
        // is below the minimum and is refused.
        if (mapContainer != null && MAP_ZOOM_LEVEL - 1 >= MAP_MIN_ZOOM_LEVEL)
        {
            MAP_ZOOM_LEVEL--;
            mMapController.setZoom(MAP_ZOOM_LEVEL);
        }
    }

    private boolean manageGpsProviderError()
    {
        // Checks the GPS provider only, so a device with network-only location is treated as
        // having GPS off.
        if (isGpsEnabled())
        {
            getGpsErrorManager().setErrorVisible(false);
            return true;
        }
        else
        {
            getGpsErrorManager().setErrorVisible(true);
            return false;
        }
    }

    /**
     * Like the other manage methods, this returns whether the check passed and shows or hides its
     * error panel as a side effect in both cases.
     */
    private boolean manageInternetError()
    {
        if (NetworkUtils.isNetworkAvailable(mContext))
        {
            showInternetErrorMessage(false);
            return true;
        }
        else
        {
            showInternetErrorMessage(true);
            return false;
        }
    }

    private boolean manageLocationPermissionError()
    {
        if (hasLocationPermission())
        {
            getLocationPermissionErrorManager().setErrorVisible(false);
            return true;
        }
        else
        {
            getLocationPermissionErrorManager().setErrorVisible(true);
            return false;
        }
    }

    private void goToGPSSetting()
    {
        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(gpsIntent);
    }

    private boolean hasLocationPermission()
    {
        // Only fine location is checked, matching the one permission that getLocationPermission
        // requests.
        return PermissionChecker.hasPermissions(mContext, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        });
    }

    private LocationManager getLocationManager()
    {
        if (locationManager == null)
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager;
    }

    private boolean isGpsEnabled()
    {
        return getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private ErrorManager getLocationPermissionErrorManager()
    {
        // Each ErrorManager is built once, on first use, over currView with mapContainer as its
        // content view; its tag and listener route retries back to onRetryErrorClick.
        if (locationErrorManager == null)
        {
            locationErrorManager = new ErrorManager();
            locationErrorManager.rootView = currView;
            locationErrorManager.message = getString(R.string.lbl_location_permission_error);
            locationErrorManager.buttonText = getString(R.string.grant_permission);
            locationErrorManager.contentView = mapContainer;
            locationErrorManager.tag = LOCATION_PERMISSION;
            locationErrorManager.listener = this;
            locationErrorManager.setup();
        }
        return locationErrorManager;
    }

    private ErrorManager getInternetErrorManager()
    {
        if (internetErrorManager == null)
        {
            internetErrorManager = new ErrorManager();
            internetErrorManager.rootView = currView;
            internetErrorManager.message = getString(R.string.lbl_error);
            internetErrorManager.imageResId = R.drawable.ic_notify_err;
            internetErrorManager.buttonText = getString(R.string.retry);
            internetErrorManager.contentView = mapContainer;
            internetErrorManager.tag = INTERNET;
            internetErrorManager.listener = this;
            internetErrorManager.setup();
        }
        return internetErrorManager;
    }

    private ErrorManager getGpsErrorManager()
    {
        if (gpsErrorManager == null)
        {
            gpsErrorManager = new ErrorManager();
            gpsErrorManager.rootView = currView;
            gpsErrorManager.message = getString(R.string.gps_error);
            gpsErrorManager.imageResId = R.drawable.ic_gps_error;
            gpsErrorManager.buttonText = getString(R.string.gps_setting);
            gpsErrorManager.contentView = mapContainer;
            gpsErrorManager.tag = GPS;
            gpsErrorManager.listener = this;
            gpsErrorManager.setup();
        }
        return gpsErrorManager;
    }

    private void showInternetErrorMessage(boolean show)
    {
        getInternetErrorManager().setErrorVisible(show);
    }

    private void showHelp(int delay)
    {
        // The Handler is created on the calling thread, which here is the main thread; with delay
        // 0 it runs on the next loop pass.
        new Handler().postDelayed(() -> {
            // The fragment may have been detached during the delay, so the dialog is only shown
            // while an activity is still attached.
            if (getActivity() != null)
            {
                HelpDialog helpDialog = new HelpDialog(getActivity(), 2);
                helpDialog.show();
            }
        }, delay);
    }


}
