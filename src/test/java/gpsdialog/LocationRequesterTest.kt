package gpsdialog

import android.app.Activity
import android.app.Application
import android.view.View
import app.di4.AppContextProvider
import com.prilavel.badesaba.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The wizard's invalid-location dialog, as ActivityComponent builds it: shown on request, each button closes it and tells the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class LocationRequesterTest {
    @Test
    fun buttonsCloseTheDialogAndCallTheScreenBack() {
        AppContextProvider.setAppContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val requester = LocationRequester(activity, R.layout.dialog_gps_data_invalid)
        requester.callback = object : LocationCallback {
            override fun gotoGPSSetting() { calls += "settings" }
            override fun retryGetDataGPS() { calls += "retry" }
        }

        requester.request()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        requester.customView!!.findViewById<View>(R.id.btn_retry).performClick()
        assertFalse(dialog.isShowing)

        requester.request()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        requester.customView!!.findViewById<View>(R.id.btn_turn_on_GPS).performClick()
        requester.request()
        requester.customView!!.findViewById<View>(R.id.btn_cancel).performClick()

        assertFalse(dialog.isShowing)
        assertEquals(listOf("retry", "settings"), calls)
    }
}
