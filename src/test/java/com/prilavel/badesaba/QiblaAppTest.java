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
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.islamic.view.IslamicToolsActivity;
import com.prilavel.permission.SettingPermissionActivity;
import com.prilavel.qibla.ui.activity.QiblaFinderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Qibla by compass: from the main screen's drawer to Islamic tools, its Qibla tile, the compass page; the device's
 * heading turns the dial and the needle keeps pointing at the qibla (from Tehran, the settings' city, 218.6 degrees
 * from north); a strong magnetic field is reported as inaccurate. Its map page, allowed only the approximate location,
 * asks for the precise one (its error's image, message and button whole on the screen turned sideways), and once
 * refused leads to the settings' guide; allowed it, it draws the line to the Kaaba
 * and the markers at the device's place, Tehran, and moves them when the device is at Mashhad.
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
    public void compassNeedlePointsToTheQibla() throws InterruptedException {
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
        IslamicToolsActivity tools = open(main, IslamicToolsActivity.class).get();
        // The fourth tile is the Qibla (the Nahj tile shows only when its app is installed).
        RecyclerView tiles = tools.findViewById(2131365134);
        tiles.getChildAt(3).performClick();
        ActivityController<QiblaFinderActivity> page = open(tools, QiblaFinderActivity.class);
        QiblaFinderActivity qibla = page.get();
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
        ShadowLocationManager location = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        RuntimeEnvironment.setQualifiers("+land"); // turned sideways, the error page still shows whole
        qibla = page.configurationChange().visible().get();
        ((TabLayout) qibla.findViewById(R.id.tlQiblaFinderType)).getTabAt(1).view.performClick();
        idle();
        assertErrorOnScreen(qibla);
        qibla.findViewById(R.id.btn_retry).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(qibla).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        shadowOf(qibla).getNextStartedActivity(); // the system's permission dialog
        qibla.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        qibla.findViewById(R.id.btn_retry).performClick();
        assertEquals(SettingPermissionActivity.class.getName(), shadowOf(qibla).getNextStartedActivity().getComponent().getClassName());

        // Allowed the precise location there (network location on as well), back on the page at Tehran: the line to the
        // Kaaba and the markers stand there; then at Mashhad, after the retry button's wait, they stand there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        location.simulateLocation(place(35.6892, 51.3890));
        page.pause().resume();
        idle();
        MapView map = qibla.findViewById(R.id.map_view);
        assertMapAt(map, 35.6892, 51.3890, -140.98);
        location.simulateLocation(place(36.2605, 59.6168));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        qibla.findViewById(R.id.btn_retry_get_location).performClick();
        idle();
        assertMapAt(map, 36.2605, 59.6168, -126.86);
    }

    /**
     * Over the map's line from the place to the Kaaba stand the user's zone and marker at the place, the Qibla marker
     * beside it with its tip turned by the angle, and the Persian Gulf's marker at the gulf.
     */
    private static void assertMapAt(MapView map, double lat, double lon, double angle) {
        List<GeoPoint> line = ((Polyline) map.getOverlays().get(0)).getActualPoints();
        assertAt(line.get(0), lat, lon);
        assertAt(line.get(line.size() - 1), 21.4225, 39.8262);
        List<Marker> markers = new ArrayList<>();
        for (Object overlay : map.getOverlays()) if (overlay instanceof Marker) markers.add((Marker) overlay);
        assertEquals(4, markers.size());
        assertAt(markers.get(0).getPosition(), lat, lon);
        assertTrue(markers.get(1).getPosition().distanceToAsDouble(new GeoPoint(lat, lon)) < 100);
        // The map is drawn to true north: the Qibla marker stands on the true bearing toward the Kaaba.
        assertEquals(new GeoPoint(lat, lon).bearingTo(new GeoPoint(21.4225, 39.8262)), new GeoPoint(lat, lon).bearingTo(markers.get(1).getPosition()), 0.5);
        assertEquals(angle, tipAngle(((BitmapDrawable) markers.get(1).getIcon()).getBitmap()), 1.5);
        assertAt(markers.get(2).getPosition(), lat, lon);
        assertAt(markers.get(3).getPosition(), 27.098727, 51.277940);
    }

    private static void assertAt(GeoPoint point, double lat, double lon) {
        assertEquals(lat, point.getLatitude(), 1e-6);
        assertEquals(lon, point.getLongitude(), 1e-6);
    }

    /** The direction, clockwise from up, of the icon's tip: its drawn point farthest from its drawn weight's middle. */
    private static double tipAngle(Bitmap icon) {
        double x = 0, y = 0, n = 0, far = 0, angle = 0;
        for (int i = 0; i < icon.getWidth(); i++)
            for (int j = 0; j < icon.getHeight(); j++)
                if (Color.alpha(icon.getPixel(i, j)) > 128) {
                    x += i;
                    y += j;
                    n++;
                }
        for (int i = 0; i < icon.getWidth(); i++)
            for (int j = 0; j < icon.getHeight(); j++)
                if (Color.alpha(icon.getPixel(i, j)) > 128 && Math.hypot(i - x / n, j - y / n) > far) {
                    far = Math.hypot(i - x / n, j - y / n);
                    angle = Math.toDegrees(Math.atan2(i - x / n, y / n - j));
                }
        return angle;
    }

    private static Location place(double lat, double lon) {
        Location place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(lat);
        place.setLongitude(lon);
        place.setTime(System.currentTimeMillis());
        return place;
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

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        idle();
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(screen, next).setup().visible();
        idle();
        return opened;
    }

    /** Once its image is loaded, the error's image, message and button show whole within the window. */
    private static void assertErrorOnScreen(Activity screen) throws InterruptedException {
        for (int i = 0; i < 100 && ((ImageView) screen.findViewById(R.id.iv_error_image)).getDrawable() == null; i++) {
            Thread.sleep(50); // Glide decodes on its own threads
            idle();
        }
        View window = screen.getWindow().getDecorView();
        int[] at = new int[2];
        for (int id : new int[]{R.id.iv_error_image, R.id.tv_error_message, R.id.btn_retry}) {
            View view = screen.findViewById(id);
            view.getLocationOnScreen(at);
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
