package com.prilavel.badesaba;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.islamic.view.IslamicToolsActivity;
import com.prilavel.permission.SettingPermissionActivity;
import com.prilavel.qibla.ui.activity.QiblaFinderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Qibla by compass: from the main screen's drawer to Islamic tools, its Qibla tile, the compass page; the device's
 * heading turns the dial and the needle keeps pointing at the qibla (from Tehran, the settings' city, 218.6 degrees
 * from north); a strong magnetic field is reported as inaccurate. Its map page, allowed only the approximate location,
 * asks for the precise one, and once refused leads to the settings' guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QiblaAppTest {
    private static final double QIBLA_FROM_TEHRAN = 218.6;

    private Sensor magnetometer;
    private Sensor accelerometer;
    private ShadowSensorManager sensors;

    @Test
    public void compassNeedlePointsToTheQibla() {
        // The device has a compass: a magnetometer and an accelerometer.
        SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        sensors = shadowOf(manager);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(magnetometer);
        sensors.addSensor(accelerometer);

        AppStartTest.passWizard();
        CalendarActivity main = Robolectric.buildActivity(CalendarActivity.class, AppStartTest.startSplashOffline()).setup().get();
        idle();
        main.findViewById(2131364548).performClick(); // the drawer's Islamic tools row
        IslamicToolsActivity tools = open(main, IslamicToolsActivity.class);
        // The fourth tile is the Qibla (the Nahj tile shows only when its app is installed).
        RecyclerView tiles = tools.findViewById(2131365134);
        tiles.getChildAt(3).performClick();
        QiblaFinderActivity qibla = open(tools, QiblaFinderActivity.class);
        ((TabLayout) qibla.findViewById(R.id.tlQiblaFinderType)).getTabAt(0).view.performClick();
        idle();
        View compass = qibla.findViewById(R.id.compassView);

        // Held flat, facing north, then east: the needle turns against the heading.
        hold(new float[]{0f, 30f, -40f});
        assertNeedleAt(compass, QIBLA_FROM_TEHRAN);
        hold(new float[]{-30f, 0f, -40f});
        assertNeedleAt(compass, QIBLA_FROM_TEHRAN - 90);
        assertTrue(text(qibla, R.id.tvSensorSens).contains(qibla.getString(R.string.qibla_100_percent)));

        // Beside a magnet the field is far stronger than the earth's: the reading is called inaccurate.
        hold(new float[]{-300f, 0f, -400f});
        assertTrue(text(qibla, R.id.tvSensorSens).contains(qibla.getString(R.string.qibla_not_accurate)));

        // The map page, on a device online with its GPS on that allows only the approximate location: it asks for
        // the precise one; refused, the next press leads to the settings page's guide.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ((TabLayout) qibla.findViewById(R.id.tlQiblaFinderType)).getTabAt(1).view.performClick();
        idle();
        qibla.findViewById(R.id.btn_retry).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(qibla).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        shadowOf(qibla).getNextStartedActivity(); // the system's permission dialog
        qibla.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        qibla.findViewById(R.id.btn_retry).performClick();
        assertEquals(SettingPermissionActivity.class.getName(), shadowOf(qibla).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sends the compass enough readings of this magnetic field (device flat, gravity down) for its smoothing to settle. */
    private void hold(float[] field) {
        for (int i = 0; i < 300; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(field).build());
        }
        idle();
    }

    /** The drawn compass shows the needle halfway out from its centre at this angle on screen, and the bare dial elsewhere. */
    private static void assertNeedleAt(View compass, double degrees) {
        Bitmap drawn = Bitmap.createBitmap(compass.getWidth(), compass.getHeight(), Bitmap.Config.ARGB_8888);
        compass.draw(new Canvas(drawn));
        int reach = compass.getWidth() / 5;
        int dial = pixel(drawn, degrees + 180, reach);
        assertEquals(dial, pixel(drawn, degrees + 90, reach));
        assertNotEquals(dial, pixel(drawn, degrees, reach));
    }

    private static int pixel(Bitmap drawn, double degrees, int reach) {
        double angle = Math.toRadians(degrees);
        return drawn.getPixel((int) (drawn.getWidth() / 2 + reach * Math.sin(angle)), (int) (drawn.getHeight() / 2 - reach * Math.cos(angle)));
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        idle();
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().visible().get();
        idle();
        return opened;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
