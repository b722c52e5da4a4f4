/*
 * Sets up a qibla compass screen. The view model is built lazily and the binding is inflated.
 * setupViews loads two animated hint images, makes the back button slide the content up, attaches
 * a listener to the compass sensor, shows the city and stores the bearing to the Kaaba in the view
 * model. j1 registers the sensor listener and i1 removes it; setup also removes it, so readings
 * flow only while j1's registration stands. compassSensor and preferences must be set before
 * setupViews, i1 or j1 run, or an uninitialized-property exception is thrown.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class QiblaSensorFragment extends BaseFragment7 {

    /**
     * Resolved on the first getValue(). The store, factory and extras producers share one lazy
     * owner, and that owner is this fragment.
     */
    public final ViewModelLazy viewModel;

    public final int layoutId;

    /**
     * Assigned by inflateBinding, and setupViews and the back-button handler dereference it, so
     * inflateBinding must run first.
     */
    public QiblaBinding binding;

    /**
     * Not assigned in this class. setupViews, i1 and j1 throw an uninitialized-property exception
     * while it is still null.
     */
    public QiblaCompassSensor compassSensor;

    public AppSettings preferences;

    public QiblaSensorFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The chain runs FragmentOwnerProvider to StoreOwnerProvider to the lazy, so the lazy
        // yields this fragment. All three producers below share that single lazy.
        Lazy lazy = LazyFactory.createLazy(LazyMode.NONE, new StoreOwnerProvider(ownerProducer));
        KClass viewModelClass = Reflection.a(AppViewModel4.class);

        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(lazy);
        // With a null producer, the extras come from the owner's default factory owner, or are
        // empty when the owner has none.
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(null, lazy);
        FactoryProvider factoryProducer = new FactoryProvider(this, lazy);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        layoutId = R.layout.fragment_qibla_sensor;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Stores the binding as a side effect so later methods can reach the views.
        return this.binding = QiblaBinding.inflate(L0());
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void setupViews() {
        // Each hint image gets its own Glide request chain, built the same way and bound to its
        // own image view.
        GlideImageRequest gifImageLoader = (GlideImageRequest) com.bumptech.glide.Glide.with(binding.movementHintImage).l()
                .K(R.drawable.gif_calibration_movement_hint)
                .l(800, 800);
        gifImageLoader.into(binding.movementHintImage);

        GlideImageRequest gifImageLoader2 = (GlideImageRequest) com.bumptech.glide.Glide.with(binding.directionHintImage).l()
                .K(R.drawable.gif_calibration_diraction_hint)
                .l(800, 800);
        gifImageLoader2.into(binding.directionHintImage);

        binding.toolbar.titleText.setText(P0(R.string.qibla_sensor_help));
        View view = binding.toolbar.backButton;
        view.setVisibility(View.VISIBLE);

        // The back button does not leave the screen here. translationYBy is relative, so each
        // click moves the content up by another panel height.
        binding.toolbar.backButton.setOnClickListener(v -> {
            QiblaSensorFragment qiblaSensorFragment = this;
            QiblaBinding sensorBinding = qiblaSensorFragment.binding;
            View layoutInfo = sensorBinding.layoutInfo.root;
            ViewPropertyAnimator animator = sensorBinding.contentLayout.animate();
            QiblaBinding heightBinding = qiblaSensorFragment.binding;
            // The content moves up by the info layout's current height over 500 ms while the
            // info layout fades out. INVISIBLE keeps the info layout in the layout, so its
            // space is still reserved.
            animator.translationYBy(-(float) heightBinding.layoutInfo.root.getHeight()).setDuration(500);
            Animation animation = AnimationUtils.loadAnimation(qiblaSensorFragment.r1(), R.anim.fade_out);
            layoutInfo.setAnimation(animation);
            layoutInfo.setVisibility(View.INVISIBLE);
        });

        QiblaCompassSensor compassSensor = this.compassSensor;
        if (compassSensor != null) {
            compassSensor.listener = new SourceHolder3(this);

            QiblaCompassSensor compassSensor2 = this.compassSensor;
            if (compassSensor2 != null) {
                // A FAILED status only shows a message. Setup continues, so the city and bearing
                // still appear without a working compass.
                if (compassSensor2.initSensors() == QiblaCompassSensor.SensorStatus.FAILED) {
                    Context t1 = t1();
                    String string = P0(R.string.QibleCompassNotSupport);
                    CharTransform.showMessage(t1, string);
                }

                QiblaCompassSensor compassSensor3 = this.compassSensor;
                if (compassSensor3 != null) {
                    // Both sensors are unregistered from the shared listener, leaving registration
                    // to j1. A null sensor manager skips each call.
                    SensorEventListener sensorEventListener = compassSensor3.sensorListener;
                    SensorManager sensorManager = compassSensor3.sensorManager;
                    if (sensorManager != null) {
                        sensorManager.unregisterListener(sensorEventListener,
                                compassSensor3.magnetometer);
                    }
                    SensorManager sensorManager2 = compassSensor3.sensorManager;
                    if (sensorManager2 != null) {
                        sensorManager2.unregisterListener(sensorEventListener,
                                compassSensor3.accelerometer);
                    }
                    TextView textView = binding.cityText;
                    AppSettings appPreferences = this.preferences;
                    if (appPreferences != null) {
                        textView.setText(appPreferences.getCity());
                        // The current position is built from two values read lazily from the view
                        // model's repository, each unboxed from a Number.
                        AppViewModel4 viewModelValue = (AppViewModel4) viewModel.getValue();
                        QiblaRepository repository = viewModelValue.repository;
                        GeoPoint2 location = new GeoPoint2(((Number) repository.sessionLazy.getValue()).doubleValue(),
                                ((Number) repository.networkLazy.getValue()).doubleValue());
                        // Bearing towards the Kaaba (21.4225, 39.8262) from the current position
                        double longitude = location.longitude;
                        // This is the initial great-circle bearing, atan2(sin Δ, cos φ·tan
                        // 21.4225° − sin φ·cos Δ), where φ is the current latitude and Δ is the
                        // current longitude minus 39.8262°. toDegrees(atan2) keeps it within −180
                        // to 180. Example: latitude 0 and longitude 39.8262 give sinDelta 0 and a
                        // second term of about 0.392, so d is 0.
                        double sinDelta = Math.sin(Math.toRadians(longitude) - Math.toRadians(39.8262));
                        double latitude = location.latitude;
                        double cosLatitude = Math.cos(Math.toRadians(latitude));
                        double tanKaabaCosLatitude = Math.tan(Math.toRadians(21.4225)) * cosLatitude;
                        double sinLatitude = Math.sin(Math.toRadians(latitude));
                        double d = Math.toDegrees(Math.atan2(sinDelta,
                                tanKaabaCosLatitude - Math.cos(Math.toRadians(longitude) - Math.toRadians(39.8262)) * sinLatitude));
                        // The bearing is written into pendingEvents first. The fragment then
                        // observes the same live data with the R0() lifecycle owner, so
                        // CallbackHandler2 (argument 26) receives this value and any later ones.
                        viewModelValue.pendingEvents.setValue(d);
                        BooleanLiveData booleanLiveData = ((AppViewModel4) this.viewModel.getValue()).pendingEvents;
                        LifecycleOwner lifecycleOwner = R0();
                        CallbackHandler2 callbackHandler2 = new CallbackHandler2(this, 26);
                        ListenerWrapper observer = new ListenerWrapper(callbackHandler2);
                        booleanLiveData.observe(lifecycleOwner, observer);
                        return;
                    } else {
                        // Reached only when preferences is null, so no observer is attached.
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("compassSensor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("compassSensor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("compassSensor");
            throw null;
        }
    }

    /**
     * Holds no state. The marker constructor only delegates to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public final void i1() {
        a0 = true;
        // Removes the listener for both sensors. j1 adds the same listener back, so the two calls
        // must stay paired.
        QiblaCompassSensor compassSensor = this.compassSensor;
        if (compassSensor != null) {
            SensorEventListener sensorEventListener = compassSensor.sensorListener;
            SensorManager sensorManager = compassSensor.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorEventListener, compassSensor.magnetometer);
            }
            SensorManager sensorManager2 = compassSensor.sensorManager;
            if (sensorManager2 != null) {
                sensorManager2.unregisterListener(sensorEventListener, compassSensor.accelerometer);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("compassSensor");
            throw null;
        }
    }

    @Override
    public final void j1() {
        a0 = true;
        QiblaCompassSensor compassSensor = this.compassSensor;
        if (compassSensor != null) {
            SensorEventListener sensorEventListener = compassSensor.sensorListener;
            SensorManager sensorManager = compassSensor.sensorManager;
            if (sensorManager != null) {
                // Rate 0 is SensorManager.SENSOR_DELAY_FASTEST, used for both sensors.
                sensorManager.registerListener(sensorEventListener,
                        compassSensor.magnetometer, 0);
            }
            SensorManager sensorManager2 = compassSensor.sensorManager;
            if (sensorManager2 != null) {
                sensorManager2.registerListener(sensorEventListener,
                        compassSensor.accelerometer, 0);
                return;
            }
            return;
        }
        // Reached only when compassSensor is null.
        Intrinsics.throwUninitializedPropertyAccessException("compassSensor");
        throw null;
    }
}
