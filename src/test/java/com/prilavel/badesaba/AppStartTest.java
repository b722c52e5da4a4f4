package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prilavel.splash.ui.SplashActivity;
import com.prilavel.wizard.ui.main.WizardActivity;

import unnamed.MainApplication2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The program's start: the app's Application, then the launcher, which opens the wizard on a first run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class AppStartTest {
    @Test
    public void firstStartRunsTheApplicationAndOpensTheWizard() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication2);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), next.getComponent().getClassName());
    }
}
