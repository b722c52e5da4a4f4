package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import app.location3.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The wizard's pages: passed pages and a permission page switched off stay out, the rest keep their order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WizardStepsBuilderTest {
    @Test
    fun passedAndHiddenPagesAreLeftOut() {
        val context = RuntimeEnvironment.getApplication()
        // The settings object is a process-wide singleton, so other tests' values are cleared first.
        AppSettings.getInstance(context).prefs.edit().clear()
            .putStringSet("wizard_pages_passed", setOf("gps", "time"))
            .putBoolean("show_permissionSetting_in_wizard", false)
            .commit()

        val steps = WizardStepsBuilder(context, Fragment(), Fragment(), Fragment(), Fragment(), Fragment(), Fragment())

        assertEquals(listOf("azan", "notificationPermission", "profile"), steps.keys)
    }
}
