package com.prilavel.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.permission2.PermissionIntentBuilder;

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
        eachExplanationButtonOpensItsOwnLink();
    }

    /** The builder's explanation links reach the screen apart: left button the left link, right button the other. */
    private static void eachExplanationButtonOpensItsOwnLink() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionIntentBuilder builder = new PermissionIntentBuilder();
        builder.context = caller;
        builder.permissions = new String[]{Manifest.permission.READ_CALENDAR};
        builder.explanation = "why";
        builder.expButton = "grant";
        builder.leftExpLink = "badesaba://left";
        builder.expLink = "badesaba://right";
        builder.show();
        Intent started = shadowOf(caller).getNextStartedActivity();
        for (String button : new String[]{"left", "right"}) {
            CheckPermissionsActivity screen = Robolectric.buildActivity(CheckPermissionsActivity.class, started).setup().get();
            screen.handleButtonClick(0, button);
            assertEquals(Uri.parse("badesaba://" + button), shadowOf(screen).getNextStartedActivity().getData());
        }
    }
}
