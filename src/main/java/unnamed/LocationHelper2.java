/*
 * Gets a device location for a LocationListener2. It prefers the Play services fused client and
 * uses a LocationTracker when Play services is missing. requestLocation is the entry point: type
 * 100 asks for a current fix and type 200 for the last known one. LocationTaskListener instances
 * are attached to the resulting tasks, and onLocationResult turns a null fix into
 * requestLocationUpdates, which registers continuous updates on the main looper. Both clients are
 * created lazily on first use.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.WorkSource;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;

public final class LocationHelper2 {

    public final Context appContext;
    public final LocationListener2 callback;
    /**
     * Both lazies build through LocationClientFactory, told apart by index 0 or 1. They are
     * synchronized, so concurrent first access creates one instance.
     */
    public final Lazy fusedLocationClient;
    /**
     * Read as a LocationTracker in requestLocation when Play services is unavailable.
     */
    public final Lazy settingsClient;
    /**
     * Assigned by requestLocationUpdates just before registering; null until then.
     */
    public LocationUpdatesCallback locationCallback;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    
    public LocationHelper2(Context appContext, LocationListener2 callback) {
        // The getClass calls are null checks, so a null context or callback fails here with
        // NullPointerException.
        appContext.getClass();
        callback.getClass();
        this.appContext = appContext;
        this.callback = callback;
        this.fusedLocationClient = LazyFactory.createSynchronizedLazy(new LocationClientFactory(this, 0));
        this.settingsClient = LazyFactory.createSynchronizedLazy(new LocationClientFactory(this, 1));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public static boolean isGpsEnabled(Context context) {
            context.getClass();
            // If the service is null, getClass throws. requestLocation catches that and stops
            // silently.
            Object systemService = context.getSystemService("location");
            systemService.getClass();
            return ((LocationManager) systemService).isProviderEnabled("gps");
        }
    }

    public final void requestCurrentLocation() {
        TaskImpl task;
        // Without Play services this method does nothing and the callback is never invoked.
        if (isPlayServicesAvailable()) {
            LocationClient locationClient = (LocationClient) this.fusedLocationClient.getValue();
            CancellationSource cancellationSource = new CancellationSource();
            ApiClientBase apiClient = (FusedLocationClientImpl) locationClient;
            apiClient.getClass();

            CurrentLocationRequest.Builder requestBuilder = new CurrentLocationRequest.Builder();
            // The priority value 100 is validated first and then written into builder field c.
            Utils.validatePriority(100);
            requestBuilder.c = 100;
            final CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest(requestBuilder.a,
                    requestBuilder.b, requestBuilder.c, requestBuilder.d, requestBuilder.e, requestBuilder.f, new WorkSource(requestBuilder.g), requestBuilder.h);

            // The token comes from a fresh CancellationSource and is only checked to be not yet
            // complete before it is handed to the call.
            RegistrationBuilder registrationBuilder = cancellationSource.token;
            if (registrationBuilder != null) {
                Preconditions.checkState("cancellationToken may not be already canceled", 
                    !registrationBuilder.task.isComplete());
            }
            final RegistrationBuilder recorderSessionOpenedCallback = registrationBuilder;

            ApiMethod.Builder builder = ApiMethod.builder();
            builder.remoteCall = new CurrentLocationCall(currentLocationRequest, recorderSessionOpenedCallback);
            builder.requiredVersion = 2415;
            task = apiClient.doCall(0, builder.build());

            // When a token exists, the task is replaced by the ResultCallback's task, fed by
            // CancellationContinuation on Handlers.firstSink. The listener is then attached to
            // that replacement instead of the original task.
            if (recorderSessionOpenedCallback != null) {
                final ResultCallback resultCallback = new ResultCallback(recorderSessionOpenedCallback);
                CancellationContinuation continuation = new CancellationContinuation(resultCallback);
                task.getClass();
                task.continueWith(Handlers.firstSink, continuation);
                task = resultCallback.task;
            }
            // Index 1 is used on this current-location path; requestLocation uses index 0 for the
            // last-location path.
            task.addCompletionListener(new LocationTaskListener(this, 1));
        }
    }

    public final void requestLocation(int requestType) {
        Lazy lazy = this.settingsClient;
        boolean gpsEnabled;
        try {
            companion.getClass();
            // Any exception from the GPS provider check returns without notifying the callback.
            gpsEnabled = Companion.isGpsEnabled(this.appContext);
        } catch (Exception e) {
            // A failed provider check ends the request silently.
            return;
        }
        try {
            // If GPS is off or BillCoroutines.isAvailable is false, the callback receives null.
            if (gpsEnabled && BillCoroutines.isAvailable(this.appContext)) {
                // Fallback without Play services: fetchLocation's result is delivered
                // synchronously, and updates are stopped right after.
                if (!isPlayServicesAvailable()) {
                    LocationListener2 listener2 = this.callback;
                    listener2.onLocation(((LocationTracker) lazy.getValue()).fetchLocation());

                    ((LocationTracker) lazy.getValue()).stopUpdates();
                    return;
                }
                boolean isCurrent = true;
                // requestType 100 goes to requestCurrentLocation. Type 200 asks the fused client
                // for the last location. Any other value, such as 300, returns without calling
                // back.
                if (requestType != 100) {
                    isCurrent = false;
                }
                if (!isCurrent) {
                    if (requestType == 200 && isPlayServicesAvailable()) {
                        ApiClientBase apiClient = (FusedLocationClientImpl) (LocationClient) this.fusedLocationClient.getValue();
                        apiClient.getClass();
                        ApiMethod.Builder builder = ApiMethod.builder();
                        builder.remoteCall = LastLocationCall.INSTANCE;
                        builder.requiredVersion = 2414;
                        apiClient.doCall(0, builder.build()).addCompletionListener(new LocationTaskListener(this, 0));
                        return;
                    }
                    return;
                }
                requestCurrentLocation(); return;
            }
            this.callback.onLocation(null);
        } catch (Exception e) {
            // Errors while requesting are ignored.
        }
    }

    public final boolean isPlayServicesAvailable() {

        // Availability code 0 means Play services is present at MIN_VERSION or newer; any other
        // code counts as unavailable.
        return PlayServicesAvailability.instance.isAvailable(appContext, PlayServicesVersion.MIN_VERSION) == 0;
    }

    public final void onLocationResult(TaskHandle task) {
        try {

            // getResultOrThrow rethrows a failed task's StatusException2. That exception is only
            // printed, so on failure the callback is never called.
            Location location = (Location) task.getResultOrThrow(StatusException2.class);
            if (location != null) {
                this.callback.onLocation(location);
            } else {
                // A null fix is not reported; continuous updates are requested instead.
                requestLocationUpdates();
            }
        } catch (StatusException2 statusException) {
            statusException.printStackTrace();
        }
    }

    public final void requestLocationUpdates() {
        // Without Play services the callback is told null immediately.
        if (!isPlayServicesAvailable()) {
            this.callback.onLocation(null);
            return;
        }
        // A new callback object is created on every call and replaces the field.
        this.locationCallback = new LocationUpdatesCallback(this);

        long intervalMillis = 3600000L;
        LocationClient locationClient = (LocationClient) this.fusedLocationClient.getValue();
        final LocationRequest locationRequest = new LocationRequest(102, intervalMillis,
                600000L, 0L, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE,
                0.0f, true, intervalMillis, 0, 0, false, new WorkSource(), null);
        Utils.validatePriority(100);
        locationRequest.i = 100;
        // x and D are only replaced while they still equal values derived from w. These checks run
        // before w is changed to 30000, so they compare against w's constructor value.
        if (locationRequest.x == locationRequest.w / 6) {
            locationRequest.x = 5000L;
        }
        if (locationRequest.D == locationRequest.w) {
            locationRequest.D = 30000L;
        }

        locationRequest.w = 30000L;
        locationRequest.A = 1;
        LocationUpdatesCallback updatesCallback = this.locationCallback;
        if (updatesCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
            throw null;
        }
        Looper mainLooper = Looper.getMainLooper();
        FusedLocationClientImpl client = (FusedLocationClientImpl) locationClient;
        client.getClass();

        // getMainLooper is tried first. The myLooper fallback requires the calling thread to have
        // a looper, or the null check fails.
        if (mainLooper == null) {
            mainLooper = Looper.myLooper();
            Preconditions.checkNotNull(mainLooper, "invalid null looper");
        }
        String simpleName = LocationUpdateCallbackBase.class.getSimpleName();
        // ListenerHolder binds the callback to the looper and tags it with the simple name of
        // LocationUpdateCallbackBase.
        ListenerHolder listenerHolder = new ListenerHolder(mainLooper, updatesCallback, simpleName);
        UpdatesRegistration registration = new UpdatesRegistration(client, listenerHolder, UnregisterHook.INSTANCE);
        RequestUpdatesCall requestCall = new RequestUpdatesCall(registration, locationRequest);
        RegistrationMethods.Builder methodsBuilder = new RegistrationMethods.Builder(null);
        methodsBuilder.register = requestCall;
        methodsBuilder.unregister = registration;
        methodsBuilder.holder = listenerHolder;
        methodsBuilder.methodKey = 2436;
        // doRegister receives the registering call, the registration as its unregister step, the
        // shared holder and method key 2436, so updates keep reaching locationCallback while
        // registered.
        client.doRegister(methodsBuilder.build());
    }
}
