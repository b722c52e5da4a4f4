package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.di4.AppContextProvider;
import app.location3.AppSettings;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The wizard shows only the steps not yet passed, and the notification step only while a notification is on or not permitted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class WizardStepsBuilderTest {
    @Test
    public void passedStepsAndAnUnneededNotificationStepAreLeftOut() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setAppContext(app);
        AppSettings.instance = null;
        AppSettings settings = AppSettings.getInstance(app);
        settings.prefs.edit().putStringSet("wizard_pages_passed", new HashSet<>(Arrays.asList("gps", "azan"))).commit();

        // Date notifications are on by default: the notification step is shown.
        assertEquals(Arrays.asList("time", "notificationPermission", "permission", "profile"), keys(app));

        // All three notification settings off and the permission granted: no notification step.
        settings.prefs.edit().putBoolean("notifyDate", false).commit();
        Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(Arrays.asList("time", "permission", "profile"), keys(app));
    }

    private static java.util.List<String> keys(Application app) {
        return new WizardStepsBuilder(app, new Fragment(), new Fragment(), new Fragment(), new Fragment(), new Fragment(), new Fragment()).keys;
    }
}
