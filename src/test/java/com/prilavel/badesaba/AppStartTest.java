package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.prilavel.splash.ui.SplashActivity;
import com.prilavel.wizard.ui.main.WizardActivity;

import java.util.HashSet;
import java.util.Set;

import app.calendar2.DeviceUtils;
import app.database2.DlDatabase;
import app.db.AccountTable;
import app.db.ProfileTable;
import app.event.db.EventTable;
import unnamed.MainApplication2;
import unnamed.WizardStepsBuilder;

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
        // The package's version code (134) is newer than the stored one (none yet), so the start ran the upgrade: the
        // account, its default profile, the events' table, and the download database reset to this version.
        assertEquals(1, AccountTable.Companion.getInstance().findAll().size());
        assertEquals("default", ProfileTable.Companion.getInstance().findByProfileId("0").getProfileKey());
        assertTrue(EventTable.Companion.searchEvents("").isEmpty());
        assertEquals(134, DatabaseUtils.longForQuery(
                DlDatabase.getInstance(RuntimeEnvironment.getApplication()).openDatabase(), "select ver from version", null));

        assertEquals(WizardActivity.class.getName(), startSplashOffline().getComponent().getClassName());
    }

    /** Starts the launcher offline (its server requests take the app's no-network branch) and returns what it opens. */
    static Intent startSplashOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits half a second on a background thread (SplashLoadTask) before its next step.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L); // real time: the task sleeps on its own thread
        }
        return next;
    }

    /** Makes the device's user one who went through every wizard page on this version of the app. */
    static void passWizard() {
        Context app = RuntimeEnvironment.getApplication();
        Set<String> passed = new HashSet<>();
        for (WizardStepsBuilder.WizardStep step : WizardStepsBuilder.WizardStep.values()) {
            passed.add(step.key);
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet("wizard_pages_passed", passed)
                .putInt("versionCode", DeviceUtils.getPackageVersionCode(app, app.getPackageName()))
                .commit();
    }
}
