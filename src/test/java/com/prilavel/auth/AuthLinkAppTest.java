package com.prilavel.auth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.prilavel.auth.ui.AuthActivity;
import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The layout-less auth screen closes once it has read a badesaba://auth link, whatever the link holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class AuthLinkAppTest {
    @Test
    public void aLinkWithoutLoginDataClosesTheScreen() {
        for (String link : new String[]{"badesaba://auth", "badesaba://auth?source=web"}) {
            AuthActivity screen = Robolectric.buildActivity(AuthActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(link + " leaves a blank screen", screen.isFinishing());
        }
    }
}
