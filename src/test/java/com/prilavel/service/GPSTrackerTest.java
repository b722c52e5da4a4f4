package com.prilavel.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tracker answers the network provider's last fix (else GPS's newest), and the -500 "no fix" mark when no provider is on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GPSTrackerTest {
    @Test
    public void lastFixOfAnEnabledProviderOrNoFix() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = context.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        GPSTracker off = new GPSTracker(context);
        assertNull(off.getLocation());
        assertFalse(off.canGetLocation);
        assertEquals(-500, off.getLatitude(), 0);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(35.7);
        fix.setLongitude(51.4);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        GPSTracker on = new GPSTracker(context);
        on.getLocation();
        assertEquals(35.7, on.getLatitude(), 1e-9);
        assertEquals(51.4, on.getLongitude(), 1e-9);

        // With only GPS on, a later call reads GPS's newer fix instead of keeping the first one.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location first = new Location(LocationManager.GPS_PROVIDER);
        first.setLatitude(30.0);
        first.setLongitude(50.0);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, first);
        GPSTracker gps = new GPSTracker(context);
        gps.getLocation();
        Location later = new Location(LocationManager.GPS_PROVIDER);
        later.setLatitude(31.0);
        later.setLongitude(52.0);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, later);
        gps.getLocation();
        assertEquals(31.0, gps.getLatitude(), 1e-9);
        assertEquals(52.0, gps.getLongitude(), 1e-9);
    }
}
