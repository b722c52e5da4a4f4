/*
 * Holds screen state for choosing and saving places and checks whether the user is inside a
 * geofence before an add. validateName returns an error string for an empty name or one with
 * disallowed characters, and an empty string otherwise. checkGeoFence fills a fresh result. For an
 * add of the first item it asks FenceChecker about permission, GPS and distance, then posts the
 * matching event or error and returns whether to continue.
 */
package unnamed;

import imagepicker.ImagePickerItems;

import com.prilavel.account.data.model.account.AccountModel;

import android.app.Application;
import app.location2.FenceChecker;
import app.location2.FenceStatus;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class GeoFenceViewModel extends BaseAndroidViewModel {

    public final ValueHolder4 loadingState = new ValueHolder4();
    public final ValueHolder4 dataState = new ValueHolder4();
    public final ValueHolder4 addressState = new ValueHolder4();
    public final ValueHolder4 successState = new ValueHolder4();
    public final ValueHolder4 errorState = new ValueHolder4();
    public final ValueHolder4 selectedState = new ValueHolder4();
    public final ValueHolder4 gpsOffEvent = new ValueHolder4();
    public final ValueHolder4 permissionDeniedEvent = new ValueHolder4();
    public final ValueHolder4 locationErrorEvent = new ValueHolder4();

    public ArrayList items;
    /**
     * -1 means nothing is selected; the fence check runs only when this is 0.
     */
    public int selectedIndex = -1;
    public final PhoneParser locationClient;
    public final ImagePickerItems locationRepository;
    public final LorsaNoRepository geoFenceRepository;
    public final FenceChecker locationChecker;
    public AccountModel mapHelper;
    public GiftRecord addressRepository;
    public FenceData fenceData;
    public String actionType;
    public GeoFenceResult result;
    public int pendingAction;

    public GeoFenceViewModel(Application application, LorsaNoRepository geoFenceRepository, ImagePickerItems locationRepository, PhoneParser locationClient, ClockConverter clockConverter, FenceChecker locationChecker) {
        super(application);

        this.locationRepository = locationRepository;
        this.locationClient = locationClient;
        this.locationChecker = locationChecker;
        this.geoFenceRepository = geoFenceRepository;
    }

    public final String validateName(String name) {
        if (TextUtils.isEmpty(name)) {
            return application.getString(R.string.error_field_is_name_empty);
        }
        String str = ".*[-!@#$%^&\u00d7\u00f7=_\u20ac\u00a3\u00a5\u20a9()\":;.`~|<>\\[\\]\u25aa\ufe0e\u25cb\u25cf\u25a1\u25a0\u2664\u300b\u25c7\u2667\u2606\u2299\u00b0\u2022\u00a4\u300a\u300b\u00a1\u00bf*/+'{}?\u061f,\\\\0-9\\u06F0-\\u06F9]+.*";
        if (name.matches(str)) {
            return application.getString(R.string.error_at_least_one_alphabet);
        }
        // An empty string tells callers the name is valid.
        return "";
    }

    public final boolean checkGeoFence() {
        // Replaced on every call, so callers read result right after this returns.
        result = new GeoFenceResult();
        // actionType must be non-null when selectedIndex is 0; every other case skips the checks
        // and succeeds.
        if (selectedIndex == 0 && actionType.equals(EditMode.ADD.action)) {
            int index = selectedIndex;
            String placeName = ((AddressItem) items.get(index)).name;
            FenceChecker checker = locationChecker;
            Context context = checker.context;
            FenceStatus fenceStatus;
            // Permission is checked before GPS and GPS before distance, so only the first failing
            // condition is reported.
            if (!PermissionUtils.hasLocationPermission(context)) {
                fenceStatus = FenceStatus.DO_NOT_HAVE_PERMISSION;
            } else if (!((LocationManager) context.getSystemService("location")).isProviderEnabled("gps")) {
                fenceStatus = FenceStatus.GPS_IS_OFF;
            } else {
                try {
                    float distance = checker.distanceTo(index, placeName);
                    // Beyond this distance the user counts as outside the fence.
                    fenceStatus = distance > 220000.0F
                            ? FenceStatus.IS_NOT_IN_FENCE
                            : FenceStatus.IS_IN_FENCE;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the distance lookup becomes GET_LOCATION_ERROR instead of
                    // propagating.
                    fenceStatus = FenceStatus.GET_LOCATION_ERROR;
                }
            }
            switch (fenceStatus) {
                case IS_NOT_IN_FENCE:
                    result.errorMessage = application.getString(R.string.geoFenceError);
                    result.shouldStop = true;
                    return false;
                case  DO_NOT_HAVE_PERMISSION:
                    permissionDeniedEvent.postValue(Boolean.TRUE);
                    result.shouldStop = true;
                    return false;
                case GPS_IS_OFF:
                    gpsOffEvent.postValue(Boolean.TRUE);
                    result.shouldStop = true;
                    return false;
                case GET_LOCATION_ERROR:
                    locationErrorEvent.postValue(Boolean.TRUE);
                    result.shouldStop = true;
                    return false;
                // IS_IN_FENCE lands here and lets the action continue.
                default:
                    result.shouldStop = false;
                    return true;
            }
        }
        result.shouldStop = false;
        return true;
    }
}
