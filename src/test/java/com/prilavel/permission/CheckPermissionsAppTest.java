package com.prilavel.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The permission screen opened with no request_key (the builder leaves it out for -1) still asks the system. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class CheckPermissionsAppTest {
    @Test
    public void aMissingPermissionIsAskedWithoutARequestKey() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPermissionsActivity.class)
                .putExtra("permission_key", new String[]{Manifest.permission.READ_CALENDAR});
        CheckPermissionsActivity screen = Robolectric.buildActivity(CheckPermissionsActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(new String[]{Manifest.permission.READ_CALENDAR}, request.requestedPermissions);
        // A device's Activity.requestPermissions refuses a negative code (Robolectric's records it).
        assertTrue(request.requestCode >= 0);
    }
}
