package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Without Play services the Qibla map's location comes from the platform providers, and only while GPS is on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelper2Test {
    @Test
    public void withoutPlayServicesTheProvidersAnswerWhileGpsIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location known = new Location(LocationManager.NETWORK_PROVIDER);
        known.setLatitude(35.7);
        known.setLongitude(51.4);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, known);
        List<Location> fixes = new ArrayList<>();
        LocationHelper2 helper = new LocationHelper2(app, fixes::add);

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        helper.requestLocation(100);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        helper.requestLocation(100);

        assertEquals(2, fixes.size());
        assertNull(fixes.get(0));
        assertSame(known, fixes.get(1));
    }
}
